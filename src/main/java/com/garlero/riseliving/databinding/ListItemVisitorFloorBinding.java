/*
 * Holds the container and floor-name text view of list_item_visitor_floor, plus one bindable
 * string that is shown as the row's label. The subclass implements the setter, which stores the
 * string, marks it dirty and schedules a rebind. The getter here returns the stored value, which
 * is null until it is first set. Static factories inflate R.layout.list_item_visitor_floor or wrap
 * an existing view of it; the plain overloads supply DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that do the work.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ListItemVisitorFloorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVisitorFloor;

  @NonNull
  public final TextView tvFloorName;

  @Bindable
  protected String mVisitorFloorOrSuiteName;

  public ListItemVisitorFloorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clVisitorFloor, TextView tvFloorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVisitorFloor = clVisitorFloor;
    this.tvFloorName = tvFloorName;
  }

  /**
   * An implementation has to both store the value and request a rebind, or the text view keeps
   * showing the old name.
   */
  public abstract void setVisitorFloorOrSuiteName(@Nullable String visitorFloorOrSuiteName);

  @Nullable
  public String getVisitorFloorOrSuiteName() {
    // Returns whatever was last set, including null; it does not read the text view.
    return mVisitorFloorOrSuiteName;
  }

  @NonNull
  public static ListItemVisitorFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates a new row; attachToRoot true adds it to root at once, false leaves adding it to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemVisitorFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemVisitorFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemVisitorFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemVisitorFloorBinding)ViewDataBinding.<ListItemVisitorFloorBinding>inflateInternal(inflater, R.layout.list_item_visitor_floor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemVisitorFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no parent layout params.
    return (ListItemVisitorFloorBinding)ViewDataBinding.<ListItemVisitorFloorBinding>inflateInternal(inflater, R.layout.list_item_visitor_floor, null, false, component);
  }

  @Deprecated
  public static ListItemVisitorFloorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (ListItemVisitorFloorBinding)bind(component, view, R.layout.list_item_visitor_floor);
  }
}
