/*
 * Declares typed handles for twelve views of the payment layout, among them several buttons, two
 * LinearLayouts, a Switch, a SwipeRefreshLayout and text views, along with static factories that
 * build the binding. Each inflate overload fills in the default binding component when none is
 * given and ends in inflateInternal with the fragment_payment layout, while bind wraps a view that
 * is already inflated. A subclass resolves the views and hands them to the constructor, which
 * stores each one in a final field.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAutoPayment;

  @NonNull
  public final Button btnMakePayment;

  @NonNull
  public final Button btnManageBankAccountsCards;

  @NonNull
  public final Button btnManageCards;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llAutoPayment;

  /**
   * Declared as a Button, not a LinearLayout, so code using this field gets button behavior.
   */
  @NonNull
  public final Button llRefreshAmount;

  @NonNull
  public final TextView paymentInfoText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvPrice;

  /**
   * The local field count goes to the parent; the twelve views must arrive in exactly this
   * parameter order, since several share a type and a swap would not be caught at compile time.
   */
  public FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAutoPayment, Button btnMakePayment, Button btnManageBankAccountsCards,
      Button btnManageCards, LinearLayout llAmount, LinearLayout llAutoPayment,
      Button llRefreshAmount, TextView paymentInfoText, SwipeRefreshLayout refreshLayout,
      Switch switch1, TextView tvAmountDue, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoPayment = btnAutoPayment;
    this.btnMakePayment = btnMakePayment;
    this.btnManageBankAccountsCards = btnManageBankAccountsCards;
    this.btnManageCards = btnManageCards;
    this.llAmount = llAmount;
    this.llAutoPayment = llAutoPayment;
    this.llRefreshAmount = llRefreshAmount;
    this.paymentInfoText = paymentInfoText;
    this.refreshLayout = refreshLayout;
    this.switch1 = switch1;
    this.tvAmountDue = tvAmountDue;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path for this type ends here, with the layout id fixed to fragment_payment.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a root that is not in any container, leaving
    // placement to the caller.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type, which requires a view inflated from
    // fragment_payment.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
