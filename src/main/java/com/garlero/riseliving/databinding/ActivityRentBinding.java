/*
 * Declares typed handles to the views of the rent layout, plus the static methods that create
 * them. The views are an app bar holding a toolbar and a search icon, a tab strip, and a pager.
 * inflate builds the view tree from R.layout.activity_rent, and bind wraps one that already
 * exists. Both return the concrete subclass chosen by ViewDataBinding, which sets every field once
 * in the constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garlero.riseliving.R;

public abstract class ActivityRentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Receives the views the subclass found in the tree; _localFieldCount tells the base class how
   * many observed slots to keep.
   */
  public ActivityRentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivSearch, CoordinatorLayout mainLayout, TabLayout tlTabs,
      Toolbar toolbar, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivSearch = ivSearch;
    this.mainLayout = mainLayout;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.vpPager = vpPager;
  }

  /**
   * Wraps a view that was already inflated from activity_rent; the result is cast to this type.
   */
  public static ActivityRentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the views are not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRentBinding)bind(component, view, R.layout.activity_rent);
  }

  @Deprecated
  @NonNull
  public static ActivityRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as requested and binds the resulting tree.
    return ViewDataBinding.<ActivityRentBinding>inflateInternal(inflater, R.layout.activity_rent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, so the new tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must place the root view in a hierarchy
    // itself.
    return ViewDataBinding.<ActivityRentBinding>inflateInternal(inflater, R.layout.activity_rent, null, false, component);
  }
}
