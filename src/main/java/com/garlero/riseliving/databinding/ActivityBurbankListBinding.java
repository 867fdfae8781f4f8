/*
 * Holds typed references to the eleven views of the activity_burbank_list layout. These include a
 * date-filter list, a data list, a calendar, a pull-to-refresh container and a no-results label.
 * Static inflate and bind entry points resolve that layout through ViewDataBinding.
 * ActivityBurbankListBindingImpl supplies the views: it passes slot 0 as mainLayout and the other
 * ten by their slots. Callers use these fields rather than looking views up by id, so renaming a
 * field means changing the constructor and every caller.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.garlero.riseliving.R;

public abstract class ActivityBurbankListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * Filled from slot 0 by the Impl, the one slot its id table does not list, and whose tag the
   * Impl clears through this field.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  /**
   * A MaterialCalendarView from the imported calendar library, not a platform widget, so its
   * selection and listener methods come from that library.
   */
  @NonNull
  public final MaterialCalendarView mcvCalendar;

  @NonNull
  public final NestedScrollView neestedScroll;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvDateFilter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoResults;

  /**
   * Eleven views in alphabetical field order. rvData and rvDateFilter are both RecyclerViews and
   * sit next to each other, so swapping them compiles and binds the wrong list.
   */
  public ActivityBurbankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivCalendar, LinearLayout llFilter,
      CoordinatorLayout mainLayout, MaterialCalendarView mcvCalendar,
      NestedScrollView neestedScroll, SwipeRefreshLayout refreshLayout, RecyclerView rvData,
      RecyclerView rvDateFilter, Toolbar toolbar, TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivCalendar = ivCalendar;
    this.llFilter = llFilter;
    this.mainLayout = mainLayout;
    this.mcvCalendar = mcvCalendar;
    this.neestedScroll = neestedScroll;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.rvDateFilter = rvDateFilter;
    this.toolbar = toolbar;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static ActivityBurbankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBurbankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root, for
    // example with setContentView.
    return ViewDataBinding.<ActivityBurbankListBinding>inflateInternal(inflater, R.layout.activity_burbank_list, null, false, component);
  }

  @NonNull
  public static ActivityBurbankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters for the root. With attachToRoot false, the caller
    // still adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBurbankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBurbankListBinding>inflateInternal(inflater, R.layout.activity_burbank_list, root, attachToRoot, component);
  }

  public static ActivityBurbankListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_burbank_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBurbankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to a subclass of ActivityBurbankListBinding.
    return (ActivityBurbankListBinding)bind(component, view, R.layout.activity_burbank_list);
  }
}
