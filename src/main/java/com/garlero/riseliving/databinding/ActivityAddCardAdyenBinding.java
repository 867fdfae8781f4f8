package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.adyen.checkout.card.CardView;
import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;

/**
 * Binding for R.layout.activity_add_card_adyen. The card entry uses the Adyen CardView, and the
 * billing address comes from an included layout with its own binding.
 */
public abstract class ActivityAddCardAdyenBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonAddCard;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clAddCardAdyen;

  @NonNull
  public final Toolbar editProfileToolbar;

  @NonNull
  public final ViewAdyenBillingInfoBinding includeBillingAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View marginView;

  @NonNull
  public final TextInputLayout tilNameCard;

  @NonNull
  public final TextView tvAddCardLabel;

  /**
   * includeBillingAddress is a nested binding object, not a view. Its views are reached through
   * its own fields.
   */
  public ActivityAddCardAdyenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button buttonAddCard, CardView cardView,
      ConstraintLayout clAddCardAdyen, Toolbar editProfileToolbar,
      ViewAdyenBillingInfoBinding includeBillingAddress, ImageView ivBack, View marginView,
      TextInputLayout tilNameCard, TextView tvAddCardLabel) {
    // The local field count is passed through unchanged from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonAddCard = buttonAddCard;
    this.cardView = cardView;
    this.clAddCardAdyen = clAddCardAdyen;
    this.editProfileToolbar = editProfileToolbar;
    this.includeBillingAddress = includeBillingAddress;
    this.ivBack = ivBack;
    this.marginView = marginView;
    this.tilNameCard = tilNameCard;
    this.tvAddCardLabel = tvAddCardLabel;
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to support backward compatible data
   * binding.
   *
   * @Deprecated Use {@link DataBindingUtil#bind(View)}
   *      instead.
   * @param component The binding component (or null).
   * @param view The view hierarchy to bind to.
   * @return A binding object, or null if binding fails.
   */
  @Deprecated
  public static ActivityAddCardAdyenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id restricts binding to activity_add_card_adyen root views.
    return ViewDataBinding.<ActivityAddCardAdyenBinding>bind(component, view, R.layout.activity_add_card_adyen);
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to support backward compatible data
   * binding.
   *
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int,ViewGroup, boolean)}
   *      instead.
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param root The parent view (or null).
   * @param attachToRoot Whether the inflated view is attached to root.
   * @param component The binding component (or null).
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ActivityAddCardAdyenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is ignored when root is null.
    return ViewDataBinding.<ActivityAddCardAdyenBinding>inflateInternal(inflater, R.layout.activity_add_card_adyen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCardAdyenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload matches the component-taking one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddCardAdyenBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to support backward compatible data
   * binding.
   *
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   *      instead.
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param component The binding component (or null).
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ActivityAddCardAdyenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityAddCardAdyenBinding>inflateInternal(inflater, R.layout.activity_add_card_adyen, null, false, component);
  }

  public static ActivityAddCardAdyenBinding bind(@NonNull View view) {
    // Passes the default component, as DataBindingUtil.bind(View) does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
