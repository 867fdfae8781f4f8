/*
 * Holds a reference to each view with an id in the billing_info layout: a header TextView, street,
 * apartment, city, state and zip EditTexts each paired with a TextInputLayout, and a country
 * AutoCompleteTextView with a ProgressBar and an ImageView. Inflation and binding go through
 * ViewDataBinding with R.layout.billing_info, and the overloads without a component add
 * DataBindingUtil.getDefaultComponent(). The root ConstraintLayout has no field here, so callers
 * reach it through getRoot().
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;

/**
 * Abstract so that a subclass can supply the rebind logic; every field is final and set once in
 * the constructor.
 */
public abstract class BillingInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etApartment;

  @NonNull
  public final EditText etCity;

  /**
   * Typed as AutoCompleteTextView, unlike the other entry fields, so the subclass must cast its
   * slot to that type.
   */
  @NonNull
  public final AutoCompleteTextView etCountry;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final EditText etZip;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ProgressBar pbCountryLoader;

  @NonNull
  public final TextInputLayout tiApartment;

  @NonNull
  public final TextInputLayout tiCity;

  @NonNull
  public final TextInputLayout tiCountry;

  @NonNull
  public final TextInputLayout tiState;

  @NonNull
  public final TextInputLayout tiStreet;

  @NonNull
  public final TextInputLayout tiZip;

  @NonNull
  public final TextView tvBillingAdress;

  /**
   * Arguments come in the same order as the fields and are stored unchanged. The subclass passes
   * them in this order, so reordering parameters of the same type would bind the wrong view
   * without a compile error.
   */
  public BillingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etApartment, EditText etCity, AutoCompleteTextView etCountry, EditText etState,
      EditText etStreet, EditText etZip, ImageView ivCountry, ProgressBar pbCountryLoader,
      TextInputLayout tiApartment, TextInputLayout tiCity, TextInputLayout tiCountry,
      TextInputLayout tiState, TextInputLayout tiStreet, TextInputLayout tiZip,
      TextView tvBillingAdress) {
    // BillingInfoBindingImpl passes 0 for _localFieldCount, so no observable objects are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.etApartment = etApartment;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etState = etState;
    this.etStreet = etStreet;
    this.etZip = etZip;
    this.ivCountry = ivCountry;
    this.pbCountryLoader = pbCountryLoader;
    this.tiApartment = tiApartment;
    this.tiCity = tiCity;
    this.tiCountry = tiCountry;
    this.tiState = tiState;
    this.tiStreet = tiStreet;
    this.tiZip = tiZip;
    this.tvBillingAdress = tvBillingAdress;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds getRoot() to a
   * parent itself.
   */
  @NonNull
  public static BillingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into LayoutParams until
   * the view is attached.
   */
  @NonNull
  public static BillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four-argument inflation of billing_info goes through this call.
    return ViewDataBinding.<BillingInfoBinding>inflateInternal(inflater, R.layout.billing_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BillingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // Works the same as the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<BillingInfoBinding>inflateInternal(inflater, R.layout.billing_info, null, false, component);
  }

  /**
   * Wraps an already inflated billing_info tree; the layout id passed on decides which binding is
   * built.
   */
  public static BillingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited ViewDataBinding.bind with this layout's id and casts the result
    // to this type.
    return (BillingInfoBinding)bind(component, view, R.layout.billing_info);
  }
}
