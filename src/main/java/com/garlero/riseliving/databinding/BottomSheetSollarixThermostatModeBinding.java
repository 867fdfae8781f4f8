/*
 * Exposes the RecyclerView of the bottom_sheet_sollarix_thermostat_mode layout. Callers create the
 * binding by inflating that layout or by wrapping a view already inflated from it. Each
 * convenience overload fills in DataBindingUtil's default component and forwards to an overload
 * that takes a component and passes the layout id to ViewDataBinding. Nothing here sets an adapter
 * or data on rvData; callers do that after getting the binding.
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

public abstract class BottomSheetSollarixThermostatModeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  /**
   * The RecyclerView is the only view handed in; subclasses look it up in the inflated tree before
   * calling this.
   */
  protected BottomSheetSollarixThermostatModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
  }

  @NonNull
  public static BottomSheetSollarixThermostatModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSollarixThermostatModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSollarixThermostatModeBinding>inflateInternal(inflater, R.layout.bottom_sheet_sollarix_thermostat_mode, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSollarixThermostatModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSollarixThermostatModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root whose layout_ attributes go unapplied, because there is no parent to
    // resolve them against.
    return ViewDataBinding.<BottomSheetSollarixThermostatModeBinding>inflateInternal(inflater, R.layout.bottom_sheet_sollarix_thermostat_mode, null, false, component);
  }

  public static BottomSheetSollarixThermostatModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSollarixThermostatModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from bottom_sheet_sollarix_thermostat_mode; the cast assumes
    // the library returns this binding type for that layout id.
    return (BottomSheetSollarixThermostatModeBinding)bind(component, view, R.layout.bottom_sheet_sollarix_thermostat_mode);
  }
}
