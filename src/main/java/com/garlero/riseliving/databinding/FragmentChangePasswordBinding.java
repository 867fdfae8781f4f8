/*
 * Declares the change-password binding, with fifteen final view fields set once by the protected
 * constructor. These are three TextInputEditText inputs, a TextInputLayout, a ConstraintLayout, a
 * save Button, a back ImageView and eight TextViews. The shorter inflate and bind overloads add
 * DataBindingUtil's default component and delegate to the ones that name
 * R.layout.fragment_change_password, which go through ViewDataBinding.inflateInternal or bind.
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

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPasswordCriteria;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etConfirmNewPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etCurrentPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etNewPassword;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilCurrentPasswordWrapper;

  @NonNull
  public final android.widget.TextView tvCurrentPasswordLabel;

  @NonNull
  public final android.widget.TextView tvLengthRestriction;

  @NonNull
  public final android.widget.TextView tvOneDigitCaseRestriction;

  @NonNull
  public final android.widget.TextView tvOneLowerCaseRestriction;

  @NonNull
  public final android.widget.TextView tvOneSpecialCharacterRestriction;

  @NonNull
  public final android.widget.TextView tvOneUpperCaseRestriction;

  @NonNull
  public final android.widget.TextView tvUserProfileLabel;

  @NonNull
  public final android.widget.TextView tvConfirmNewPasswordError;

  /**
   * Takes fifteen views in a fixed positional order. The concrete subclass passes slots 1 to 15 in
   * exactly this order, so inserting a parameter shifts every later slot.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSave,
      androidx.constraintlayout.widget.ConstraintLayout clPasswordCriteria,
      com.google.android.material.textfield.TextInputEditText etConfirmNewPassword,
      com.google.android.material.textfield.TextInputEditText etCurrentPassword,
      com.google.android.material.textfield.TextInputEditText etNewPassword,
      android.widget.ImageView ivBack,
      com.google.android.material.textfield.TextInputLayout tilCurrentPasswordWrapper,
      android.widget.TextView tvCurrentPasswordLabel,
      android.widget.TextView tvLengthRestriction,
      android.widget.TextView tvOneDigitCaseRestriction,
      android.widget.TextView tvOneLowerCaseRestriction,
      android.widget.TextView tvOneSpecialCharacterRestriction,
      android.widget.TextView tvOneUpperCaseRestriction,
      android.widget.TextView tvUserProfileLabel,
      android.widget.TextView tvConfirmNewPasswordError) {
    // ViewDataBinding takes _localFieldCount as the number of observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clPasswordCriteria = clPasswordCriteria;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.ivBack = ivBack;
    this.tilCurrentPasswordWrapper = tilCurrentPasswordWrapper;
    this.tvCurrentPasswordLabel = tvCurrentPasswordLabel;
    this.tvLengthRestriction = tvLengthRestriction;
    this.tvOneDigitCaseRestriction = tvOneDigitCaseRestriction;
    this.tvOneLowerCaseRestriction = tvOneLowerCaseRestriction;
    this.tvOneSpecialCharacterRestriction = tvOneSpecialCharacterRestriction;
    this.tvOneUpperCaseRestriction = tvOneUpperCaseRestriction;
    this.tvUserProfileLabel = tvUserProfileLabel;
    // Each field is final and set only here, so the same view objects are returned for the
    // binding's lifetime.
    this.tvConfirmNewPasswordError = tvConfirmNewPasswordError;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and leaves the inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only lends layout parameters; with
    // attachToRoot true, the tree is added to root.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and its layout_ attributes are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Follows the same path as the four-argument overload, with parent null and attachment off.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated fragment_change_password layout.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
