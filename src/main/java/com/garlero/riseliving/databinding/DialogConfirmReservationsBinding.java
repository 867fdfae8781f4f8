/*
 * Exposes the views of the confirm-reservations dialog as final fields. These include the amount,
 * fee, payment-method and note edit texts, their labels, several plain View fields, the save and
 * cancel buttons and the root RelativeLayout. Static factories inflate dialog_confirm_reservations
 * or bind a tree that already exists. The non-deprecated factories only add DataBindingUtil's
 * default component before calling the deprecated overloads. A concrete subclass resolves the
 * views and passes them to the constructor, which stores them.
 */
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

public abstract class DialogConfirmReservationsBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View amountLine;

  /**
   * Button fields such as cancelConfirm and saveConfirm come straight from the layout, and no
   * listener is set on them here.
   */
  @NonNull
  public final Button cancelConfirm;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View equalLine;

  @NonNull
  public final EditText etAmountDue;

  @NonNull
  public final EditText etAmountPaid;

  @NonNull
  public final EditText etFeePaid;

  @NonNull
  public final EditText etNoteFromStaff;

  @NonNull
  public final EditText etNoteToResident;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etPaymentMethod;

  @NonNull
  public final View fL;

  @NonNull
  public final LinearLayout feePaidLay;

  /**
   * Filled from slot 0 of the subclass's bindings array, which is the layout root.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView notes;

  @NonNull
  public final View peL;

  @NonNull
  public final View pfL;

  @NonNull
  public final TextView reservationsDetails;

  @NonNull
  public final Button saveConfirm;

  @NonNull
  public final TextView tAmountDue;

  @NonNull
  public final View tAmountLine;

  @NonNull
  public final TextView tAmountPaid;

  @NonNull
  public final TextView tNoteFromStaff;

  @NonNull
  public final TextView tNoteToResident;

  @NonNull
  public final TextView tPaymentMethod;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvAmountPaid;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView txtNoteToResident;

  /**
   * Takes 29 view arguments in the alphabetical order of the field names, from amountLine to
   * txtNoteToResident, and stores each one unchanged.
   */
  public DialogConfirmReservationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View amountLine, Button cancelConfirm, LinearLayout container, View equalLine, EditText etAmountDue, EditText etAmountPaid, EditText etFeePaid, EditText etNoteFromStaff, EditText etNoteToResident, EditText etNotes, EditText etPaymentMethod, View fL, LinearLayout feePaidLay, RelativeLayout layout, TextView notes, View peL, View pfL, TextView reservationsDetails, Button saveConfirm, TextView tAmountDue, View tAmountLine, TextView tAmountPaid, TextView tNoteFromStaff, TextView tNoteToResident, TextView tPaymentMethod, TextView tvAmountDue, TextView tvAmountPaid, TextView tvFee, TextView txtNoteToResident) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLine = amountLine;
    this.cancelConfirm = cancelConfirm;
    this.container = container;
    this.equalLine = equalLine;
    this.etAmountDue = etAmountDue;
    this.etAmountPaid = etAmountPaid;
    this.etFeePaid = etFeePaid;
    this.etNoteFromStaff = etNoteFromStaff;
    this.etNoteToResident = etNoteToResident;
    this.etNotes = etNotes;
    this.etPaymentMethod = etPaymentMethod;
    this.fL = fL;
    this.feePaidLay = feePaidLay;
    this.layout = layout;
    this.notes = notes;
    this.peL = peL;
    this.pfL = pfL;
    this.reservationsDetails = reservationsDetails;
    this.saveConfirm = saveConfirm;
    this.tAmountDue = tAmountDue;
    this.tAmountLine = tAmountLine;
    this.tAmountPaid = tAmountPaid;
    this.tNoteFromStaff = tNoteFromStaff;
    this.tNoteToResident = tNoteToResident;
    this.tPaymentMethod = tPaymentMethod;
    this.tvAmountDue = tvAmountDue;
    this.tvAmountPaid = tvAmountPaid;
    this.tvFee = tvFee;
    this.txtNoteToResident = txtNoteToResident;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root is only
   * used to build layout params.
   */
  @NonNull
  public static DialogConfirmReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent, so the root's own layout attributes do not become layout params until
   * the root is attached somewhere.
   */
  @NonNull
  public static DialogConfirmReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root inflated from dialog_confirm_reservations, which is the layout id
   * that the deprecated overload passes on.
   */
  public static DialogConfirmReservationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflation with a parent ends here, and the layout id fixes which tree is inflated.
   */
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

  /**
   * Casts the result of the inherited static bind to this binding type.
   */
  @Deprecated
  public static DialogConfirmReservationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogConfirmReservationsBinding)bind(component, view, R.layout.dialog_confirm_reservations);
  }
}
