/*
 * Typed access to the views of the fragment_events layout: the root ConstraintLayout, a horizontal
 * filter-chip list, a divider, a SwipeRefreshLayout, a shimmer-capable recycler frame, and a
 * ConstraintLayout holding error and no-results TextViews. Each field is final and non-null, set
 * once through the constructor by the subclass that finds the views. The static inflate overloads
 * create the layout, and bind wraps a view inflated earlier. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads that accept
 * one.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView;
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView;

public abstract class FragmentEventsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEventRoot;

  @NonNull
  public final ConstraintLayout clSearchError;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final InnerHorizontalRecyclerView rvFilterChipView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final ShimmerRecyclerFrameView veilRecyclerView;

  @NonNull
  public final View viewDivider;

  /**
   * Views arrive in a fixed parameter order. _localFieldCount is passed to ViewDataBinding
   * unchanged and sets how many observed fields the subclass tracks.
   */
  public FragmentEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEventRoot, ConstraintLayout clSearchError,
      SwipeRefreshLayout refreshLayout, InnerHorizontalRecyclerView rvFilterChipView,
      TextView tvError, TextView tvErrorDesc, TextView tvNoResults,
      ShimmerRecyclerFrameView veilRecyclerView, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEventRoot = clEventRoot;
    this.clSearchError = clSearchError;
    this.refreshLayout = refreshLayout;
    this.rvFilterChipView = rvFilterChipView;
    this.tvError = tvError;
    this.tvErrorDesc = tvErrorDesc;
    this.tvNoResults = tvNoResults;
    this.veilRecyclerView = veilRecyclerView;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created with no parent and is not attached, so the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentEventsBinding>inflateInternal(inflater, R.layout.fragment_events, null, false, component);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach; the default component fills the last
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout becomes a child of root.
    return ViewDataBinding.<FragmentEventsBinding>inflateInternal(inflater, R.layout.fragment_events, root, attachToRoot, component);
  }

  public static FragmentEventsBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_events layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for this layout id is cast to FragmentEventsBinding.
    return (FragmentEventsBinding)bind(component, view, R.layout.fragment_events);
  }
}
