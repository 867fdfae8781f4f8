/*
 * Declares the view field and bindable variable for the resident_list_header_item layout: one text
 * view for a date header and one BookedReservationData header item. The subclass implements the
 * setter, which drives the header text. The static inflate and bind overloads resolve
 * R.layout.resident_list_header_item and use the default DataBindingComponent when none is given.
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

public abstract class ResidentListHeaderItemBinding extends ViewDataBinding {
  /**
   * This view is resolved from bindings index 1 by the subclass, and the header name is written
   * into it.
   */
  @NonNull
  public final android.widget.TextView tvDateHeader;

  /**
   * Only this item's header name is shown; its other data is not read by the binding.
   */
  @Bindable
  protected com.garlero.riseliving.models.common.reservations.BookedReservationData mHeaderItem;

  /**
   * The subclass passes 0 for _localFieldCount along with the already cast header view.
   */
  protected ResidentListHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDateHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateHeader = tvDateHeader;
  }

  /**
   * The implementation stores the item, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setHeaderItem(@Nullable com.garlero.riseliving.models.common.reservations.BookedReservationData headerItem);

  @Nullable
  public com.garlero.riseliving.models.common.reservations.BookedReservationData getHeaderItem() {
    return mHeaderItem;
  }

  @NonNull
  public static ResidentListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The no-component overload delegates here with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResidentListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ResidentListHeaderItemBinding>inflateInternal(inflater, R.layout.resident_list_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static ResidentListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResidentListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the header view is returned detached.
    return ViewDataBinding.<ResidentListHeaderItemBinding>inflateInternal(inflater, R.layout.resident_list_header_item, null, false, component);
  }

  public static ResidentListHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResidentListHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a resident_list_header_item layout, and the cast narrows the
    // looked-up binding.
    return (ResidentListHeaderItemBinding)bind(component, view, R.layout.resident_list_header_item);
  }
}
