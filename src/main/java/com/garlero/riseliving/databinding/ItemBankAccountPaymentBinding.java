/*
 * Gives typed access to the views of the item_bank_account_payment layout: two divider views, the
 * root ConstraintLayout and the account-number TextView. Callers either inflate the layout through
 * an inflate overload or wrap an already inflated view with bind. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and that call
 * returns the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are set once in the constructor and never
 * change afterward.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ItemBankAccountPaymentBinding extends ViewDataBinding {
  @NonNull
  public final View ivBottomDivider;

  @NonNull
  public final View ivTopDivider;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvAccountNumber;

  /**
   * Receives views the subclass has already located; the order of the view parameters must match
   * the order the subclass passes them in.
   */
  public ItemBankAccountPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivBottomDivider, View ivTopDivider, ConstraintLayout layout, TextView tvAccountNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomDivider = ivBottomDivider;
    this.ivTopDivider = ivTopDivider;
    this.layout = layout;
    this.tvAccountNumber = tvAccountNumber;
  }

  @NonNull
  public static ItemBankAccountPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBankAccountPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankAccountPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_account_payment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemBankAccountPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBankAccountPaymentBinding>inflateInternal(inflater, R.layout.item_bank_account_payment, root, attachToRoot, component);
  }

  public static ItemBankAccountPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankAccountPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout; the cast assumes view
    // was inflated from item_bank_account_payment.
    return (ItemBankAccountPaymentBinding)bind(component, view, R.layout.item_bank_account_payment);
  }
}
