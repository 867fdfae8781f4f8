/*
 * Declares the booking-type picker binding, with two LinearLayout rows and a cancel TextView held
 * as final fields that a subclass constructor fills once. Each inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_booking_type_picker, and uses
 * DataBindingUtil's default component when the caller gives none.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentBookingTypePickerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llSingle;
    @NonNull
    public final android.widget.LinearLayout llMulti;
    @NonNull
    public final android.widget.TextView btnCancel;

    public FragmentBookingTypePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llSingle
        , android.widget.LinearLayout llMulti
        , android.widget.TextView btnCancel
    ) {
        // ViewDataBinding takes _localFieldCount as the number of observable fields it tracks for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.llSingle = llSingle;
        this.llMulti = llMulti;
        this.btnCancel = btnCancel;
    }

    @NonNull
  public static FragmentBookingTypePickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      // No parent is used, so the returned root is detached and its layout_ attributes are not
      // applied against any parent.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


    @NonNull
  public static FragmentBookingTypePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static FragmentBookingTypePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is null the root is not attached, whatever attachToParent says, as with
    // LayoutInflater.inflate.
    return androidx.databinding.ViewDataBinding.<FragmentBookingTypePickerBinding>inflateInternal(inflater, R.layout.fragment_booking_type_picker, parent, attachToParent, component);
  }
    @NonNull
  @Deprecated
  public static FragmentBookingTypePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentBookingTypePickerBinding>inflateInternal(inflater, R.layout.fragment_booking_type_picker, null, false, component);
  }
    public static FragmentBookingTypePickerBinding bind(@NonNull android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  
  public static FragmentBookingTypePickerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated fragment_booking_type_picker layout.
    return (FragmentBookingTypePickerBinding)bind(component, view, R.layout.fragment_booking_type_picker);
  }
}
