package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Base binding for dialog_confirm_reservations: amount paid, amount due and notes inputs with
 * their labels, a details text, a container and two buttons. All are final view references.
 */
public abstract class DialogConfirmReservationsBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelConfirm;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etAmountDue;

  @NonNull
  public final EditText etAmountPaid;

  @NonNull
  public final EditText etNotes;

  /**
   * layout is the root view of the dialog; the subclass fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView reservationsDetails;

  @NonNull
  public final Button saveConfirm;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvAmountPaid;

  /**
   * Parameters are in field name order. The subclass maps each one to its own slot and passes 0
   * observed fields.
   */
  public DialogConfirmReservationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelConfirm, LinearLayout container, EditText etAmountDue,
      EditText etAmountPaid, EditText etNotes, RelativeLayout layout, TextView notes,
      TextView reservationsDetails, Button saveConfirm, TextView tvAmountDue,
      TextView tvAmountPaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelConfirm = cancelConfirm;
    this.container = container;
    this.etAmountDue = etAmountDue;
    this.etAmountPaid = etAmountPaid;
    this.etNotes = etNotes;
    this.layout = layout;
    this.notes = notes;
    this.reservationsDetails = reservationsDetails;
    this.saveConfirm = saveConfirm;
    this.tvAmountDue = tvAmountDue;
    this.tvAmountPaid = tvAmountPaid;
  }

  /**
   * Default component overload. With attachToRoot false, root only lends layout params.
   */
  @NonNull
  public static DialogConfirmReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container supplies layout params.
   */
  @NonNull
  public static DialogConfirmReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a dialog_confirm_reservations view, because the result is cast to this
   * type.
   */
  public static DialogConfirmReservationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmReservationsBinding>inflateInternal(inflater, R.layout.dialog_confirm_reservations, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogConfirmReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmReservationsBinding>inflateInternal(inflater, R.layout.dialog_confirm_reservations, null, false, component);
  }

  @Deprecated
  public static DialogConfirmReservationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogConfirmReservationsBinding)bind(component, view, R.layout.dialog_confirm_reservations);
  }
}
