/*
 * Holds the smart-home component's five views (two ImageViews, a ProgressBar and two TextViews)
 * and offers the static inflate and bind overloads for R.layout.layout_smart_home_component. There
 * are no bindable variables. The fields are set once by the constructor from views located by the
 * implementation, and the short overloads supply DataBindingUtil's default component before
 * delegating.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class LayoutSmartHomeComponentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActionIcon;

  @NonNull
  public final ImageView ivCircleBg;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical field order, which the implementation's casts must match
   * position by position.
   */
  public LayoutSmartHomeComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivActionIcon, ImageView ivCircleBg, ProgressBar pbLoader,
      TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionIcon = ivActionIcon;
    this.ivCircleBg = ivCircleBg;
    this.pbLoader = pbLoader;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSmartHomeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload, so the default component is supplied in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSmartHomeComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSmartHomeComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmartHomeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSmartHomeComponentBinding>inflateInternal(inflater, R.layout.layout_smart_home_component, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSmartHomeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<LayoutSmartHomeComponentBinding>inflateInternal(inflater, R.layout.layout_smart_home_component, null, false, component);
  }

  @Deprecated
  public static LayoutSmartHomeComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to layout_smart_home_component for the cast to hold.
    return (LayoutSmartHomeComponentBinding)bind(component, view, R.layout.layout_smart_home_component);
  }
}
