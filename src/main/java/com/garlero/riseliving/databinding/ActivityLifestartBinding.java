/*
 * Exposes the views of the activity_lifestart layout, an app bar with a toolbar and tab row over a
 * ViewPager on a ScaleImageView background, as typed final fields. Static factories inflate
 * R.layout.activity_lifestart through ViewDataBinding.inflateInternal, or attach to an existing
 * root through ViewDataBinding.bind. Which concrete class is returned is decided by the data
 * binding runtime for that layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.ScaleImageView;

public abstract class ActivityLifestartBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ScaleImageView ivBackground;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Assigns the six views found by the subclass; the parameter order must match what the subclass
   * passes. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityLifestartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ScaleImageView ivBackground, ConstraintLayout mainLayout,
      TabLayout tlTabs, Toolbar toolbar, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivBackground = ivBackground;
    this.mainLayout = mainLayout;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.vpPager = vpPager;
  }

  @NonNull
  public static ActivityLifestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot pass through untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLifestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root still supplies layout params to the
    // inflated layout but does not adopt it.
    return ViewDataBinding.<ActivityLifestartBinding>inflateInternal(inflater, R.layout.activity_lifestart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifestartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLifestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityLifestartBinding>inflateInternal(inflater, R.layout.activity_lifestart, null, false, component);
  }

  public static ActivityLifestartBinding bind(@NonNull View view) {
    // For a layout root created elsewhere rather than by the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifestartBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only when view is the root of an activity_lifestart layout, since the cast trusts
    // the runtime's lookup for that id.
    return (ActivityLifestartBinding)bind(component, view, R.layout.activity_lifestart);
  }
}
