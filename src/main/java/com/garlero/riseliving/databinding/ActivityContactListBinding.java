/*
 * Exposes the views of the activity_contact_list layout as final fields, plus the binding of the
 * included filter bottom sheet. A subclass supplies every reference once, through the constructor.
 * Callers obtain an instance through bind for an existing hierarchy, or through an inflate
 * overload. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which do the work through ViewDataBinding and cast the result.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garlero.riseliving.R;

public abstract class ActivityContactListBinding extends ViewDataBinding {

  /*
  * Data binding for the activity_contact_list layout.
  * Holds the views of the layout as fields and offers static methods to bind
  * an existing view or inflate the layout.
  * */

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnFilters;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearchQuery;

  @NonNull
  public final ImageView ivVoiceSearch;

  /**
   * Holds the included layout's binding, not a View, so its own views are reached through it.
   */
  @NonNull
  public final ContactFilterBottomSheetBinding layoutContactFilterBottomSheet;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpPager;

  /**
   * The arguments follow field declaration order and are stored without checks, so they must be
   * passed in exactly that order.
   */
  public ActivityContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView btnFilters, ConstraintLayout clSearch,
      EditText etSearchQuery, ImageView ivVoiceSearch,
      ContactFilterBottomSheetBinding layoutContactFilterBottomSheet, CoordinatorLayout mainLayout,
      TabLayout tlTabs, Toolbar toolbar, ViewPager vpPager) {
    // The superclass keeps the component, root and count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnFilters = btnFilters;
    this.clSearch = clSearch;
    this.etSearchQuery = etSearchQuery;
    this.ivVoiceSearch = ivVoiceSearch;
    this.layoutContactFilterBottomSheet = layoutContactFilterBottomSheet;
    this.mainLayout = mainLayout;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.vpPager = vpPager;
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ActivityContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the hierarchy is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_contact_list.
    return (ActivityContactListBinding)bind(component, view, R.layout.activity_contact_list);
  }

  @Deprecated
  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityContactListBinding)inflateInternal(inflater, R.layout.activity_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached hierarchy by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false.
    return (ActivityContactListBinding)inflateInternal(inflater, R.layout.activity_contact_list, null, false, component);
  }
}
