/*
 * Declares the typed handle for the thermostat action layout. It exposes the action text view as a
 * public field and holds two bindable values, the action name and a click listener. The setters
 * are abstract, and the static factories inflate the layout or bind an existing view with the
 * default component unless one is passed.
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

public abstract class ItemSollarixThermostatActionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvActionName;

  @Bindable
  protected java.lang.String mActionName;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected ItemSollarixThermostatActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvActionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActionName = tvActionName;
  }

  /**
   * Implementations store the name and schedule the text update; the getter returns the stored
   * name, which may be null.
   */
  public abstract void setActionName(@Nullable java.lang.String actionName);

  @Nullable
  public java.lang.String getActionName() {
    return mActionName;
  }

  /**
   * Implementations decide which view receives the listener; the getter returns the last stored
   * listener, possibly null.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemSollarixThermostatActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSollarixThermostatActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate, with root becoming the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemSollarixThermostatActionBinding>inflateInternal(inflater, R.layout.item_sollarix_thermostat_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSollarixThermostatActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSollarixThermostatActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the row is returned detached.
    return ViewDataBinding.<ItemSollarixThermostatActionBinding>inflateInternal(inflater, R.layout.item_sollarix_thermostat_action, null, false, component);
  }

  public static ItemSollarixThermostatActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSollarixThermostatActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the result is cast to this type.
    return (ItemSollarixThermostatActionBinding)bind(component, view, R.layout.item_sollarix_thermostat_action);
  }
}
