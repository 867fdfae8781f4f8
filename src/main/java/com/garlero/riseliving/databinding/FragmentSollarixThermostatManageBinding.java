/*
 * Gives typed access to the thermostat management screen's views, which are plain views, text
 * views and a back image. Callers get an instance through inflate or bind, and each path resolves
 * R.layout.fragment_sollarix_thermostat_manage through ViewDataBinding. The concrete subclass then
 * passes the views it located into the protected constructor. No bindable variables are declared,
 * so an instance holds only view references.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Holds no state beyond final view references. The subclass supplies them once, and they are never
 * reassigned.
 */
public abstract class FragmentSollarixThermostatManageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvCurrentTemp;

  @NonNull
  public final android.widget.TextView tvFanMode;

  @NonNull
  public final android.widget.TextView tvMode;

  @NonNull
  public final android.widget.TextView tvSetLabel;

  @NonNull
  public final android.widget.TextView tvTargetCoolTemp;

  @NonNull
  public final android.widget.TextView tvTargetHeatTemp;

  @NonNull
  public final android.widget.TextView tvTargetTemp;

  @NonNull
  public final android.view.View viewHighTemp;

  @NonNull
  public final android.view.View viewLowTemp;

  protected FragmentSollarixThermostatManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.TextView tvCurrentTemp,
      android.widget.TextView tvFanMode,
      android.widget.TextView tvMode,
      android.widget.TextView tvSetLabel,
      android.widget.TextView tvTargetCoolTemp,
      android.widget.TextView tvTargetHeatTemp,
      android.widget.TextView tvTargetTemp,
      android.view.View viewHighTemp,
      android.view.View viewLowTemp) {
    // The local field count tells the base class how many observable fields to track. The concrete
    // subclass passes 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvCurrentTemp = tvCurrentTemp;
    this.tvFanMode = tvFanMode;
    this.tvMode = tvMode;
    this.tvSetLabel = tvSetLabel;
    this.tvTargetCoolTemp = tvTargetCoolTemp;
    this.tvTargetHeatTemp = tvTargetHeatTemp;
    this.tvTargetTemp = tvTargetTemp;
    this.viewHighTemp = viewHighTemp;
    this.viewLowTemp = viewLowTemp;
  }

  @NonNull
  public static FragmentSollarixThermostatManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload,
    // which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSollarixThermostatManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSollarixThermostatManageBinding>inflateInternal(inflater, R.layout.fragment_sollarix_thermostat_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSollarixThermostatManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the Object-typed overload, which inflates with no parent and attachToRoot
    // false. The caller must therefore add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSollarixThermostatManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSollarixThermostatManageBinding>inflateInternal(inflater, R.layout.fragment_sollarix_thermostat_manage, null, false, component);
  }

  public static FragmentSollarixThermostatManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSollarixThermostatManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for view was created for this layout.
    return (FragmentSollarixThermostatManageBinding)bind(component, view, R.layout.fragment_sollarix_thermostat_manage);
  }
}
