/*
 * Exposes the neighbors layout's coordinator, submit button, tab strip, toolbar and pager as typed
 * fields, and offers static ways to inflate the layout or bind an existing view. Inflate overloads
 * end in inflateInternal with the activity_neighbors layout id, and bind overloads end in the base
 * bind with the same id. Overloads without a component use the default component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the activity_neighbors layout; each field holds one view with an id, found once at inflate or bind time,.
 */
public abstract class ActivityNeighborsBinding extends ViewDataBinding {
  /**
   * Each field is filled once by the constructor, from the view found for the matching id.
   */
  @NonNull
  public final CoordinatorLayout coordLayout;

  @NonNull
  public final FloatingActionButton fabSubmit;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Parameters arrive in alphabetical order, not in slot order, so the subclass must pick slots to
   * match; for example, coordLayout comes from slot 2, not slot 1.
   */
  protected ActivityNeighborsBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordLayout, FloatingActionButton fabSubmit, TabLayout tlTabs, Toolbar toolbar, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordLayout = coordLayout;
    this.fabSubmit = fabSubmit;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.vpPager = vpPager;
  }

  @NonNull
  public static ActivityNeighborsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNeighborsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root supplies layout params, and the inflated view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeighborsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeighborsBinding>inflateInternal(inflater, R.layout.activity_neighbors, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNeighborsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeighborsBinding>inflateInternal(inflater, R.layout.activity_neighbors, null, false, component);
  }

  public static ActivityNeighborsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeighborsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through the activity_neighbors layout id, so the view passed must be a root of that
    // layout.
    return (ActivityNeighborsBinding)bind(component, view, R.layout.activity_neighbors);
  }
}
