/*
 * Declares the bottom-sheet binding, with its pay-later and pay-now buttons as final fields set
 * once by a subclass constructor. The shorter inflate and bind overloads fill in DataBindingUtil's
 * default component and delegate to the longer ones, which name R.layout.fragment_bottom_sheet.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnPayLater;

  @NonNull
  public final android.widget.Button btnPayNow;

  /**
   * The constructor is protected, so only a subclass supplies the views, and the button order must
   * match the call in the concrete constructor.
   */
  protected FragmentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnPayLater,
      android.widget.Button btnPayNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayLater = btnPayLater;
    this.btnPayNow = btnPayNow;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // inflated view.
    return ViewDataBinding.<FragmentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the result is a detached view tree.
    return ViewDataBinding.<FragmentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet, null, false, component);
  }

  public static FragmentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated fragment_bottom_sheet layout.
    return (FragmentBottomSheetBinding)bind(component, view, R.layout.fragment_bottom_sheet);
  }
}
