/*
 * Holds typed references to the nineteen views with ids on the reservation confirmation screen,
 * such as the reserve button, terms checkbox, note field and price list. Instances come from
 * inflating the layout or from binding a view that is already inflated. Every inflate overload
 * ends in inflateInternal with fragment_reservation_confirmation, and bind ends in the base class
 * bind with the same layout id. The fields are final, so the views are fixed for the life of the
 * binding.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

/**
 * Binding for the fragment_reservation_confirmation layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class FragmentReservationConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReserve;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final ConstraintLayout clBookingAmount;

  @NonNull
  public final ConstraintLayout clCompany;

  @NonNull
  public final ConstraintLayout clNoteToStaff;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clTermConditions;

  @NonNull
  public final EditText etNoteToStaff;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvAmenityName;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvLayout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTotalPrice;

  protected FragmentReservationConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnReserve, CheckBox cbTerms, ConstraintLayout clBookingAmount, ConstraintLayout clCompany, ConstraintLayout clNoteToStaff, ConstraintLayout clPhone, ConstraintLayout clTermConditions, EditText etNoteToStaff, ImageView ivBack, RecyclerView rvPrice, TextView tvAmenityName, TextView tvCompany, TextView tvDate, TextView tvEmail, TextView tvFullName, TextView tvLayout, TextView tvPhone, TextView tvTerms, TextView tvTotalPrice) {
    // _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReserve = btnReserve;
    this.cbTerms = cbTerms;
    this.clBookingAmount = clBookingAmount;
    this.clCompany = clCompany;
    this.clNoteToStaff = clNoteToStaff;
    this.clPhone = clPhone;
    this.clTermConditions = clTermConditions;
    this.etNoteToStaff = etNoteToStaff;
    this.ivBack = ivBack;
    this.rvPrice = rvPrice;
    this.tvAmenityName = tvAmenityName;
    this.tvCompany = tvCompany;
    this.tvDate = tvDate;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvLayout = tvLayout;
    this.tvPhone = tvPhone;
    this.tvTerms = tvTerms;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static FragmentReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component. The default component may be null when
    // none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root at once; with false, root only
    // supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties the inflated tree to this binding type.
    return ViewDataBinding.<FragmentReservationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_reservation_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentReservationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_reservation_confirmation, null, false, component);
  }

  public static FragmentReservationConfirmationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_reservation_confirmation, such as a fragment's
    // view, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout; a view from another layout yields
    // another binding type.
    return (FragmentReservationConfirmationBinding)bind(component, view, R.layout.fragment_reservation_confirmation);
  }
}
