/*
 * Exposes the eight views of the activities-list layout as typed, non-null final fields, which a
 * concrete subclass fills from the inflated hierarchy. Every static factory ends in
 * ViewDataBinding, either inflating R.layout.activity_activities_list or binding a view already
 * inflated from it. The overloads without a component first supply DataBindingUtil's default
 * component, then call the deprecated overloads that take one.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;

public abstract class ActivityActivitiesListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnAddNewEntry;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvListCount;

  @NonNull
  public final TextView tvNoResults;

  /**
   * The views arrive already located and cast by the subclass, and this constructor only stores
   * them; _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  public ActivityActivitiesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnAddNewEntry, ImageView ivSearch,
      SwipeRefreshLayout refreshLayout, RecyclerView rvData, Toolbar toolbar, TextView tvListCount,
      TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAddNewEntry = btnAddNewEntry;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.tvListCount = tvListCount;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static ActivityActivitiesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActivitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityActivitiesListBinding>inflateInternal(inflater, R.layout.activity_activities_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view itself.
    return ViewDataBinding.<ActivityActivitiesListBinding>inflateInternal(inflater, R.layout.activity_activities_list, null, false, bindingComponent);
  }

  public static ActivityActivitiesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivitiesListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated activity_activities_list layout, because the cast
    // assumes ViewDataBinding.bind returns the binding registered for that layout id.
    return (ActivityActivitiesListBinding)bind(bindingComponent, view, R.layout.activity_activities_list);
  }
}
