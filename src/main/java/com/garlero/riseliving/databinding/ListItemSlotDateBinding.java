/*
 * Gives typed access to the single date text view of list_item_slot_date, and static factories
 * that inflate that layout or wrap an existing view of it. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.list_item_slot_date.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ListItemSlotDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * Receives the date view already looked up by the subclass; the field stays fixed for the
   * binding's life.
   */
  public ListItemSlotDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  @NonNull
  public static ListItemSlotDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false root is only used for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSlotDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemSlotDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSlotDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemSlotDateBinding)ViewDataBinding.<ListItemSlotDateBinding>inflateInternal(inflater, R.layout.list_item_slot_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemSlotDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the inflated root without layout params from any
    // container.
    return (ListItemSlotDateBinding)ViewDataBinding.<ListItemSlotDateBinding>inflateInternal(inflater, R.layout.list_item_slot_date, null, false, component);
  }

  @Deprecated
  public static ListItemSlotDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating it again.
    return (ListItemSlotDateBinding)bind(component, view, R.layout.list_item_slot_date);
  }
}
