/*
 * Gives typed access to the four views of the basket item layout: the cart container, its image, a
 * progress bar and a count text. Each inflate overload and each bind call resolves to
 * ViewDataBinding with R.layout.layout_basket_item, which builds the subclass and passes in the
 * views it found. The fields are final and are set once in the constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class LayoutBasketItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ProgressBar pbCountProducts;

  @NonNull
  public final TextView tvCountProducts;

  /**
   * Stores each view as given. clCart is the layout root, because the subclass passes slot 0 here.
   */
  public LayoutBasketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCart, ImageView ivCart, ProgressBar pbCountProducts,
      TextView tvCountProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCart = clCart;
    this.ivCart = ivCart;
    this.pbCountProducts = pbCountProducts;
    this.tvCountProducts = tvCountProducts;
  }

  /**
   * With attachToRoot false, the parent only lends layout params and the caller adds the view.
   * With true, the view is added to the parent immediately.
   */
  @NonNull
  public static LayoutBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation: there is no parent, so there are no parent layout params.
   */
  @NonNull
  public static LayoutBasketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBasketItemBinding>inflateInternal(inflater, R.layout.layout_basket_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The final step for every inflate overload; component may be null.
    return ViewDataBinding.<LayoutBasketItemBinding>inflateInternal(inflater, R.layout.layout_basket_item, root, attachToRoot, component);
  }

  public static LayoutBasketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBasketItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast relies on the binding made for this
    // layout id being of this type.
    return (LayoutBasketItemBinding)bind(component, view, R.layout.layout_basket_item);
  }
}
