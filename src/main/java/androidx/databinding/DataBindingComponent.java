package androidx.databinding;

/**
 * The interface that the data binding compiler writes into each app, with one getter per instance
 * binding adapter. This app's adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
