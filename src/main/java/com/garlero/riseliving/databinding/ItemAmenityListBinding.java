/*
 * Gives typed access to the title view of the item_amenity_list layout, plus two bindable
 * variables: an AvailableReservationsItem and an OnAssetsReloadListener. Both setters are
 * abstract, so the generated subclass stores each value in the protected fields, marks it dirty
 * and schedules a rebind. The getters here return those fields unchanged. The static factories
 * inflate the layout or wrap an inflated root through ViewDataBinding, using DataBindingUtil's
 * default component when none is given.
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

public abstract class ItemAmenityListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subclass reads this item's name into tvTitle on a rebind. A null item leads to a null
   * title on the next pass.
   */
  @Bindable
  protected com.garlero.riseliving.models.resident.common.AvailableReservationsItem mAmenityItem;

  /**
   * Stored and announced to observers, but the subclass's rebind pass does not read it.
   */
  @Bindable
  protected com.garlero.riseliving.interfaces.OnAssetsReloadListener mOnAssetsReloadListener;

  /**
   * The subclass passes the single id'd view it found. Its local field count of 0 means no
   * observable is watched.
   */
  protected ItemAmenityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Setting a new item marks it dirty, so tvTitle is refreshed on the next frame rather than at
   * once.
   */
  public abstract void setAmenityItem(@Nullable com.garlero.riseliving.models.resident.common.AvailableReservationsItem amenityItem);

  @Nullable
  public com.garlero.riseliving.models.resident.common.AvailableReservationsItem getAmenityItem() {
    return mAmenityItem;
  }

  public abstract void setOnAssetsReloadListener(@Nullable com.garlero.riseliving.interfaces.OnAssetsReloadListener onAssetsReloadListener);

  @Nullable
  public com.garlero.riseliving.interfaces.OnAssetsReloadListener getOnAssetsReloadListener() {
    return mOnAssetsReloadListener;
  }

  @NonNull
  public static ItemAmenityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. A non-null root supplies layout params and, with attachToRoot,
    // also receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmenityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_amenity_list and returns the binding attached to its root.
    return ViewDataBinding.<ItemAmenityListBinding>inflateInternal(inflater, R.layout.item_amenity_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmenityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmenityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root lacks container layout params until it is added.
    return ViewDataBinding.<ItemAmenityListBinding>inflateInternal(inflater, R.layout.item_amenity_list, null, false, component);
  }

  public static ItemAmenityListBinding bind(@NonNull View view) {
    // Wraps an already inflated view without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmenityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an item_amenity_list layout.
    return (ItemAmenityListBinding)bind(component, view, R.layout.item_amenity_list);
  }
}
