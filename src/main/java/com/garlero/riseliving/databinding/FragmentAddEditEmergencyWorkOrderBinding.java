/*
 * Exposes ten views of the fragment_add_edit_emergency_work_order layout as final, non-null fields
 * and holds one bindable variable, the view model. The constructor stores views that a subclass
 * has already found, after the base class takes the root. mViewModel is only read in this class:
 * setViewModel is abstract, so storing the model and asking for a rebind belong to the concrete
 * subclass. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_add_edit_emergency_work_order id. The overloads without a component use
 * DataBindingUtil's default.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel;

public abstract class FragmentAddEditEmergencyWorkOrderBinding extends ViewDataBinding {
  @Bindable
  protected AddEditEmergencyWorkOrderViewModel mViewModel;

  @NonNull
  public final EditText edDescription;

  @NonNull
  public final AppCompatAutoCompleteTextView edSuit;

  @NonNull
  public final AppCompatAutoCompleteTextView etUnitNumber;

  @NonNull
  public final AppCompatImageView ivStarSuit;

  @NonNull
  public final AppCompatImageView ivSuit;

  @NonNull
  public final AppCompatImageView ivUnitNumber;

  @NonNull
  public final ProgressBar pbSuites;

  @NonNull
  public final TextInputLayout tiSuite;

  @NonNull
  public final TextInputLayout tiUnitNumber;

  @NonNull
  public final TextView tvDescriptionTextCount;

  /**
   * After the base constructor records the component, root and observed-field count, the views are
   * stored in parameter order, which a subclass must match.
   */
  public FragmentAddEditEmergencyWorkOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edDescription, AppCompatAutoCompleteTextView edSuit,
      AppCompatAutoCompleteTextView etUnitNumber, AppCompatImageView ivStarSuit,
      AppCompatImageView ivSuit, AppCompatImageView ivUnitNumber, ProgressBar pbSuites,
      TextInputLayout tiSuite, TextInputLayout tiUnitNumber, TextView tvDescriptionTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDescription = edDescription;
    this.edSuit = edSuit;
    this.etUnitNumber = etUnitNumber;
    this.ivStarSuit = ivStarSuit;
    this.ivSuit = ivSuit;
    this.ivUnitNumber = ivUnitNumber;
    this.pbSuites = pbSuites;
    this.tiSuite = tiSuite;
    this.tiUnitNumber = tiUnitNumber;
    this.tvDescriptionTextCount = tvDescriptionTextCount;
  }

  @NonNull
  public static FragmentAddEditEmergencyWorkOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddEditEmergencyWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params for the new root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditEmergencyWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, passing the component on to
    // it.
    return ViewDataBinding.<FragmentAddEditEmergencyWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_add_edit_emergency_work_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditEmergencyWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAddEditEmergencyWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_add_edit_emergency_work_order, null, false, component);
  }

  public static FragmentAddEditEmergencyWorkOrderBinding bind(@NonNull View view) {
    // Wraps an existing view tree rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditEmergencyWorkOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding looked up by this layout id, hence the cast.
    return (FragmentAddEditEmergencyWorkOrderBinding)bind(component, view, R.layout.fragment_add_edit_emergency_work_order);
  }

  @Nullable
  public AddEditEmergencyWorkOrderViewModel getViewModel() {
    // Returns whatever model a subclass last stored, or null if none has been stored.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AddEditEmergencyWorkOrderViewModel viewModel);
}
