/*
 * Gives typed access to the views of the activity_visitors_list layout. Each field holds one view
 * and is set once by a subclass constructor. Callers get an instance from the static bind or
 * inflate methods, which pass the layout resource to the ViewDataBinding base and cast the result
 * back to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so every path ends in the base bind or inflateInternal
 * call.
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

public abstract class ActivityVisitorsListBinding extends ViewDataBinding {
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
   * Takes the views by position, so a subclass must pass them in this parameter order. The two
   * TextView parameters share a type, so swapping tvListCount and tvNoResults would still compile
   * and then show each text in the wrong view.
   */
  public ActivityVisitorsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnAddNewEntry, ImageView ivSearch,
      SwipeRefreshLayout refreshLayout, RecyclerView rvData, Toolbar toolbar,
      TextView tvListCount, TextView tvNoResults) {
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

  /**
   * Attaches to a view already inflated from activity_visitors_list instead of inflating a new
   * hierarchy.
   */
  public static ActivityVisitorsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVisitorsListBinding)bind(component, view, R.layout.activity_visitors_list);
  }

  /**
   * With attachToRoot true the new hierarchy is added to root. With false, root only supplies
   * layout parameters for the layout's top view.
   */
  @NonNull
  public static ActivityVisitorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVisitorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVisitorsListBinding)inflateInternal(inflater, R.layout.activity_visitors_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVisitorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view is returned detached and
    // its top-level layout parameters are not resolved against any parent.
    return (ActivityVisitorsListBinding)inflateInternal(inflater, R.layout.activity_visitors_list, null, false, component);
  }
}
