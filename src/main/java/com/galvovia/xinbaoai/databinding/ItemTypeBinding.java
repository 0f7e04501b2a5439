/*
 * Abstract binding for the item_type layout, keeping one Bot; setViewModel is left to
 * ItemTypeBindingImpl, which inflate always returns.
 */
package com.galvovia.xinbaoai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovia.xinbaoai.R;
import com.galvovia.xinbaoai.data.bean.Bot;

/**
 * The binding of item_type: one bot.
 */
public abstract class ItemTypeBinding extends ViewDataBinding {
  protected Bot mViewModel;

  protected ItemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Bot viewModel);

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated detached and added only when asked, so the root returned is the item itself, which
    // FragmentAiAppBindingImpl wires for clicks; attachToRoot true needs a non-null root.
    View view = inflater.inflate(R.layout.item_type, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return new ItemTypeBindingImpl(null, view);
  }
}
