package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentPreauthorizedVisitorSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final ConstraintLayout clStartDate;

  @NonNull
  public final EditText etGuestEmail;

  @NonNull
  public final EditText etGuestName;

  @NonNull
  public final EditText etGuestPhone;

  @NonNull
  public final AutoCompleteTextView etUnitNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlUnit;

  @NonNull
  public final TextView tvSelectedDate;

  protected FragmentPreauthorizedVisitorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply,
      Button btnClearAll,
      ConstraintLayout clStartDate,
      EditText etGuestEmail,
      EditText etGuestName,
      EditText etGuestPhone,
      AutoCompleteTextView etUnitNumber,
      ImageView ivBack,
      RelativeLayout rlUnit,
      TextView tvSelectedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClearAll = btnClearAll;
    this.clStartDate = clStartDate;
    this.etGuestEmail = etGuestEmail;
    this.etGuestName = etGuestName;
    this.etGuestPhone = etGuestPhone;
    this.etUnitNumber = etUnitNumber;
    this.ivBack = ivBack;
    this.rlUnit = rlUnit;
    this.tvSelectedDate = tvSelectedDate;
  }

  @NonNull
  public static FragmentPreauthorizedVisitorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_preauthorized_visitor_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPreauthorizedVisitorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreauthorizedVisitorSearchBinding>inflateInternal(inflater, R.layout.fragment_preauthorized_visitor_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreauthorizedVisitorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_preauthorized_visitor_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPreauthorizedVisitorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreauthorizedVisitorSearchBinding>inflateInternal(inflater, R.layout.fragment_preauthorized_visitor_search, null, false, component);
  }

  public static FragmentPreauthorizedVisitorSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPreauthorizedVisitorSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreauthorizedVisitorSearchBinding)bind(component, view, R.layout.fragment_preauthorized_visitor_search);
  }
}
