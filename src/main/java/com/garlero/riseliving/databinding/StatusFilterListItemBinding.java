/*
 * Holds the typed views of the status_filter_list_item layout, a CheckBox and a title TextView,
 * plus one bindable ReservationStatusModel. The model field is protected so the concrete subclass
 * can assign it in setStatusModel and read it during binding. The getter returns it as is, so it
 * stays null until set. The inflate overloads lead to ViewDataBinding.inflateInternal with
 * R.layout.status_filter_list_item, and the bind overloads wrap an already inflated view.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.reservations.ReservationStatusModel;

public abstract class StatusFilterListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only setStatusModel in the subclass writes this field and marks the binding dirty. A direct
   * write would not refresh tvTitle.
   */
  @Bindable
  protected ReservationStatusModel mStatusModel;

  /**
   * Both views are passed in by the subclass, CheckBox first, and assigned once.
   */
  public StatusFilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the model, raises a change for id 75 and requests a rebind. Passing
   * null later clears the title text.
   */
  public abstract void setStatusModel(@Nullable ReservationStatusModel statusModel);

  @Nullable
  public ReservationStatusModel getStatusModel() {
    return mStatusModel;
  }

  @NonNull
  public static StatusFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static StatusFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatusFilterListItemBinding>inflateInternal(
      inflater, R.layout.status_filter_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StatusFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Never attaches and uses no parent, so parent layout params are not applied.
   */
  @NonNull
  @Deprecated
  public static StatusFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatusFilterListItemBinding>inflateInternal(
      inflater, R.layout.status_filter_list_item, null, false, component);
  }

  public static StatusFilterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the shared bind helper's result for R.layout.status_filter_list_item.
   */
  @Deprecated
  public static StatusFilterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatusFilterListItemBinding)bind(component, view, R.layout.status_filter_list_item);
  }
}
