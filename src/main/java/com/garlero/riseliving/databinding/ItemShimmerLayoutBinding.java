/*
 * Holds the one ShimmerLayout of item_shimmer_layout for callers that inflate that layout or bind
 * a view already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and every bind ends in ViewDataBinding.bind, using DataBindingUtil's
 * default component when none is given. The concrete subclass supplies the ShimmerLayout found by
 * id to the protected constructor.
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

public abstract class ItemShimmerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerLayout itemShimmerMain;

  /**
   * The ShimmerLayout is the only view kept; the root is not stored here.
   */
  protected ItemShimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerLayout itemShimmerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemShimmerMain = itemShimmerMain;
  }

  @NonNull
  public static ItemShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false leaves adding the view to root to the caller, with root only supplying
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShimmerLayoutBinding>inflateInternal(inflater, R.layout.item_shimmer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the layout's root element gets no layout params from one.
    return ViewDataBinding.<ItemShimmerLayoutBinding>inflateInternal(inflater, R.layout.item_shimmer_layout, null, false, component);
  }

  public static ItemShimmerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShimmerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShimmerLayoutBinding)bind(component, view, R.layout.item_shimmer_layout);
  }
}
