/*
 * Declares typed references to sixteen views of the vendor booking layout, plus the static entry
 * points that inflate that layout or bind an existing view. The views include a calendar, a time
 * grid, a note field, a book button and several labels. The subclass finds the views and passes
 * them to the constructor, which stores each one in a final field. Every inflate overload ends in
 * inflateInternal with the activity_new_booking_service_vendor layout id, and every bind overload
 * ends in the base bind with the same id. Overloads without a component pass the default
 * component.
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

/**
 * Abstract, so only a subclass that has mapped the views can build it.
 */
public abstract class ActivityNewBookingServiceVendorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnBookNow;

  @NonNull
  public final android.widget.EditText etNoteToStaff;

  @NonNull
  public final android.widget.GridView gvTime;

  /**
   * Three LinearLayout fields follow. They share a type, so swapping their order in the subclass's
   * arguments would still compile and put the wrong container in a field.
   */
  @NonNull
  public final android.widget.LinearLayout llBookingView;

  @NonNull
  public final android.widget.LinearLayout llMaximumTime;

  @NonNull
  public final android.widget.LinearLayout llMinimumTime;

  @NonNull
  public final com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvCalendar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Seven TextView fields follow, also interchangeable by type, so the constructor's parameter
   * order is the only thing that pairs each one with its id.
   */
  @NonNull
  public final android.widget.TextView tvBookingAmount;

  @NonNull
  public final android.widget.TextView tvBookingTimeRange;

  @NonNull
  public final android.widget.TextView tvMaxTime;

  @NonNull
  public final android.widget.TextView tvMaxTimeAllowed;

  @NonNull
  public final android.widget.TextView tvMaxTimeAllowedLabel;

  @NonNull
  public final android.widget.TextView tvMinimumAllowed;

  @NonNull
  public final android.widget.TextView tvMinimumAllowedLabel;

  /**
   * Arguments are stored as given, in the same order as the fields are declared.
   */
  protected ActivityNewBookingServiceVendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnBookNow,
      android.widget.EditText etNoteToStaff,
      android.widget.GridView gvTime,
      android.widget.LinearLayout llBookingView,
      android.widget.LinearLayout llMaximumTime,
      android.widget.LinearLayout llMinimumTime,
      com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvCalendar,
      android.widget.ProgressBar progressBar,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvBookingAmount,
      android.widget.TextView tvBookingTimeRange,
      android.widget.TextView tvMaxTime,
      android.widget.TextView tvMaxTimeAllowed,
      android.widget.TextView tvMaxTimeAllowedLabel,
      android.widget.TextView tvMinimumAllowed,
      android.widget.TextView tvMinimumAllowedLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookNow = btnBookNow;
    this.etNoteToStaff = etNoteToStaff;
    this.gvTime = gvTime;
    this.llBookingView = llBookingView;
    this.llMaximumTime = llMaximumTime;
    this.llMinimumTime = llMinimumTime;
    this.mcvCalendar = mcvCalendar;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvBookingAmount = tvBookingAmount;
    this.tvBookingTimeRange = tvBookingTimeRange;
    this.tvMaxTime = tvMaxTime;
    this.tvMaxTimeAllowed = tvMaxTimeAllowed;
    this.tvMaxTimeAllowedLabel = tvMaxTimeAllowedLabel;
    this.tvMinimumAllowed = tvMinimumAllowed;
    this.tvMinimumAllowedLabel = tvMinimumAllowedLabel;
  }

  @NonNull
  public static ActivityNewBookingServiceVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewBookingServiceVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewBookingServiceVendorBinding>inflateInternal(inflater, R.layout.activity_new_booking_service_vendor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewBookingServiceVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewBookingServiceVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root is detached.
    return ViewDataBinding.<ActivityNewBookingServiceVendorBinding>inflateInternal(inflater, R.layout.activity_new_booking_service_vendor, null, false, component);
  }

  public static ActivityNewBookingServiceVendorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewBookingServiceVendorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup uses this layout id, so the view must be a root of that layout for the cast
    // to hold.
    return (ActivityNewBookingServiceVendorBinding)bind(component, view, R.layout.activity_new_booking_service_vendor);
  }
}
