/*
 * Holds final, non-null references to the id-bearing views of the activity_add_visitors layout and
 * offers static factories that produce the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal for R.layout.activity_add_visitors, and each bind overload ends
 * in ViewDataBinding.bind on an existing view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is given, so
 * which view lands in which field depends entirely on the caller's argument order.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.PhoneNumberEditText;

public abstract class ActivityAddVisitorsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etEmailName;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  /**
   * Typed as the app's PhoneNumberEditText rather than a plain EditText, so its own methods can be
   * reached without a cast.
   */
  @NonNull
  public final PhoneNumberEditText etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmailRequired;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPhoneNoRequired;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNext;

  /**
   * Views arrive in alphabetical field order. The four ImageViews share a type, and so do the
   * three plain EditTexts, so a swapped argument still compiles but binds the wrong view.
   */
  public ActivityAddVisitorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, EditText etEmailName, EditText etFirstName, EditText etLastName,
      PhoneNumberEditText etPhoneNumber, ImageView ivBack, ImageView ivEmailRequired,
      ImageView ivNext, ImageView ivPhoneNoRequired, LinearLayout llToolbar,
      ProgressBar progressBar, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.etEmailName = etEmailName;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.ivEmailRequired = ivEmailRequired;
    this.ivNext = ivNext;
    this.ivPhoneNoRequired = ivPhoneNoRequired;
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityAddVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. As with LayoutInflater, attachToRoot decides whether the
    // inflated tree is added to root or only takes its layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAddVisitorsBinding>inflateInternal(inflater, R.layout.activity_add_visitors, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the new view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAddVisitorsBinding>inflateInternal(inflater, R.layout.activity_add_visitors, null, false, bindingComponent);
  }

  public static ActivityAddVisitorsBinding bind(@NonNull View view) {
    // The view should be the root of an already inflated activity_add_visitors layout. The default
    // component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddVisitorsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding belongs to the view, and the cast narrows
    // the result to this type.
    return (ActivityAddVisitorsBinding)bind(bindingComponent, view, R.layout.activity_add_visitors);
  }
}
