/*
 * Holds the two floor TextViews of the item_recent_elevator layout and the RecentElevatorItem
 * variable they display, so a recent elevator row can be handled through typed fields. Every
 * inflate overload ends in inflateInternal with that layout id; the overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The bind methods wrap a view already inflated from
 * the same layout. The concrete binding below supplies the abstract setter and decides how the
 * item reaches the two views.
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

public abstract class ItemRecentElevatorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCurrentFloor;

  @NonNull
  public final android.widget.TextView tvDestinationFloor;

  /**
   * Read by getListItemViewModel and written by the concrete setter, so it stays null until a row
   * item is set.
   */
  @Bindable
  protected com.garlero.riseliving.models.resident.schindler.RecentElevatorItem mListItemViewModel;

  /**
   * The concrete binding passes 0 for _localFieldCount, so no field inside the item is observed;
   * the views change only after the setter is called again.
   */
  protected ItemRecentElevatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCurrentFloor,
      android.widget.TextView tvDestinationFloor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrentFloor = tvCurrentFloor;
    this.tvDestinationFloor = tvDestinationFloor;
  }

  public abstract void setListItemViewModel(@Nullable com.garlero.riseliving.models.resident.schindler.RecentElevatorItem listItemViewModel);

  @Nullable
  public com.garlero.riseliving.models.resident.schindler.RecentElevatorItem getListItemViewModel() {
    return mListItemViewModel;
  }

  @NonNull
  public static ItemRecentElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned row is not added
    // to it, which is what a list adapter needs.
    return ViewDataBinding.<ItemRecentElevatorBinding>inflateInternal(inflater, R.layout.item_recent_elevator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentElevatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentElevatorBinding>inflateInternal(inflater, R.layout.item_recent_elevator, null, false, component);
  }

  public static ItemRecentElevatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentElevatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_recent_elevator.
    return (ItemRecentElevatorBinding)bind(component, view, R.layout.item_recent_elevator);
  }
}
