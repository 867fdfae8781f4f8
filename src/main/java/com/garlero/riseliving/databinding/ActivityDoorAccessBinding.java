/*
 * Gives typed access to the door access layout: a Bluetooth enable block with its text, a tab
 * layout, a toolbar, a no-results text and a LockableViewPager. Inflate and bind overloads without
 * a component pass DataBindingUtil's default component to the deprecated forms. Those forms call
 * ViewDataBinding with R.layout.activity_door_access.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ActivityDoorAccessBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bluetoothEnableBlock;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlTabs;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvEnableBluetooth;

  @NonNull
  public final android.widget.TextView tvNoResults;

  /**
   * vpPager has the app's own LockableViewPager type, so the layout must use that class for this
   * id or the cast in the implementing constructor fails.
   */
  @NonNull
  public final com.garlero.riseliving.utils.views.LockableViewPager vpPager;

  /**
   * Views arrive in the order of this parameter list and are stored once in final fields;
   * _localFieldCount goes to the base class.
   */
  protected ActivityDoorAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout bluetoothEnableBlock,
      com.google.android.material.tabs.TabLayout tlTabs,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvEnableBluetooth,
      android.widget.TextView tvNoResults,
      com.garlero.riseliving.utils.views.LockableViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothEnableBlock = bluetoothEnableBlock;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.tvEnableBluetooth = tvEnableBluetooth;
    this.tvNoResults = tvNoResults;
    this.vpPager = vpPager;
  }

  @NonNull
  public static ActivityDoorAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // In the three-argument form, root is the intended parent and attachToRoot decides whether the
    // new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoorAccessBinding>inflateInternal(inflater, R.layout.activity_door_access, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a detached root that the caller adds itself, for example
    // through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityDoorAccessBinding>inflateInternal(inflater, R.layout.activity_door_access, null, false, component);
  }

  public static ActivityDoorAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoorAccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoorAccessBinding)bind(component, view, R.layout.activity_door_access);
  }
}
