/*
 * Declares typed references to the visitor history pager screen's views: the app bar and toolbar
 * with their search controls, the tabs, a pager and a progress bar. Each field is set once from
 * the constructor arguments, whose order a subclass must follow. Instances come from the inflate
 * overloads, which build the activity_visitors_history_pager layout, or from bind, which wraps a
 * view already built from it.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.LockableViewPager;

public abstract class ActivityVisitorsHistoryPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearchQuery;

  @NonNull
  public final ImageView ivCloseSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivVoiceSearch;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the androidx.appcompat Toolbar view itself, not the binding of an included layout.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout visitorsHistoryTabs;

  /**
   * Typed as LockableViewPager so callers can reach its own methods without a cast.
   */
  @NonNull
  public final LockableViewPager vpPager;

  /**
   * The base class receives only the component, the root and the local field count; the view
   * arguments are stored unchanged.
   */
  public ActivityVisitorsHistoryPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clSearch,
      EditText etSearchQuery, ImageView ivCloseSearch, ImageView ivSearch, ImageView ivVoiceSearch,
      CoordinatorLayout mainLayout, ProgressBar progressBar, Toolbar toolbar,
      TabLayout visitorsHistoryTabs, LockableViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clSearch = clSearch;
    this.etSearchQuery = etSearchQuery;
    this.ivCloseSearch = ivCloseSearch;
    this.ivSearch = ivSearch;
    this.ivVoiceSearch = ivVoiceSearch;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.visitorsHistoryTabs = visitorsHistoryTabs;
    this.vpPager = vpPager;
  }

  @NonNull
  public static ActivityVisitorsHistoryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The four-argument form it calls is
    // deprecated, but this one is not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitorsHistoryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent of the new view or only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityVisitorsHistoryPagerBinding>inflateInternal(inflater, R.layout.activity_visitors_history_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorsHistoryPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitorsHistoryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself, for example through setContentView.
    return ViewDataBinding.<ActivityVisitorsHistoryPagerBinding>inflateInternal(inflater, R.layout.activity_visitors_history_pager, null, false, component);
  }

  public static ActivityVisitorsHistoryPagerBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorsHistoryPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_visitors_history_pager.
    return (ActivityVisitorsHistoryPagerBinding)bind(component, view, R.layout.activity_visitors_history_pager);
  }
}
