/*
 * Abstract binding for the fragment_ai_app layout. It keeps the page and view model and leaves
 * their setters to FragmentAiAppBindingImpl, so that class can mark what to rebind; inflate always
 * returns that class.
 */
package com.galvovia.xinbaoai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovia.xinbaoai.R;
import com.galvovia.xinbaoai.module.ai.AiAppFragment;
import com.galvovia.xinbaoai.module.ai.AiAppViewModel;

/**
 * The binding of fragment_ai_app: the page and its view model.
 */
public abstract class FragmentAiAppBinding extends ViewDataBinding {
  protected AiAppFragment mPage;

  protected AiAppViewModel mViewModel;

  protected FragmentAiAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable AiAppFragment page);

  @Nullable
  public AiAppFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AiAppViewModel viewModel);

  @Nullable
  public AiAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAiAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated detached and added by hand, so the binding's root is the layout's own root, never
    // the parent; root must be non-null when attachToRoot is true.
    View view = inflater.inflate(R.layout.fragment_ai_app, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return new FragmentAiAppBindingImpl(null, view);
  }
}
