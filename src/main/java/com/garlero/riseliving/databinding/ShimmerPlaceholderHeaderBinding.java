/*
 * Holds references to the two plain views of the shimmer_placeholder_header layout and the static
 * factories that create its binding. The inflate overloads call ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads cast the result of ViewDataBinding.bind for the same id.
 * Overloads that omit the component use DataBindingUtil.getDefaultComponent().
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ShimmerPlaceholderHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * view1 and view2 are stored in final fields; _localFieldCount passes through to the base class.
   */
  public ShimmerPlaceholderHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ShimmerPlaceholderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerPlaceholderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ShimmerPlaceholderHeaderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.shimmer_placeholder_header, null, false, _bindingComponent);
  }

  @NonNull
  public static ShimmerPlaceholderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerPlaceholderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ShimmerPlaceholderHeaderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.shimmer_placeholder_header, root, attachToRoot, _bindingComponent);
  }

  public static ShimmerPlaceholderHeaderBinding bind(@NonNull View view) {
    // Expects a view inflated from shimmer_placeholder_header; the cast relies on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerPlaceholderHeaderBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ShimmerPlaceholderHeaderBinding)bind(_bindingComponent, view, R.layout.shimmer_placeholder_header);
  }
}
