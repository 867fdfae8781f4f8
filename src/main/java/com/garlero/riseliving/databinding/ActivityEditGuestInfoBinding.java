package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ActivityEditGuestInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etEmailName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etLastName;

  @NonNull
  public final com.garlero.riseliving.utils.views.PhoneNumberEditText etPhoneNumber;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivEmailRequired;

  @NonNull
  public final android.widget.ImageView ivPhoneNoRequired;

  @NonNull
  public final android.widget.TextView tvConfirm;

  protected ActivityEditGuestInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText etEmailName,
      com.google.android.material.textfield.TextInputEditText etFirstName,
      com.google.android.material.textfield.TextInputEditText etLastName,
      com.garlero.riseliving.utils.views.PhoneNumberEditText etPhoneNumber,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivEmailRequired,
      android.widget.ImageView ivPhoneNoRequired,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmailName = etEmailName;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.ivEmailRequired = ivEmailRequired;
    this.ivPhoneNoRequired = ivPhoneNoRequired;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityEditGuestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGuestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditGuestInfoBinding>inflateInternal(inflater, R.layout.activity_edit_guest_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditGuestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGuestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditGuestInfoBinding>inflateInternal(inflater, R.layout.activity_edit_guest_info, null, false, component);
  }

  public static ActivityEditGuestInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditGuestInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditGuestInfoBinding)bind(component, view, R.layout.activity_edit_guest_info);
  }
}
