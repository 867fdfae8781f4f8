/*
 * Declares the view fields of the fragment_large_elevator layout and the static entry points that
 * create them. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those inflate the layout through inflateInternal, or
 * attach to a view tree that is already inflated. The fields are final and set once in the
 * constructor, so each binding instance refers to one view tree.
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

public abstract class FragmentLargeElevatorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

  /**
   * Holds the layout's number picker, a class from the app's utils package rather than a platform
   * widget.
   */
  @NonNull
  public final com.garlero.riseliving.utils.MaterialNumberPicker mvpCurrentFloor;

  @NonNull
  public final android.widget.TextView tvHeading;

  protected FragmentLargeElevatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      androidx.constraintlayout.widget.ConstraintLayout mainLayout,
      com.garlero.riseliving.utils.MaterialNumberPicker mvpCurrentFloor,
      android.widget.TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.mainLayout = mainLayout;
    this.mvpCurrentFloor = mvpCurrentFloor;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static FragmentLargeElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLargeElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The caller chooses the parent and whether to attach; with attachToRoot false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentLargeElevatorBinding>inflateInternal(inflater, R.layout.fragment_large_elevator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLargeElevatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLargeElevatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // container.
    return ViewDataBinding.<FragmentLargeElevatorBinding>inflateInternal(inflater, R.layout.fragment_large_elevator, null, false, component);
  }

  public static FragmentLargeElevatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLargeElevatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_large_elevator.
    return (FragmentLargeElevatorBinding)bind(component, view, R.layout.fragment_large_elevator);
  }
}
