/*
 * Gives callers typed, final handles to the views of the activity_shopping_basket layout, so
 * screen code reads fields such as rvData or btnMakePayment instead of looking views up by id. The
 * static bind and inflate methods all delegate to ViewDataBinding, and the shorter forms fill in
 * DataBindingUtil's default component. Each returns a subclass instance whose constructor supplies
 * the views. Nothing here writes data into the views; callers set text, adapters and listeners
 * themselves after obtaining the binding.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

/**
 * Abstract, so only a subclass that has located every view can build it. Each field is final and
 * assigned once in the constructor, so a reference never changes for the life of the binding.
 */
public abstract class ActivityShoppingBasketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnAlert;

  @NonNull
  public final Button btnMakePayment;

  @NonNull
  public final Button btnPayBankAccount;

  @NonNull
  public final Button btnPayCarts;

  @NonNull
  public final AppCompatCheckBox cbTermsConditions;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final LinearLayout llAddPayment;

  @NonNull
  public final ConstraintLayout llButtons;

  @NonNull
  public final LinearLayout llCostWithFees;

  @NonNull
  public final LinearLayout llCostsInfo;

  @NonNull
  public final LinearLayout llDeliveryTime;

  @NonNull
  public final LinearLayout llSubtotal;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout noProductLayout;

  @NonNull
  public final ConstraintLayout paymentLayout;

  @NonNull
  public final RecyclerView rvBankAccounts;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView totalDivider;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvFees;

  @NonNull
  public final TextView tvInfoAboutCardsAccounts;

  @NonNull
  public final TextView tvPriceWithoutFees;

  /**
   * Typed as the app's ExpandCollapseTextView rather than TextView, so that class's own methods
   * are callable without a cast.
   */
  @NonNull
  public final ExpandCollapseTextView tvTermsConditions;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final LinearLayout verificationFeeView;

  /**
   * The view parameters follow field order, which is alphabetical, not layout order. Many share a
   * type, so passing two TextViews or two LinearLayouts in swapped slots still compiles and
   * silently binds the wrong views.
   */
  public ActivityShoppingBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alertLayout, AppBarLayout appBarLayout, Button btnAlert, Button btnMakePayment,
      Button btnPayBankAccount, Button btnPayCarts, AppCompatCheckBox cbTermsConditions,
      ImageView ivAlert, LinearLayout llAddPayment, ConstraintLayout llButtons,
      LinearLayout llCostWithFees, LinearLayout llCostsInfo, LinearLayout llDeliveryTime,
      LinearLayout llSubtotal, LinearLayout llTotal, NestedScrollView nestedScroll,
      ConstraintLayout noProductLayout, ConstraintLayout paymentLayout, RecyclerView rvBankAccounts,
      RecyclerView rvCards, RecyclerView rvData, Toolbar toolbar, ImageView totalDivider,
      TextView tvAlert, TextView tvFees, TextView tvInfoAboutCardsAccounts,
      TextView tvPriceWithoutFees, ExpandCollapseTextView tvTermsConditions, TextView tvTotalPrice,
      LinearLayout verificationFeeView) {
    // The first three arguments pass straight to ViewDataBinding; _localFieldCount sizes the
    // base's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertLayout = alertLayout;
    this.appBarLayout = appBarLayout;
    this.btnAlert = btnAlert;
    this.btnMakePayment = btnMakePayment;
    this.btnPayBankAccount = btnPayBankAccount;
    this.btnPayCarts = btnPayCarts;
    this.cbTermsConditions = cbTermsConditions;
    this.ivAlert = ivAlert;
    this.llAddPayment = llAddPayment;
    this.llButtons = llButtons;
    this.llCostWithFees = llCostWithFees;
    this.llCostsInfo = llCostsInfo;
    this.llDeliveryTime = llDeliveryTime;
    this.llSubtotal = llSubtotal;
    this.llTotal = llTotal;
    this.nestedScroll = nestedScroll;
    this.noProductLayout = noProductLayout;
    this.paymentLayout = paymentLayout;
    this.rvBankAccounts = rvBankAccounts;
    this.rvCards = rvCards;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.totalDivider = totalDivider;
    this.tvAlert = tvAlert;
    this.tvFees = tvFees;
    this.tvInfoAboutCardsAccounts = tvInfoAboutCardsAccounts;
    this.tvPriceWithoutFees = tvPriceWithoutFees;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTotalPrice = tvTotalPrice;
    this.verificationFeeView = verificationFeeView;
  }

  /**
   * Wraps a view that is already inflated, using the default component, which stays null unless
   * DataBindingUtil.setDefaultComponent was called.
   */
  public static ActivityShoppingBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Standard LayoutInflater rules apply: root supplies layout params, and attachToRoot true also
   * adds the new view to root.
   */
  @NonNull
  public static ActivityShoppingBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingBasketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is checked only at run time, so a binding of another type coming back from the base
    // throws ClassCastException here.
    return (ActivityShoppingBasketBinding)bind(component, view, R.layout.activity_shopping_basket);
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the base inflate activity_shopping_basket and construct the
    // matching binding in one step.
    return ViewDataBinding.<ActivityShoppingBasketBinding>inflateInternal(inflater, R.layout.activity_shopping_basket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must attach the result, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root view's XML layout params are not turned into LayoutParams, since
    // there is no parent to create them.
    return ViewDataBinding.<ActivityShoppingBasketBinding>inflateInternal(inflater, R.layout.activity_shopping_basket, null, false, component);
  }
}
