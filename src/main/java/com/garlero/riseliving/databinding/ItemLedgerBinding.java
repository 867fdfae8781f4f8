/*
 * Base binding for the item_ledger row, holding its four text views: charges, date, description
 * and payments. Every static inflate and bind entry point ends in ViewDataBinding's
 * inflateInternal or bind with the item_ledger layout id. These use the default component unless
 * one is passed. No bindable values are declared, so the texts are filled by the code that holds
 * the binding.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ItemLedgerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCharges;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvPayments;

  /**
   * The views arrive already looked up, in the order charges, date, description, payments. All
   * four share one type, so a misordered call would still compile.
   */
  protected ItemLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCharges,
      android.widget.TextView tvDate,
      android.widget.TextView tvDescription,
      android.widget.TextView tvPayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCharges = tvCharges;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvPayments = tvPayments;
  }

  @NonNull
  public static ItemLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent is used by the inflater for the row's layout parameters, and attachToRoot decides
    // whether the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLedgerBinding>inflateInternal(inflater, R.layout.item_ledger, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless forms inflate with a null root and attachToRoot false, leaving the row
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLedgerBinding>inflateInternal(inflater, R.layout.item_ledger, null, false, component);
  }

  public static ItemLedgerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLedgerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_ledger layout for the result to be this binding type.
    return (ItemLedgerBinding)bind(component, view, R.layout.item_ledger);
  }
}
