/*
 * Exposes the four ID'd views of fragment_dallanex_pin_verification (a cancel image, two text
 * views and an OtpTextView) and creates instances by inflating that layout or by binding an
 * existing view. Overloads without a component fetch DataBindingUtil's default component and
 * forward to the ones that take it. Those overloads give the layout ID to ViewDataBinding.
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

public abstract class FragmentDallanexPinVerificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final com.garlero.riseliving.ui.common.otpLayout.OtpTextView otpView;

  @NonNull
  public final android.widget.TextView tvEmailHeader;

  @NonNull
  public final android.widget.TextView tvResendCode;

  /**
   * Parameter order follows the field order (ivCancel, otpView, tvEmailHeader, tvResendCode), not
   * the slot order of the subclass's bindings array. A caller must match views to parameters by
   * name; tvEmailHeader and tvResendCode are both TextViews, so swapping them would still compile.
   */
  protected FragmentDallanexPinVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCancel,
      com.garlero.riseliving.ui.common.otpLayout.OtpTextView otpView,
      android.widget.TextView tvEmailHeader,
      android.widget.TextView tvResendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.otpView = otpView;
    this.tvEmailHeader = tvEmailHeader;
    this.tvResendCode = tvResendCode;
  }

  @NonNull
  public static FragmentDallanexPinVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDallanexPinVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDallanexPinVerificationBinding>inflateInternal(inflater, R.layout.fragment_dallanex_pin_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDallanexPinVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDallanexPinVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate the layout detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentDallanexPinVerificationBinding>inflateInternal(inflater, R.layout.fragment_dallanex_pin_verification, null, false, component);
  }

  public static FragmentDallanexPinVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDallanexPinVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result for this layout ID to this type.
    return (FragmentDallanexPinVerificationBinding)bind(component, view, R.layout.fragment_dallanex_pin_verification);
  }
}
