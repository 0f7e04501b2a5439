/*
 * Abstract binding for the item_price layout, keeping one GoodInfoWrap; setViewModel is left to
 * ItemPriceBindingImpl, which inflate always returns.
 */
package com.galvovia.xinbaoai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovia.xinbaoai.R;
import com.welsalia.common.data.bean.GoodInfoWrap;

/**
 * The binding of item_price: one good and whether it is chosen.
 */
public abstract class ItemPriceBinding extends ViewDataBinding {
  protected GoodInfoWrap mViewModel;

  protected ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated detached and added by hand, so the binding's root is the item itself, not the
    // parent; attachToRoot true needs a non-null root.
    View view = inflater.inflate(R.layout.item_price, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return new ItemPriceBindingImpl(null, view);
  }
}
