/*
 * Binds the item_sollarix_device_list layout to three bindable values (a SollarixRoom, a
 * SollarixSmartHomeViewModel and a position) rather than to views, since the protected constructor
 * takes no views. Callers inflate the layout, or bind a view already inflated from it, through
 * overloads that all reach ViewDataBinding with that layout id. When no component is passed, they
 * use DataBindingUtil's default component. Callers then supply the three values through the
 * abstract setters.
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

public abstract class ItemSollarixDeviceListBinding extends ViewDataBinding {
  /**
   * Each getter below only reads its field, so it returns null until a setter has stored a value.
   */
  @Bindable
  protected com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom mSollarixRoomItem;

  @Bindable
  protected com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel mSollarixViewModel;

  /**
   * Boxed, so a missing position is null rather than 0.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  /**
   * No views with ids are passed, so this binding exposes no view fields.
   */
  protected ItemSollarixDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding decides how a new room item reaches the views.
   */
  public abstract void setSollarixRoomItem(@Nullable com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom sollarixRoomItem);

  @Nullable
  public com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom getSollarixRoomItem() {
    return mSollarixRoomItem;
  }

  public abstract void setSollarixViewModel(@Nullable com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel sollarixViewModel);

  @Nullable
  public com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel getSollarixViewModel() {
    return mSollarixViewModel;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemSollarixDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSollarixDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root is used only for layout params.
    return ViewDataBinding.<ItemSollarixDeviceListBinding>inflateInternal(inflater, R.layout.item_sollarix_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSollarixDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSollarixDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSollarixDeviceListBinding>inflateInternal(inflater, R.layout.item_sollarix_device_list, null, false, component);
  }

  public static ItemSollarixDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSollarixDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (ItemSollarixDeviceListBinding)bind(component, view, R.layout.item_sollarix_device_list);
  }
}
