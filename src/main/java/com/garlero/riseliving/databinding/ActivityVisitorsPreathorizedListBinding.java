/*
 * Gives typed access to the views of the activity_visitors_preathorized_list layout. Each field
 * holds one view and is set once by a subclass constructor. The static bind and inflate methods
 * pass that layout resource to the ViewDataBinding base and cast the result to this type. The
 * overloads without a component argument fall back to DataBindingUtil.getDefaultComponent(), so
 * each path reaches one of the two base calls.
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

public abstract class ActivityVisitorsPreathorizedListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnAddGuest;

  /**
   * Despite its prefix this field is an ImageView, not a Button, so only ImageView methods are
   * available on it.
   */
  @NonNull
  public final ImageView btnShowNotifications;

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
   * Views are taken by position in this order. btnShowNotifications and ivSearch are both
   * ImageView, and tvListCount and tvNoResults are both TextView, so a swapped pair in a subclass
   * call would compile without warning.
   */
  public ActivityVisitorsPreathorizedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button btnAddGuest,
      ImageView btnShowNotifications, ImageView ivSearch, SwipeRefreshLayout refreshLayout,
      RecyclerView rvData, Toolbar toolbar, TextView tvListCount, TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAddGuest = btnAddGuest;
    this.btnShowNotifications = btnShowNotifications;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.tvListCount = tvListCount;
    this.tvNoResults = tvNoResults;
  }

  /**
   * Binds to a view already inflated from activity_visitors_preathorized_list rather than creating
   * a new hierarchy.
   */
  public static ActivityVisitorsPreathorizedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorsPreathorizedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVisitorsPreathorizedListBinding)bind(component, view, R.layout.activity_visitors_preathorized_list);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated
   * hierarchy is also added to root.
   */
  @NonNull
  public static ActivityVisitorsPreathorizedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVisitorsPreathorizedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitorsPreathorizedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVisitorsPreathorizedListBinding)inflateInternal(inflater, R.layout.activity_visitors_preathorized_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVisitorsPreathorizedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root view
    // to a hierarchy.
    return (ActivityVisitorsPreathorizedListBinding)inflateInternal(inflater, R.layout.activity_visitors_preathorized_list, null, false, component);
  }
}
