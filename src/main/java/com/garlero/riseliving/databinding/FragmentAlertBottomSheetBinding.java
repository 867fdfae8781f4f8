/*
 * Holds typed references to the three views of the fragment_alert_bottom_sheet layout and provides
 * the static methods that inflate or bind it. No bindable variables are declared; callers work
 * with clRootView, tvDone and tvHeader directly. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the overloads that take one.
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

public abstract class FragmentAlertBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvHeader;

  /**
   * Stores the three views exactly as the concrete subclass passes them, after the base class
   * records the local field count.
   */
  public FragmentAlertBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootView, TextView tvDone, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootView = clRootView;
    this.tvDone = tvDone;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAlertBottomSheetBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_alert_bottom_sheet; it returns the binding tied to
    // that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding type the library creates for the inflated views.
    return ViewDataBinding.<FragmentAlertBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_alert_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_alert_bottom_sheet, null, false, component);
  }

  @Deprecated
  public static FragmentAlertBottomSheetBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Looks up the binding for fragment_alert_bottom_sheet on the view and casts it to this type.
    return (FragmentAlertBottomSheetBinding)bind(component, view, R.layout.fragment_alert_bottom_sheet);
  }
}
