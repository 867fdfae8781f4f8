/*
 * Holds typed references to the views of the billing info layout: seven TextInputLayout wrappers,
 * six AppCompatAutoCompleteTextView inputs and one billing address TextView. The static inflate
 * overloads create a new tree from that layout, while bind wraps a tree that already exists. Both
 * pass through the data binding library, which builds the concrete subclass and hands each located
 * view to the constructor. The fields are final, so after construction a caller reads or edits the
 * input views through them but cannot replace them.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;

public abstract class ViewAdyenBillingInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout tilApartment;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilPostalCode;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilStreet;

  @NonNull
  public final TextInputLayout tilZip;

  @NonNull
  public final AppCompatAutoCompleteTextView tvApartment;

  @NonNull
  public final TextView tvBillingAddress;

  @NonNull
  public final AppCompatAutoCompleteTextView tvCity;

  @NonNull
  public final AppCompatAutoCompleteTextView tvCountry;

  @NonNull
  public final AppCompatAutoCompleteTextView tvState;

  @NonNull
  public final AppCompatAutoCompleteTextView tvStreet;

  @NonNull
  public final AppCompatAutoCompleteTextView tvZip;

  /**
   * Parameters follow alphabetical name order, with the wrappers before the text views. The
   * subclass must pass views in this order, and a swap between two inputs of the same type would
   * compile without error.
   */
  public ViewAdyenBillingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextInputLayout tilApartment, TextInputLayout tilCity, TextInputLayout tilCountry,
      TextInputLayout tilPostalCode, TextInputLayout tilState, TextInputLayout tilStreet,
      TextInputLayout tilZip, AppCompatAutoCompleteTextView tvApartment, TextView tvBillingAddress,
      AppCompatAutoCompleteTextView tvCity, AppCompatAutoCompleteTextView tvCountry,
      AppCompatAutoCompleteTextView tvState, AppCompatAutoCompleteTextView tvStreet,
      AppCompatAutoCompleteTextView tvZip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tilApartment = tilApartment;
    this.tilCity = tilCity;
    this.tilCountry = tilCountry;
    this.tilPostalCode = tilPostalCode;
    this.tilState = tilState;
    this.tilStreet = tilStreet;
    this.tilZip = tilZip;
    this.tvApartment = tvApartment;
    this.tvBillingAddress = tvBillingAddress;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvState = tvState;
    this.tvStreet = tvStreet;
    this.tvZip = tvZip;
  }

  /**
   * Passes the default component on. If root is given it supplies layout parameters, and it
   * receives the tree only when attachToRoot is true.
   */
  @NonNull
  public static ViewAdyenBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdyenBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdyenBillingInfoBinding>inflateInternal(inflater, R.layout.view_adyen_billing_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to add the returned root to a container.
   */
  @NonNull
  public static ViewAdyenBillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdyenBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdyenBillingInfoBinding>inflateInternal(inflater, R.layout.view_adyen_billing_info, null, false, component);
  }

  /**
   * The view must be the root of the billing info layout. The overload looks up its binding and
   * casts it to this type.
   */
  public static ViewAdyenBillingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed unchanged to the base lookup, the same way the component-taking
   * inflate overloads pass it on.
   */
  @Deprecated
  public static ViewAdyenBillingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAdyenBillingInfoBinding)bind(component, view, R.layout.view_adyen_billing_info);
  }
}
