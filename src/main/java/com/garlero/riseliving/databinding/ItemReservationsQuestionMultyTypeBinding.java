/*
 * Every inflate overload ends in inflateInternal with the item_reservations_question_multy_type
 * layout, and every bind ends in ViewDataBinding.bind with that same layout id. The shorter
 * overloads only fill in DataBindingUtil's default component, and the one-argument inflate also
 * supplies a null parent with attachToRoot false. The concrete subclass finds the views and hands
 * them to the protected constructor, which stores them in the final fields.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Binding for the item_reservations_question_multy_type layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class ItemReservationsQuestionMultyTypeBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgMultiChoice;

  @NonNull
  public final TextView tvMultiChoiceDescription;

  @NonNull
  public final TextView tvMultiChoiceQuestion;

  /**
   * _localFieldCount is passed straight to the parent, which uses it for the observable fields the
   * subclass watches; the Impl subclass passes 0.
   */
  protected ItemReservationsQuestionMultyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup rgMultiChoice, TextView tvMultiChoiceDescription, TextView tvMultiChoiceQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgMultiChoice = rgMultiChoice;
    this.tvMultiChoiceDescription = tvMultiChoiceDescription;
    this.tvMultiChoiceQuestion = tvMultiChoiceQuestion;
  }

  @NonNull
  public static ItemReservationsQuestionMultyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReservationsQuestionMultyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationsQuestionMultyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent, and LayoutInflater
    // drops the layout params of the layout's root element.
    return ViewDataBinding.<ItemReservationsQuestionMultyTypeBinding>inflateInternal(inflater, R.layout.item_reservations_question_multy_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReservationsQuestionMultyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemReservationsQuestionMultyTypeBinding>inflateInternal(inflater, R.layout.item_reservations_question_multy_type, null, false, component);
  }

  public static ItemReservationsQuestionMultyTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationsQuestionMultyTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so that the binding found for it is
    // of this class.
    return (ItemReservationsQuestionMultyTypeBinding)bind(component, view, R.layout.item_reservations_question_multy_type);
  }
}
