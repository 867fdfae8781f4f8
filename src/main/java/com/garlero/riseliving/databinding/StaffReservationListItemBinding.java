/*
 * Holds the typed views of the staff_reservation_list_item layout, five TextViews, plus one
 * bindable BookedReservationData item. The item field is protected so the concrete subclass can
 * write it in its setter and read it when binding. The getter here simply returns it, and is null
 * until a setter call. Inflate overloads lead to ViewDataBinding.inflateInternal with
 * R.layout.staff_reservation_list_item. The bind overloads wrap an existing view, and overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.reservations.BookedReservationData;

public abstract class StaffReservationListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmenityName;

  @NonNull
  public final TextView tvAmenityStatus;

  @NonNull
  public final TextView tvDateHeader;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  /**
   * Written only by the subclass's setStaffReservationListItem, which also marks the binding
   * dirty. Assigning this field directly would skip the rebind.
   */
  @Bindable
  protected BookedReservationData mStaffReservationListItem;

  /**
   * The five TextViews come from the subclass in a fixed order. All share one type, so a reordered
   * call would still compile but mix up the fields.
   */
  public StaffReservationListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmenityName, TextView tvAmenityStatus,
      TextView tvDateHeader, TextView tvTime, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmenityName = tvAmenityName;
    this.tvAmenityStatus = tvAmenityStatus;
    this.tvDateHeader = tvDateHeader;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  /**
   * The implementation stores the item, flags it dirty, notifies listeners and requests a rebind.
   * A null value is accepted and clears the bound text.
   */
  public abstract void setStaffReservationListItem(
      @Nullable BookedReservationData staffReservationListItem);

  @Nullable
  public BookedReservationData getStaffReservationListItem() {
    return mStaffReservationListItem;
  }

  @NonNull
  public static StaffReservationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflated view joins root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static StaffReservationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StaffReservationListItemBinding>inflateInternal(
      inflater, R.layout.staff_reservation_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StaffReservationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so no parent layout params are applied.
   */
  @NonNull
  @Deprecated
  public static StaffReservationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StaffReservationListItemBinding>inflateInternal(
      inflater, R.layout.staff_reservation_list_item, null, false, component);
  }

  public static StaffReservationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the shared helper's ViewDataBinding result for R.layout.staff_reservation_list_item.
   */
  @Deprecated
  public static StaffReservationListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StaffReservationListItemBinding)bind(component, view, R.layout.staff_reservation_list_item);
  }
}
