/*
 * Exposes the views of the list_item_slot_amenity layout as typed final fields and supplies static
 * factories that inflate that layout or wrap an existing view of it. The abstract class holds
 * three constraint-layout containers, a reserve button and four text views, and a subclass looks
 * them up and passes them to the constructor. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.list_item_slot_amenity.
 * The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() as the component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ListItemSlotAmenityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clReserveBlock;

  @NonNull
  public final ConstraintLayout clSlotInfoBlock;

  @NonNull
  public final Button tvReserve;

  @NonNull
  public final TextView tvSlotAvailabilityStatus;

  @NonNull
  public final TextView tvSlotPrice;

  @NonNull
  public final TextView tvSlotTime;

  @NonNull
  public final TextView tvSlotTitle;

  /**
   * Views arrive already looked up, so the fields never change after construction;
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  public ListItemSlotAmenityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ConstraintLayout clReserveBlock, ConstraintLayout clSlotInfoBlock,
      Button tvReserve, TextView tvSlotAvailabilityStatus, TextView tvSlotPrice,
      TextView tvSlotTime, TextView tvSlotTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clReserveBlock = clReserveBlock;
    this.clSlotInfoBlock = clSlotInfoBlock;
    this.tvReserve = tvReserve;
    this.tvSlotAvailabilityStatus = tvSlotAvailabilityStatus;
    this.tvSlotPrice = tvSlotPrice;
    this.tvSlotTime = tvSlotTime;
    this.tvSlotTitle = tvSlotTitle;
  }

  @NonNull
  public static ListItemSlotAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; with attachToRoot true the inflated row is added to
    // root, with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSlotAmenityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, through the two-argument
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemSlotAmenityBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSlotAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemSlotAmenityBinding)ViewDataBinding.<ListItemSlotAmenityBinding>inflateInternal(inflater, R.layout.list_item_slot_amenity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemSlotAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root of the inflated row gets no layout params from a container and is
    // attached nowhere.
    return (ListItemSlotAmenityBinding)ViewDataBinding.<ListItemSlotAmenityBinding>inflateInternal(inflater, R.layout.list_item_slot_amenity, null, false, component);
  }

  @Deprecated
  public static ListItemSlotAmenityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSlotAmenityBinding)bind(component, view, R.layout.list_item_slot_amenity);
  }
}
