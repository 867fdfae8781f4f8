/*
 * Holds references to the avatar image and the right-hand container of the
 * shimmer_list_item_placeholder layout, together with its static factories. The inflate overloads
 * call ViewDataBinding.inflateInternal with that layout id. The bind overloads cast the result of
 * ViewDataBinding.bind for the same id. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(). The two views are kept in final fields set once by the
 * constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class ShimmerListItemPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final LinearLayout llRightContainer;

  /**
   * The avatar and the container must be given in this order; _localFieldCount is forwarded to the
   * base class.
   */
  public ShimmerListItemPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularImageView ivAvatar, LinearLayout llRightContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llRightContainer = llRightContainer;
  }

  @NonNull
  public static ShimmerListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ShimmerListItemPlaceholderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.shimmer_list_item_placeholder, null, false, _bindingComponent);
  }

  @NonNull
  public static ShimmerListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ShimmerListItemPlaceholderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.shimmer_list_item_placeholder, root, attachToRoot, _bindingComponent);
  }

  public static ShimmerListItemPlaceholderBinding bind(@NonNull View view) {
    // Expects a view inflated from shimmer_list_item_placeholder; the cast relies on that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerListItemPlaceholderBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ShimmerListItemPlaceholderBinding)bind(_bindingComponent, view, R.layout.shimmer_list_item_placeholder);
  }
}
