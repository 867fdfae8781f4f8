/*
 * Gives typed access to the views of the item_cards_payment layout and holds the CardItemUIState
 * that the row displays. The view fields are set once by the constructor. The card state lives in
 * mCardUiState, which setCardUiState in the subclass writes and getCardUiState reads back. The
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_cards_payment. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.CardItemUIState;

public abstract class ItemCardsPaymentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View ivBottomDivider;

  @NonNull
  public final ImageView ivCardLogo;

  @NonNull
  public final View ivTopDivider;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Last value given to setCardUiState; null until one is set.
   */
  @Bindable
  protected CardItemUIState mCardUiState;

  /**
   * The order of the view parameters must match the order in which the subclass passes its located
   * views.
   */
  public ItemCardsPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View ivBottomDivider, ImageView ivCardLogo, View ivTopDivider,
      ConstraintLayout layout, TextView tvCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivBottomDivider = ivBottomDivider;
    this.ivCardLogo = ivCardLogo;
    this.ivTopDivider = ivTopDivider;
    this.layout = layout;
    this.tvCardNumber = tvCardNumber;
  }

  /**
   * Implementations store the state and schedule a rebind so that tvCardNumber shows the card
   * number.
   */
  public abstract void setCardUiState(@Nullable CardItemUIState cardUiState);

  @Nullable
  public CardItemUIState getCardUiState() {
    return mCardUiState;
  }

  @NonNull
  public static ItemCardsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cards_payment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemCardsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardsPaymentBinding>inflateInternal(inflater, R.layout.item_cards_payment, root, attachToRoot, component);
  }

  public static ItemCardsPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardsPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view of this layout; the cast assumes
    // view came from item_cards_payment.
    return (ItemCardsPaymentBinding)bind(component, view, R.layout.item_cards_payment);
  }
}
