/*
 * Holds typed references to the views of vendors_hours_layout: the title row pieces, the content
 * containers, and a row container plus a text view for the days. The static inflate overloads
 * build a new tree, and bind wraps an existing root. Each path goes through the data binding
 * library, which creates the concrete subclass and passes the located views into the constructor,
 * where the final fields are set once.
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

public abstract class VendorsHoursLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clWorkingTime;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout llFriday;

  @NonNull
  public final ConstraintLayout llMonday;

  @NonNull
  public final ConstraintLayout llSunday;

  @NonNull
  public final ConstraintLayout llThursday;

  @NonNull
  public final ConstraintLayout llTuesday;

  @NonNull
  public final ConstraintLayout llWednesday;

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
   * Parameters come in alphabetical name order, not layout order, so the subclass must pick slots
   * to match. For example, llFriday is the fifth argument but slot 16. _localFieldCount is passed
   * through to the base class, which uses it to size its observable tracking.
   */
  public VendorsHoursLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clTitle, ConstraintLayout clWorkingTime,
      ImageView ivArrow, ConstraintLayout llFriday, ConstraintLayout llMonday,
      ConstraintLayout llSunday, ConstraintLayout llThursday, ConstraintLayout llTuesday,
      ConstraintLayout llWednesday, TextView tvFriday, TextView tvMonday, TextView tvSaturday,
      TextView tvSunday, TextView tvThursday, TextView tvTitle, TextView tvTuesday,
      TextView tvWednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.clWorkingTime = clWorkingTime;
    this.ivArrow = ivArrow;
    this.llFriday = llFriday;
    this.llMonday = llMonday;
    this.llSunday = llSunday;
    this.llThursday = llThursday;
    this.llTuesday = llTuesday;
    this.llWednesday = llWednesday;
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
   * Passes the default component to the four-argument overload. If root is given it supplies
   * layout parameters, and the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static VendorsHoursLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VendorsHoursLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VendorsHoursLayoutBinding>inflateInternal(inflater, R.layout.vendors_hours_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no parent layout parameters and the caller
   * must attach it.
   */
  @NonNull
  public static VendorsHoursLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VendorsHoursLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VendorsHoursLayoutBinding>inflateInternal(inflater, R.layout.vendors_hours_layout, null, false, component);
  }

  /**
   * Uses the default component. The view must be the root of vendors_hours_layout for the cast in
   * the overload to hold.
   */
  public static VendorsHoursLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VendorsHoursLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VendorsHoursLayoutBinding)bind(component, view, R.layout.vendors_hours_layout);
  }
}
