/*
 * Holds typed references to the views of the reservation details screen. These range from booking
 * text and status, through payment and note edit fields, action buttons, a question list, a
 * door-access fragment container and a scroll view, to the binding of an included comment layout.
 * Two bindable variables, a click listener and the reservation data, are stored here. Their
 * setters are abstract, so the concrete subclass decides how setting one leads to a rebind. The
 * inflate overloads all reach inflateInternal with fragment_reservations_details, and bind wraps a
 * view already inflated from that layout.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse;
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollView;

/**
 * Binding for the fragment_reservations_details layout; each field holds one view with an id, found once at inflate or bind time, or the binding of an included layout. The variables are kept for the screen that sets them.
 */
public abstract class FragmentReservationsDetailsBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like dividerDetails, equalLine, feePaidLay, fL, peL and pfL, so only View
   * methods are available on these fields without a cast.
   */
  @NonNull
  public final View amountLine;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final Button btnRemoveBooking;

  @NonNull
  public final Button btnReturnBooking;

  @NonNull
  public final TextView cancelConfirm;

  /**
   * A child binding rather than a view: the views of the included comment layout are reached
   * through its own fields.
   */
  @NonNull
  public final CommentPostLayoutBinding commentLayout;

  @NonNull
  public final View dividerDetails;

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
  public final EditText etPaymentMethod;

  /**
   * Hosts a child fragment; this field holds the container view, while the fragment inside is
   * managed by a fragment manager.
   */
  @NonNull
  public final FragmentContainerView fcvDoorAccessFragment;

  @NonNull
  public final View feePaidLay;

  @NonNull
  public final View fL;

  @NonNull
  public final ImageView ivAddEventToCalendar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetailsArrow;

  /**
   * Typed as ObservableScrollView rather than a framework scroll view, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final ObservableScrollView nestedScroll;

  @NonNull
  public final View peL;

  @NonNull
  public final View pfL;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView saveConfirm;

  @NonNull
  public final TextView tAmountDue;

  @NonNull
  public final TextView tAmountLine;

  @NonNull
  public final TextView tAmountPaid;

  @NonNull
  public final TextView tNoteFromStaff;

  @NonNull
  public final TextView tNoteToResident;

  @NonNull
  public final TextView tPaymentMethod;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAmenityName;

  @NonNull
  public final TextView tvBookingDay;

  @NonNull
  public final TextView tvBookingStatus;

  @NonNull
  public final TextView tvBookingTime;

  @NonNull
  public final TextView tvDetailsLabel;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvLayout;

  @NonNull
  public final TextView tvLayoutLabel;

  @NonNull
  public final TextView tvNoteResidentLabel;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView txtNoteToResident;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Nullable; it is read by getServiceData and written through the subclass's setter.
   */
  @Bindable
  protected ReservationsDetailsResponse.ReservationData mServiceData;

  protected FragmentReservationsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, View amountLine, Button btnCancel, Button btnConfirm, LinearLayout btnContainer, Button btnReject, Button btnRemoveBooking, Button btnReturnBooking, TextView cancelConfirm, CommentPostLayoutBinding commentLayout, View dividerDetails, View equalLine, EditText etAmountDue, EditText etAmountPaid, EditText etFeePaid, EditText etNoteFromStaff, EditText etNoteToResident, EditText etPaymentMethod, FragmentContainerView fcvDoorAccessFragment, View feePaidLay, View fL, ImageView ivAddEventToCalendar, ImageView ivBack, ImageView ivDetailsArrow, ObservableScrollView nestedScroll, View peL, View pfL, ProgressBar progress, RecyclerView rvQuestions, TextView saveConfirm, TextView tAmountDue, TextView tAmountLine, TextView tAmountPaid, TextView tNoteFromStaff, TextView tNoteToResident, TextView tPaymentMethod, TextView tvActivity, TextView tvAmenityName, TextView tvBookingDay, TextView tvBookingStatus, TextView tvBookingTime, TextView tvDetailsLabel, TextView tvFee, TextView tvLayout, TextView tvLayoutLabel, TextView tvNoteResidentLabel, TextView tvToolbarTitle, TextView txtNoteToResident) {
    // The count of observable fields the subclass tracks, as in the other bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLine = amountLine;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnContainer = btnContainer;
    this.btnReject = btnReject;
    this.btnRemoveBooking = btnRemoveBooking;
    this.btnReturnBooking = btnReturnBooking;
    this.cancelConfirm = cancelConfirm;
    // Every argument is stored as given, including the included layout's binding.
    this.commentLayout = commentLayout;
    this.dividerDetails = dividerDetails;
    this.equalLine = equalLine;
    this.etAmountDue = etAmountDue;
    this.etAmountPaid = etAmountPaid;
    this.etFeePaid = etFeePaid;
    this.etNoteFromStaff = etNoteFromStaff;
    this.etNoteToResident = etNoteToResident;
    this.etPaymentMethod = etPaymentMethod;
    this.fcvDoorAccessFragment = fcvDoorAccessFragment;
    this.feePaidLay = feePaidLay;
    this.fL = fL;
    this.ivAddEventToCalendar = ivAddEventToCalendar;
    this.ivBack = ivBack;
    this.ivDetailsArrow = ivDetailsArrow;
    this.nestedScroll = nestedScroll;
    this.peL = peL;
    this.pfL = pfL;
    this.progress = progress;
    this.rvQuestions = rvQuestions;
    this.saveConfirm = saveConfirm;
    this.tAmountDue = tAmountDue;
    this.tAmountLine = tAmountLine;
    this.tAmountPaid = tAmountPaid;
    this.tNoteFromStaff = tNoteFromStaff;
    this.tNoteToResident = tNoteToResident;
    this.tPaymentMethod = tPaymentMethod;
    this.tvActivity = tvActivity;
    this.tvAmenityName = tvAmenityName;
    this.tvBookingDay = tvBookingDay;
    this.tvBookingStatus = tvBookingStatus;
    this.tvBookingTime = tvBookingTime;
    this.tvDetailsLabel = tvDetailsLabel;
    this.tvFee = tvFee;
    this.tvLayout = tvLayout;
    this.tvLayoutLabel = tvLayoutLabel;
    this.tvNoteResidentLabel = tvNoteResidentLabel;
    this.tvToolbarTitle = tvToolbarTitle;
    this.txtNoteToResident = txtNoteToResident;
  }

  /**
   * Abstract, so storing the listener and rebinding are left to the concrete subclass; null is
   * allowed.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the stored field directly; it is null when nothing has been stored.
    return mClickListener;
  }

  /**
   * Same pattern as setClickListener, for the reservation data; callers pass a ReservationData or
   * null.
   */
  public abstract void setServiceData(@Nullable ReservationsDetailsResponse.ReservationData serviceData);

  @Nullable
  public ReservationsDetailsResponse.ReservationData getServiceData() {
    // Null until a value is stored.
    return mServiceData;
  }

  @NonNull
  public static FragmentReservationsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and the default component, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReservationsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root at once; with false, root is used only
    // for layout params, which is what a fragment's onCreateView needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and so which binding class the library
    // returns.
    return ViewDataBinding.<FragmentReservationsDetailsBinding>inflateInternal(inflater, R.layout.fragment_reservations_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReservationsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationsDetailsBinding>inflateInternal(inflater, R.layout.fragment_reservations_details, null, false, component);
  }

  public static FragmentReservationsDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_reservations_details.
    return (FragmentReservationsDetailsBinding)bind(component, view, R.layout.fragment_reservations_details);
  }
}
