/*
 * Holds typed references to the views of salto_register_layout and provides the static factories
 * for it. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The
 * bind overloads cast the result of ViewDataBinding.bind for the same id. Overloads that omit the
 * component use DataBindingUtil.getDefaultComponent(). The constructor keeps the register button,
 * the email input and its wrapper, the cancel icon and the two text views in final fields.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;

public abstract class SaltoRegisterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextInputLayout emailWrapper;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The six views must be given in this order; _localFieldCount is forwarded to the base class
   * unchanged.
   */
  public SaltoRegisterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, TextInputLayout emailWrapper, TextInputEditText etEmail,
      ImageView ivCancel, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.emailWrapper = emailWrapper;
    this.etEmail = etEmail;
    this.ivCancel = ivCancel;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SaltoRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaltoRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (SaltoRegisterLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.salto_register_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static SaltoRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // becomes its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaltoRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (SaltoRegisterLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.salto_register_layout, root, attachToRoot, _bindingComponent);
  }

  public static SaltoRegisterLayoutBinding bind(@NonNull View view) {
    // Expects a view inflated from salto_register_layout; the cast relies on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaltoRegisterLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (SaltoRegisterLayoutBinding)bind(_bindingComponent, view, R.layout.salto_register_layout);
  }
}
