/*
 * Declares the typed handle for the fragment_sign_up_step_one layout: one final field per view,
 * filled once by the constructor, plus static factories that inflate or attach that layout. Each
 * inflate and bind overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. Those twins call ViewDataBinding
 * with the fixed layout id, so every path yields that layout cast to this type. The class is
 * abstract, and a concrete subclass extracts the views and passes them in.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;

public abstract class FragmentSignUpStepOneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clUnitBlock;

  @NonNull
  public final AutoCompleteTextView etProperty;

  @NonNull
  public final AutoCompleteTextView etUnitNumber;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPropertyStatusIcon;

  @NonNull
  public final ImageView ivUnitNumberStatusIcon;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ConstraintLayout rlProperty;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextInputLayout tilPropertyNameWrapper;

  @NonNull
  public final TextInputLayout tilUnitWrapper;

  @NonNull
  public final TextView tvCWSSignUpMessage;

  @NonNull
  public final TextView tvPropertyError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitNumberError;

  @NonNull
  public final View vPropertyLine;

  @NonNull
  public final View vUnitNumberLine;

  /**
   * Takes the views in the order the subclass extracts them and stores each in its field;
   * _localFieldCount goes to ViewDataBinding, and the fields never change after this.
   */
  public FragmentSignUpStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ConstraintLayout clUnitBlock, AutoCompleteTextView etProperty,
      AutoCompleteTextView etUnitNumber, Guideline guideline, ImageView ivBack,
      ImageView ivPropertyStatusIcon, ImageView ivUnitNumberStatusIcon,
      CoordinatorLayout mainLayout, ConstraintLayout rlProperty, TextView textView4,
      TextInputLayout tilPropertyNameWrapper, TextInputLayout tilUnitWrapper,
      TextView tvCWSSignUpMessage, TextView tvPropertyError, TextView tvTitle,
      TextView tvUnitNumberError, View vPropertyLine, View vUnitNumberLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clUnitBlock = clUnitBlock;
    this.etProperty = etProperty;
    this.etUnitNumber = etUnitNumber;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivPropertyStatusIcon = ivPropertyStatusIcon;
    this.ivUnitNumberStatusIcon = ivUnitNumberStatusIcon;
    this.mainLayout = mainLayout;
    this.rlProperty = rlProperty;
    this.textView4 = textView4;
    this.tilPropertyNameWrapper = tilPropertyNameWrapper;
    this.tilUnitWrapper = tilUnitWrapper;
    this.tvCWSSignUpMessage = tvCWSSignUpMessage;
    this.tvPropertyError = tvPropertyError;
    this.tvTitle = tvTitle;
    this.tvUnitNumberError = tvUnitNumberError;
    this.vPropertyLine = vPropertyLine;
    this.vUnitNumberLine = vUnitNumberLine;
  }

  /**
   * Inflates with the default component; root and attachToRoot behave as in LayoutInflater, so a
   * null root with false returns the tree detached.
   */
  @NonNull
  public static FragmentSignUpStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignUpStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast to this type relies on inflateInternal creating the binding that is registered for
   * the layout id passed here.
   */
  @Deprecated
  @NonNull
  public static FragmentSignUpStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSignUpStepOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_step_one, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the inflated tree is never attached and gets
   * no layout params from a parent.
   */
  @Deprecated
  @NonNull
  public static FragmentSignUpStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSignUpStepOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_step_one, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from fragment_sign_up_step_one instead of inflating a
   * new one, using the default component.
   */
  public static FragmentSignUpStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignUpStepOneBinding)bind(component, view, R.layout.fragment_sign_up_step_one);
  }
}
