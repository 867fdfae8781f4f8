/*
 * Holds typed references to the ten views of the notification-settings layout. Its static bind and
 * inflate methods pass R.layout.activity_notifications_settings to the ViewDataBinding base
 * helpers and cast the result. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), and every path then reaches the deprecated variants that
 * take a component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;

/**
 * Abstract base; a concrete subclass supplies the mapped views through the constructor and handles
 * rebinding.
 */
public abstract class ActivityNotificationsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as a plain View, so only the base View API is available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llChatAvalible;

  @NonNull
  public final LinearLayout llDoNotDisturbMode;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final Switch switchSelectAll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGroupDesc1;

  /**
   * A subclass must pass the views in this exact parameter order; each final field is assigned
   * once here, after the base class is set up.
   */
  public ActivityNotificationsSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, View divider, LinearLayout llChatAvalible,
      LinearLayout llDoNotDisturbMode, ConstraintLayout mainLayout, ProgressBar progress,
      RecyclerView rvNotifications, Switch switchSelectAll, Toolbar toolbar, TextView tvGroupDesc1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.divider = divider;
    this.llChatAvalible = llChatAvalible;
    this.llDoNotDisturbMode = llDoNotDisturbMode;
    this.mainLayout = mainLayout;
    this.progress = progress;
    this.rvNotifications = rvNotifications;
    this.switchSelectAll = switchSelectAll;
    this.toolbar = toolbar;
    this.tvGroupDesc1 = tvGroupDesc1;
  }

  /**
   * Binds an existing view using the default binding component.
   */
  public static ActivityNotificationsSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves the binding for this view under the notification-settings layout id,
   * and the cast assumes that binding is of this type.
   */
  @Deprecated
  public static ActivityNotificationsSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNotificationsSettingsBinding)bind(component, view, R.layout.activity_notifications_settings);
  }

  @NonNull
  public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the default component and passes the parent and attach flag on unchanged.
   */
  @NonNull
  public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNotificationsSettingsBinding)inflateInternal(inflater, R.layout.activity_notifications_settings, root, attachToRoot, component);
  }

  /**
   * A null parent with attach false returns a detached view with no layout params taken from a
   * parent.
   */
  @Deprecated
  @NonNull
  public static ActivityNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNotificationsSettingsBinding)inflateInternal(inflater, R.layout.activity_notifications_settings, null, false, component);
  }
}
