/*
 * Declares the view fields and bindable variables for the rentable_list_item layout: a checkbox, a
 * description text view, an Integer item position and a RentableItems value. The subclass
 * implements the two setters. The static inflate and bind overloads resolve
 * R.layout.rentable_list_item and fill in the default DataBindingComponent when none is given.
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

public abstract class RentableListItemBinding extends ViewDataBinding {
  /**
   * This view is resolved from bindings index 1 by the subclass.
   */
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.TextView tvDescription;

  /**
   * The position is a boxed Integer, so it may be null, meaning no position was set.
   */
  @Bindable
  protected java.lang.Integer mItemPosition;

  /**
   * The subclass copies this value's description into tvDescription.
   */
  @Bindable
  protected com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems mRentableItems;

  /**
   * The views arrive already cast by the subclass, which passes 0 for _localFieldCount.
   */
  protected RentableListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkbox,
      android.widget.TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvDescription = tvDescription;
  }

  /**
   * The implementation stores the value and sets dirty bit 0x1 before requesting a rebind.
   */
  public abstract void setItemPosition(@Nullable java.lang.Integer itemPosition);

  @Nullable
  public java.lang.Integer getItemPosition() {
    return mItemPosition;
  }

  /**
   * The implementation stores the value and sets dirty bit 0x2 before requesting a rebind.
   */
  public abstract void setRentableItems(@Nullable com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems rentableItems);

  @Nullable
  public com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems getRentableItems() {
    return mRentableItems;
  }

  @NonNull
  public static RentableListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentableListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached only when attachToRoot is true.
    return ViewDataBinding.<RentableListItemBinding>inflateInternal(inflater, R.layout.rentable_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RentableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentableListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated item view is returned detached from any parent.
    return ViewDataBinding.<RentableListItemBinding>inflateInternal(inflater, R.layout.rentable_list_item, null, false, component);
  }

  public static RentableListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentableListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a rentable_list_item layout; the result is narrowed
    // by the cast.
    return (RentableListItemBinding)bind(component, view, R.layout.rentable_list_item);
  }
}
