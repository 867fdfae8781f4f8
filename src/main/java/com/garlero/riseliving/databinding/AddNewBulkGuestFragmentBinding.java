package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class AddNewBulkGuestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etEmail;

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
  public final android.widget.ImageView ivNext;

  @NonNull
  public final android.widget.ImageView ivPhoneNoRequired;

  @NonNull
  public final android.widget.TextView tvNext;

  protected AddNewBulkGuestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText etEmail,
      com.google.android.material.textfield.TextInputEditText etFirstName,
      com.google.android.material.textfield.TextInputEditText etLastName,
      com.garlero.riseliving.utils.views.PhoneNumberEditText etPhoneNumber,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivEmailRequired,
      android.widget.ImageView ivNext,
      android.widget.ImageView ivPhoneNoRequired,
      android.widget.TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.ivEmailRequired = ivEmailRequired;
    this.ivNext = ivNext;
    this.ivPhoneNoRequired = ivPhoneNoRequired;
    this.tvNext = tvNext;
  }

  @NonNull
  public static AddNewBulkGuestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddNewBulkGuestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddNewBulkGuestFragmentBinding>inflateInternal(inflater, R.layout.add_new_bulk_guest_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddNewBulkGuestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddNewBulkGuestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddNewBulkGuestFragmentBinding>inflateInternal(inflater, R.layout.add_new_bulk_guest_fragment, null, false, component);
  }

  public static AddNewBulkGuestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddNewBulkGuestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddNewBulkGuestFragmentBinding)bind(component, view, R.layout.add_new_bulk_guest_fragment);
  }
}
