/*
 * Exposes the eleven views of the fragment_call_elevator layout as public final fields and
 * declares no bindable variables. Among them are two floor pickers, a circular timer, a horizontal
 * recent list and several text views. The static factories either inflate the layout, with or
 * without a parent, or wrap a view tree that is already inflated. Each path ends in
 * ViewDataBinding with R.layout.fragment_call_elevator, and what comes back is the concrete
 * subclass.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.circularProgressTimer.CircularTimerView;
import com.garlero.riseliving.utils.MaterialNumberPicker;
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView;

public abstract class FragmentCallElevatorBinding extends ViewDataBinding {
  /**
   * The top-level ConstraintLayout of the layout; callers reach the rest of the screen through the
   * other fields instead of searching the view tree.
   */
  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final MaterialNumberPicker mvpCurrentFloor;

  @NonNull
  public final MaterialNumberPicker mvpGoingTo;

  @NonNull
  public final CircularTimerView pbTimer;

  @NonNull
  public final InnerHorizontalRecyclerView rvRecentElevatorView;

  @NonNull
  public final TextView tvCallElevator;

  @NonNull
  public final TextView tvCurrentFloor;

  @NonNull
  public final TextView tvEmptyCurrentFloor;

  @NonNull
  public final TextView tvEmptyOngoingFloor;

  @NonNull
  public final TextView tvGoingTo;

  @NonNull
  public final TextView tvRecent;

  /**
   * Each view parameter is matched to a field by its position. Views that share a type, the two
   * pickers and the seven text views, would compile in any order but land in the wrong fields if
   * swapped.
   */
  public FragmentCallElevatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopLayout, MaterialNumberPicker mvpCurrentFloor,
      MaterialNumberPicker mvpGoingTo, CircularTimerView pbTimer,
      InnerHorizontalRecyclerView rvRecentElevatorView, TextView tvCallElevator,
      TextView tvCurrentFloor, TextView tvEmptyCurrentFloor, TextView tvEmptyOngoingFloor,
      TextView tvGoingTo, TextView tvRecent) {
    // The base class is set up before any final view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopLayout = clTopLayout;
    this.mvpCurrentFloor = mvpCurrentFloor;
    this.mvpGoingTo = mvpGoingTo;
    this.pbTimer = pbTimer;
    this.rvRecentElevatorView = rvRecentElevatorView;
    this.tvCallElevator = tvCallElevator;
    this.tvCurrentFloor = tvCurrentFloor;
    this.tvEmptyCurrentFloor = tvEmptyCurrentFloor;
    this.tvEmptyOngoingFloor = tvEmptyOngoingFloor;
    this.tvGoingTo = tvGoingTo;
    this.tvRecent = tvRecent;
  }

  @NonNull
  public static FragmentCallElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so results match the four-argument form whenever no
    // custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentCallElevatorBinding>inflateInternal(inflater, R.layout.fragment_call_elevator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallElevatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<FragmentCallElevatorBinding>inflateInternal(inflater, R.layout.fragment_call_elevator, null, false, component);
  }

  public static FragmentCallElevatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallElevatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around a view already inflated from this layout rather than inflating a
    // new one.
    return (FragmentCallElevatorBinding)bind(component, view, R.layout.fragment_call_elevator);
  }
}
