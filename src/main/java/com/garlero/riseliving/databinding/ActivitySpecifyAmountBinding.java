/*
 * Exposes typed, final references to the views of the activity_specify_amount layout, so screen
 * code works with fields like etAmount or btnMakePayment instead of id lookups. Instances come
 * from the static bind and inflate methods. These delegate to ViewDataBinding with either
 * DataBindingUtil's default component or one supplied by the caller, and a subclass passes the
 * actual views into the constructor. No values are pushed into the views here.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

/**
 * Every field is final and annotated non-null, and each is assigned once in the constructor. Being
 * abstract, the class can only be constructed through a subclass.
 */
public abstract class ActivitySpecifyAmountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnMakePayment;

  @NonNull
  public final Button btnManageBankAccounts;

  @NonNull
  public final Button btnManageCards;

  @NonNull
  public final Button btnPayViaBankAccount;

  @NonNull
  public final Button btnPayViaCard;

  @NonNull
  public final AppCompatCheckBox cbTermsConditions;

  @NonNull
  public final ConstraintLayout clPaymentDetails;

  /**
   * Declared as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View divider;

  /**
   * Kept alongside tiAmount, so callers can reach the input directly without going through
   * TextInputLayout.getEditText().
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout llPayButtons;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvBankAccounts;

  @NonNull
  public final RecyclerView rvCreditCards;

  @NonNull
  public final TextInputLayout tiAmount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmountToPay;

  @NonNull
  public final TextView tvInfoAboutBankAccounts;

  @NonNull
  public final TextView tvInfoAboutCreditCards;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOutstandingAmount;

  @NonNull
  public final ExpandCollapseTextView tvTermsConditions;

  /**
   * Parameter order is the alphabetical field order, not layout order. Slots of the same type,
   * such as the five Buttons or the five plain TextViews, can be swapped without a compile error
   * and would then bind the wrong views.
   */
  public ActivitySpecifyAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnMakePayment, Button btnManageBankAccounts,
      Button btnManageCards, Button btnPayViaBankAccount, Button btnPayViaCard,
      AppCompatCheckBox cbTermsConditions, ConstraintLayout clPaymentDetails, View divider,
      EditText etAmount, FrameLayout frameLayout, ConstraintLayout llPayButtons,
      NestedScrollView nestedScroll, RecyclerView rvBankAccounts, RecyclerView rvCreditCards,
      TextInputLayout tiAmount, Toolbar toolbar, TextView tvAmountToPay,
      TextView tvInfoAboutBankAccounts, TextView tvInfoAboutCreditCards, TextView tvNote,
      TextView tvOutstandingAmount, ExpandCollapseTextView tvTermsConditions) {
    // The binding component, root view and local field count go to ViewDataBinding untouched
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnMakePayment = btnMakePayment;
    this.btnManageBankAccounts = btnManageBankAccounts;
    this.btnManageCards = btnManageCards;
    this.btnPayViaBankAccount = btnPayViaBankAccount;
    this.btnPayViaCard = btnPayViaCard;
    this.cbTermsConditions = cbTermsConditions;
    this.clPaymentDetails = clPaymentDetails;
    this.divider = divider;
    this.etAmount = etAmount;
    this.frameLayout = frameLayout;
    this.llPayButtons = llPayButtons;
    this.nestedScroll = nestedScroll;
    this.rvBankAccounts = rvBankAccounts;
    this.rvCreditCards = rvCreditCards;
    this.tiAmount = tiAmount;
    this.toolbar = toolbar;
    this.tvAmountToPay = tvAmountToPay;
    this.tvInfoAboutBankAccounts = tvInfoAboutBankAccounts;
    this.tvInfoAboutCreditCards = tvInfoAboutCreditCards;
    this.tvNote = tvNote;
    this.tvOutstandingAmount = tvOutstandingAmount;
    this.tvTermsConditions = tvTermsConditions;
  }

  /**
   * Binds a view inflated elsewhere, using whatever DataBindingUtil.setDefaultComponent last set,
   * or null if it was never set.
   */
  public static ActivitySpecifyAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpecifyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and attachToRoot true also adds the inflated view to it, as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecifyAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The run-time cast throws ClassCastException if the base hands back a binding of another
    // type.
    return (ActivitySpecifyAmountBinding)bind(component, view, R.layout.activity_specify_amount);
  }

  @Deprecated
  @NonNull
  public static ActivitySpecifyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base which layout to inflate and which binding to build for it.
    return ViewDataBinding.<ActivitySpecifyAmountBinding>inflateInternal(inflater, R.layout.activity_specify_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecifyAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Suited to activities: the result has no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpecifyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's XML layout params are not applied, because
    // LayoutInflater has no parent to create them from.
    return ViewDataBinding.<ActivitySpecifyAmountBinding>inflateInternal(inflater, R.layout.activity_specify_amount, null, false, component);
  }
}
