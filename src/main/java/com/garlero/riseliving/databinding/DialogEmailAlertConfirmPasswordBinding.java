/*
 * Exposes two buttons, an edit field and two text views of the dialog_email_alert_confirm_password
 * layout as public final fields, plus static factories. Both component-free inflate forms supply
 * DataBindingUtil's default component. They delegate to Object-typed overloads that call
 * inflateInternal with that layout id. The bind pair does the same for a view already inflated
 * from that layout.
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

public abstract class DialogEmailAlertConfirmPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.EditText etPasswordConfirm;

  @NonNull
  public final android.widget.TextView headerText;

  @NonNull
  public final android.widget.TextView textAuthMessage;

  /**
   * The two TextView parameters share a type, and so do the two Buttons, so their order here must
   * match the order in which the caller passes its cast views.
   */
  protected DialogEmailAlertConfirmPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel,
      android.widget.Button btnSubmit,
      android.widget.EditText etPasswordConfirm,
      android.widget.TextView headerText,
      android.widget.TextView textAuthMessage) {
    // The local field count tells ViewDataBinding how many observable fields the concrete binding
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etPasswordConfirm = etPasswordConfirm;
    this.headerText = headerText;
    this.textAuthMessage = textAuthMessage;
  }

  @NonNull
  public static DialogEmailAlertConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailAlertConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEmailAlertConfirmPasswordBinding>inflateInternal(inflater, R.layout.dialog_email_alert_confirm_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEmailAlertConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailAlertConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, the same result the inflater-only overload above produces.
    return ViewDataBinding.<DialogEmailAlertConfirmPasswordBinding>inflateInternal(inflater, R.layout.dialog_email_alert_confirm_password, null, false, component);
  }

  public static DialogEmailAlertConfirmPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmailAlertConfirmPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is not of this type.
    return (DialogEmailAlertConfirmPasswordBinding)bind(component, view, R.layout.dialog_email_alert_confirm_password);
  }
}
