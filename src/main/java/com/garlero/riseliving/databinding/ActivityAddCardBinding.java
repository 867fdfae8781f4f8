/*
 * Declares typed, non-null references to each view with an id in the activity_add_card layout,
 * plus a nested BillingInfoBinding for its included billing section. It also provides the static
 * entry points that create such a binding. The two non-deprecated inflate overloads add the
 * default component and fall through to the deprecated ones, which call inflateInternal with
 * R.layout.activity_add_card. bind attaches to a view that is already inflated. Field values
 * arrive only through the constructor, which a subclass calls after mapping the view tree.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;
import com.stripe.android.view.CardInputWidget;

public abstract class ActivityAddCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final EditText etExpiryDate;

  @NonNull
  public final EditText etHolderName;

  /**
   * Holds the binding of the included billing layout rather than a view; that layout's own views
   * are reached through this object.
   */
  @NonNull
  public final BillingInfoBinding layoutBillingInfo;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final TextInputLayout tiCardHolderName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvinfo;

  /**
   * Arguments follow the field names in alphabetical order, and a subclass must pass its casts in
   * exactly that order. _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  public ActivityAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnSubmit, CardInputWidget cardInputWidget,
      ImageView divider, EditText etExpiryDate, EditText etHolderName,
      BillingInfoBinding layoutBillingInfo, LinearLayout layoutEdit, TextInputLayout tiCardHolderName,
      Toolbar toolbar, TextView tvCardNumber, TextView tvinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.cardInputWidget = cardInputWidget;
    this.divider = divider;
    this.etExpiryDate = etExpiryDate;
    this.etHolderName = etHolderName;
    this.layoutBillingInfo = layoutBillingInfo;
    this.layoutEdit = layoutEdit;
    this.tiCardHolderName = tiCardHolderName;
    this.toolbar = toolbar;
    this.tvCardNumber = tvCardNumber;
    this.tvinfo = tvinfo;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as root null and attachToRoot false; the inflater
    // therefore applies no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {{@link #inflate(LayoutInflater, ViewGroup, boolean)}} instead
   */
  @Deprecated
  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with this layout's id and the component passed through
    // unchanged.
    return ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, R.layout.activity_add_card, root, attachToRoot, component);
  }

  /**
   * @deprecated use {{@link #inflate(LayoutInflater)}} instead
   */
  @Deprecated
  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, R.layout.activity_add_card, null, false, component);
  }

  public static ActivityAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {{@link #bind(View)}} instead
   */
  @Deprecated
  public static ActivityAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_add_card and casts the result to this type.
    return (ActivityAddCardBinding)bind(component, view, R.layout.activity_add_card);
  }
}
