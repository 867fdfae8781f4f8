/*
 * Holds typed references to the views of salto_login_layout and provides the static entry points
 * that create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal,
 * and every bind overload ends in ViewDataBinding.bind, each with that layout id. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). A subclass passes
 * the views to the constructor, which keeps them in final fields so callers can reach the email
 * and password inputs, the login button and the resend controls directly.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;

public abstract class SaltoLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputLayout emailWrapper;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llResendVerification;

  @NonNull
  public final TextInputLayout passwordWrapper;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLoginDescription;

  @NonNull
  public final TextView tvResend;

  /**
   * _localFieldCount goes straight to the base class. The ten views must arrive in this parameter
   * order; a subclass meets it by casting slots of its mapped array.
   */
  public SaltoLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, TextInputLayout emailWrapper, TextInputEditText etEmail,
      TextInputEditText etPassword, ImageView ivCancel, LinearLayout llResendVerification,
      TextInputLayout passwordWrapper, TextView title, TextView tvLoginDescription,
      TextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.emailWrapper = emailWrapper;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivCancel = ivCancel;
    this.llResendVerification = llResendVerification;
    this.passwordWrapper = passwordWrapper;
    this.title = title;
    this.tvLoginDescription = tvLoginDescription;
    this.tvResend = tvResend;
  }

  @NonNull
  public static SaltoLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaltoLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The overloads that take an explicit component are marked deprecated. The non-deprecated ones
    // reach them by passing the default component.
    return (SaltoLoginLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.salto_login_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static SaltoLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaltoLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (SaltoLoginLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.salto_login_layout, root, attachToRoot, _bindingComponent);
  }

  /**
   * Expects a view that was already inflated from salto_login_layout; the cast relies on that.
   */
  public static SaltoLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaltoLoginLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id passed here must match the one used by inflate, or the returned binding will
    // not be of this type.
    return (SaltoLoginLayoutBinding)bind(_bindingComponent, view, R.layout.salto_login_layout);
  }
}
