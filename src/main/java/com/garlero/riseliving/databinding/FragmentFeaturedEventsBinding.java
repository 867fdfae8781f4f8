/*
 * Typed access to the three views of the fragment_featured_events layout: the root
 * ConstraintLayout, a ShimmerFrameLayout and a horizontal list. Each is a final, non-null field
 * set once by the constructor. The static inflate overloads create the layout, and bind wraps a
 * view that already exists. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView;

public abstract class FragmentFeaturedEventsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFeaturedEventRoot;

  @NonNull
  public final InnerHorizontalRecyclerView rvData;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * A subclass passes in the views it located. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentFeaturedEventsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFeaturedEventRoot,
      InnerHorizontalRecyclerView rvData, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeaturedEventRoot = clFeaturedEventRoot;
    this.rvData = rvData;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static FragmentFeaturedEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeaturedEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view is unattached, with no parent, so the caller must add it to a container.
    return ViewDataBinding.<FragmentFeaturedEventsBinding>inflateInternal(inflater, R.layout.fragment_featured_events, null, false, component);
  }

  @NonNull
  public static FragmentFeaturedEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller picks the parent and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeaturedEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added under root.
    return ViewDataBinding.<FragmentFeaturedEventsBinding>inflateInternal(inflater, R.layout.fragment_featured_events, root, attachToRoot, component);
  }

  public static FragmentFeaturedEventsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_featured_events layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeaturedEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding found for this layout id to the concrete type.
    return (FragmentFeaturedEventsBinding)bind(component, view, R.layout.fragment_featured_events);
  }
}
