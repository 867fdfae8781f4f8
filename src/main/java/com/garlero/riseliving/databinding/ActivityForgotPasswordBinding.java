/*
 * Gives typed access to the forgot password layout. It covers an email input with its status icon,
 * error text and underline view, plus a find button, a progress bar, a back image and mainLayout.
 * Inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated forms. Those forms call ViewDataBinding with R.layout.activity_forgot_password.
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

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnFind;

  @NonNull
  public final android.widget.EditText etEmail;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivEmailStatusIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView tvEmailError;

  /**
   * vEmailLine is typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final android.view.View vEmailLine;

  /**
   * The eight views are taken in this order and stored once in final fields; _localFieldCount goes
   * to the base class.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnFind,
      android.widget.EditText etEmail,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivEmailStatusIcon,
      androidx.constraintlayout.widget.ConstraintLayout mainLayout,
      android.widget.ProgressBar progress,
      android.widget.TextView tvEmailError,
      android.view.View vEmailLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFind = btnFind;
    this.etEmail = etEmail;
    this.ivBack = ivBack;
    this.ivEmailStatusIcon = ivEmailStatusIcon;
    this.mainLayout = mainLayout;
    this.progress = progress;
    this.tvEmailError = tvEmailError;
    this.vEmailLine = vEmailLine;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Looks up DataBindingUtil's default component on each call and delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without parent
    // layout params, for the caller to attach.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_forgot_password; the base result is cast to this type.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
