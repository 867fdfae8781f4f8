/*
 * Holds the root constraint layout and the RecyclerView of the discover category link layout, and
 * provides static factories that inflate R.layout.fragment_discover_category_link or bind to an
 * existing root. Each inflate overload forwards to ViewDataBinding.inflateInternal, with the
 * non-deprecated forms supplying DataBindingUtil's default component, and bind forwards to
 * ViewDataBinding.bind for the same layout. No binding variables are declared, so callers fill
 * rvData themselves.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentDiscoverCategoryLinkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDiscoverLinksRoot;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Fields are set once from the views the subclass found; clDiscoverLinksRoot receives the layout
   * root.
   */
  public FragmentDiscoverCategoryLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDiscoverLinksRoot, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDiscoverLinksRoot = clDiscoverLinksRoot;
    this.rvData = rvData;
  }

  @NonNull
  public static FragmentDiscoverCategoryLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoverCategoryLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverCategoryLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverCategoryLinkBinding>inflateInternal(inflater, R.layout.fragment_discover_category_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverCategoryLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverCategoryLinkBinding>inflateInternal(inflater, R.layout.fragment_discover_category_link, null, false, component);
  }

  public static FragmentDiscoverCategoryLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverCategoryLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view using the category link layout id.
    return (FragmentDiscoverCategoryLinkBinding)bind(component, view, R.layout.fragment_discover_category_link);
  }
}
