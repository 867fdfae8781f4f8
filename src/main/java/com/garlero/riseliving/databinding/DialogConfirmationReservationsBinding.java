/*
 * Exposes two buttons and a text view of the dialog_confirmation_reservations layout as public
 * final fields, plus static factories for instances. The three-argument and inflater-only inflate
 * forms fill in DataBindingUtil's default component. They forward to overloads that take it as
 * Object and call inflateInternal with this layout id. bind wraps a view inflated earlier from the
 * same layout.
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

public abstract class DialogConfirmationReservationsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.widget.TextView tvDescription;

  protected DialogConfirmationReservationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel,
      android.widget.Button btnOk,
      android.widget.TextView tvDescription) {
    // The buttons and text view arrive already found and cast by the subclass from its mapped
    // slots 1 to 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static DialogConfirmationReservationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmationReservationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmationReservationsBinding>inflateInternal(inflater, R.layout.dialog_confirmation_reservations, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmationReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the Object-typed overload and supplies the default component, which is null
    // unless one was set app-wide.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmationReservationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmationReservationsBinding>inflateInternal(inflater, R.layout.dialog_confirmation_reservations, null, false, component);
  }

  public static DialogConfirmationReservationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmationReservationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through the component and layout id, and casts the result to this type.
    return (DialogConfirmationReservationsBinding)bind(component, view, R.layout.dialog_confirmation_reservations);
  }
}
