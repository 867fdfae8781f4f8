/*
 * Holds typed references to the views of the availability block layout, which has a title row with
 * an arrow and a container plus a text view for each day of the week. Callers either inflate the
 * layout through one of the inflate overloads or wrap a view that is already inflated through
 * bind. Every path ends in ViewDataBinding, which creates the concrete subclass and passes the
 * views it found to the constructor. The fields are final and set once, so they stay valid for the
 * life of the binding.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * LayoutAvailabilityBlockBindingImpl finds the views and tracks rebinds, while callers hold this
 * abstract type and read its fields.
 */
public abstract class LayoutAvailabilityBlockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clFriday;

  @NonNull
  public final ConstraintLayout clMonday;

  @NonNull
  public final ConstraintLayout clSaturday;

  @NonNull
  public final ConstraintLayout clSunday;

  @NonNull
  public final ConstraintLayout clThursday;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTuesday;

  @NonNull
  public final ConstraintLayout clWednesday;

  @NonNull
  public final ConstraintLayout clWorkingTime;

  @NonNull
  public final ImageView ivArrow;

  /**
   * The layout's root view: the subclass passes the view from slot 0 of its mapped array here.
   */
  @NonNull
  public final ConstraintLayout rootLayoutAvailable;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * Each view is stored as given, with no null check. _localFieldCount goes to the superclass as
   * the number of observed fields, and the subclass passes 0.
   */
  public LayoutAvailabilityBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clFriday, ConstraintLayout clMonday,
      ConstraintLayout clSaturday, ConstraintLayout clSunday, ConstraintLayout clThursday,
      ConstraintLayout clTitle, ConstraintLayout clTuesday, ConstraintLayout clWednesday,
      ConstraintLayout clWorkingTime, ImageView ivArrow, ConstraintLayout rootLayoutAvailable,
      TextView tvFriday, TextView tvMonday, TextView tvSaturday, TextView tvSunday,
      TextView tvThursday, TextView tvTitle, TextView tvTuesday, TextView tvWednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clFriday = clFriday;
    this.clMonday = clMonday;
    this.clSaturday = clSaturday;
    this.clSunday = clSunday;
    this.clThursday = clThursday;
    this.clTitle = clTitle;
    this.clTuesday = clTuesday;
    this.clWednesday = clWednesday;
    this.clWorkingTime = clWorkingTime;
    this.ivArrow = ivArrow;
    this.rootLayoutAvailable = rootLayoutAvailable;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTitle = tvTitle;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  /**
   * Delegates with the default component. With a parent and attachToRoot false, the parent only
   * supplies layout params and the caller must add the root view itself.
   */
  @NonNull
  public static LayoutAvailabilityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null parent and false, so the root view is detached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static LayoutAvailabilityBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAvailabilityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAvailabilityBlockBinding>inflateInternal(inflater, R.layout.layout_availability_block, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAvailabilityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here, and component is handed on unchanged, even if null.
    return ViewDataBinding.<LayoutAvailabilityBlockBinding>inflateInternal(inflater, R.layout.layout_availability_block, root, attachToRoot, component);
  }

  public static LayoutAvailabilityBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAvailabilityBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (LayoutAvailabilityBlockBinding)bind(component, view, R.layout.layout_availability_block);
  }
}
