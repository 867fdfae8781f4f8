/*
 * Holds typed references to the views of activity_auto_payment and provides the factories that
 * create or look up the binding. Inflation runs through ViewDataBinding.inflateInternal with
 * R.layout.activity_auto_payment, and binding an existing view runs through ViewDataBinding.bind.
 * Each factory uses DataBindingUtil.getDefaultComponent() when no component is given. Besides
 * platform widgets, the fields include Material components (AppBarLayout, TextInputLayout) and two
 * of the app's own view classes, MaterialSpinner and ExpandCollapseTextView.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.materialspinner.MaterialSpinner;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

/**
 * Typed references to the id-bearing views of activity_auto_payment. All 29 fields are set once in
 * the constructor and are non-null afterwards.
 */
public abstract class ActivityAutoPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnMakePayment;

  @NonNull
  public final Button btnManageBankAccountsCards;

  @NonNull
  public final Button btnPayBankAccount;

  @NonNull
  public final Button btnPayCarts;

  /**
   * AppCompatCheckBox rather than the platform CheckBox.
   */
  @NonNull
  public final AppCompatCheckBox cbTermsConditions;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout llAccountsRecyclerView;

  @NonNull
  public final LinearLayout llAmountToPay;

  /**
   * Declared as a ConstraintLayout, unlike the other ll fields, which are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout llButtons;

  @NonNull
  public final LinearLayout llCardsRecyclerView;

  @NonNull
  public final LinearLayout llEnable;

  @NonNull
  public final LinearLayout llManageSavedBankAccountCard;

  @NonNull
  public final LinearLayout llSpecifyAutoPayDate;

  @NonNull
  public final NestedScrollView neestedScroll;

  @NonNull
  public final RecyclerView rvBankAccounts;

  @NonNull
  public final RecyclerView rvCards;

  /**
   * The app's MaterialSpinner, not a platform Spinner, so its own API applies.
   */
  @NonNull
  public final MaterialSpinner spinerDay;

  /**
   * android.widget.Switch, the platform widget, not an AppCompat or Material switch.
   */
  @NonNull
  public final Switch switchEnable;

  /**
   * A Material TextInputLayout, held separately from etAmount, which is the EditText field.
   */
  @NonNull
  public final TextInputLayout tiAmount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmountToPay;

  @NonNull
  public final TextView tvCountryView;

  /**
   * A CardView, although its prefix matches the TextView fields.
   */
  @NonNull
  public final CardView tvInfo;

  @NonNull
  public final TextView tvInfoAboutBankDebit;

  @NonNull
  public final TextView tvInfoAboutCardsAccounts;

  @NonNull
  public final TextView tvNote;

  /**
   * ExpandCollapseTextView from the app's views package, the only non-platform text view among the
   * fields.
   */
  @NonNull
  public final ExpandCollapseTextView tvTermsConditions;

  /**
   * The 29 view parameters are in alphabetical field order. Several share a type: four Buttons,
   * two RecyclerViews, six LinearLayouts and six TextViews. A subclass that swaps two of them
   * still compiles but binds the wrong view, so positions must match the field list exactly.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ActivityAutoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnMakePayment, Button btnManageBankAccountsCards,
      Button btnPayBankAccount, Button btnPayCarts, AppCompatCheckBox cbTermsConditions,
      View divider, EditText etAmount, LinearLayout llAccountsRecyclerView,
      LinearLayout llAmountToPay, ConstraintLayout llButtons, LinearLayout llCardsRecyclerView,
      LinearLayout llEnable, LinearLayout llManageSavedBankAccountCard,
      LinearLayout llSpecifyAutoPayDate, NestedScrollView neestedScroll,
      RecyclerView rvBankAccounts, RecyclerView rvCards, MaterialSpinner spinerDay,
      Switch switchEnable, TextInputLayout tiAmount, Toolbar toolbar, TextView tvAmountToPay,
      TextView tvCountryView, CardView tvInfo, TextView tvInfoAboutBankDebit,
      TextView tvInfoAboutCardsAccounts, TextView tvNote,
      ExpandCollapseTextView tvTermsConditions) {
    // Each field is final, so it can be set only in these assignments, which follow the field
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnMakePayment = btnMakePayment;
    this.btnManageBankAccountsCards = btnManageBankAccountsCards;
    this.btnPayBankAccount = btnPayBankAccount;
    this.btnPayCarts = btnPayCarts;
    this.cbTermsConditions = cbTermsConditions;
    this.divider = divider;
    this.etAmount = etAmount;
    this.llAccountsRecyclerView = llAccountsRecyclerView;
    this.llAmountToPay = llAmountToPay;
    this.llButtons = llButtons;
    this.llCardsRecyclerView = llCardsRecyclerView;
    this.llEnable = llEnable;
    this.llManageSavedBankAccountCard = llManageSavedBankAccountCard;
    this.llSpecifyAutoPayDate = llSpecifyAutoPayDate;
    this.neestedScroll = neestedScroll;
    this.rvBankAccounts = rvBankAccounts;
    this.rvCards = rvCards;
    this.spinerDay = spinerDay;
    this.switchEnable = switchEnable;
    this.tiAmount = tiAmount;
    this.toolbar = toolbar;
    this.tvAmountToPay = tvAmountToPay;
    this.tvCountryView = tvCountryView;
    this.tvInfo = tvInfo;
    this.tvInfoAboutBankDebit = tvInfoAboutBankDebit;
    this.tvInfoAboutCardsAccounts = tvInfoAboutCardsAccounts;
    this.tvNote = tvNote;
    this.tvTermsConditions = tvTermsConditions;
  }

  @NonNull
  public static ActivityAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. As with LayoutInflater, attachToRoot decides whether the
    // inflated tree is added to root or only takes its layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Takes the component as an Object. Both non-deprecated inflate overloads end in this method
    // or the one below it.
    return ViewDataBinding.<ActivityAutoPaymentBinding>inflateInternal(inflater, R.layout.activity_auto_payment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAutoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the overload below passes a null root and false for attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAutoPaymentBinding>inflateInternal(inflater, R.layout.activity_auto_payment, null, false, bindingComponent);
  }

  public static ActivityAutoPaymentBinding bind(@NonNull View view) {
    // The view should be the root of a layout inflated from activity_auto_payment. The default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoPaymentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so ViewDataBinding can create or fetch the binding for that view. The
    // cast narrows the ViewDataBinding result to this class.
    return (ActivityAutoPaymentBinding)bind(bindingComponent, view, R.layout.activity_auto_payment);
  }
}
