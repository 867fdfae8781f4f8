/*
 * Gives typed access to the item_reservation_question_layout layout: the tvAnswer view plus two
 * string variables, customAnswer and customQuestion. Every inflate overload ends in
 * inflateInternal with that layout id; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The bind methods attach to a view already inflated from
 * that layout. The implementation supplies the abstract setters and decides which variable reaches
 * tvAnswer.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Binding for the item_reservation_question_layout layout; each field holds one view with an id, found once at inflate or bind time. The variables are kept for the screen that sets them.
 */
public abstract class ItemReservationQuestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAnswer;

  /**
   * Both strings are null until their setters run, and the getters return whatever was last set.
   */
  @Bindable
  protected String mCustomAnswer;

  @Bindable
  protected String mCustomQuestion;

  /**
   * The implementation passes 0 for _localFieldCount, so neither string is observed; a change is
   * seen only through a setter call.
   */
  protected ItemReservationQuestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswer = tvAnswer;
  }

  public abstract void setCustomAnswer(@Nullable String customAnswer);

  @Nullable
  public String getCustomAnswer() {
    return mCustomAnswer;
  }

  /**
   * Accepts null like the answer setter.
   */
  public abstract void setCustomQuestion(@Nullable String customQuestion);

  @Nullable
  public String getCustomQuestion() {
    return mCustomQuestion;
  }

  @NonNull
  public static ItemReservationQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReservationQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root is
    // not yet added to it.
    return ViewDataBinding.<ItemReservationQuestionLayoutBinding>inflateInternal(inflater, R.layout.item_reservation_question_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReservationQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root attributes of the layout that depend on a parent are not applied.
    return ViewDataBinding.<ItemReservationQuestionLayoutBinding>inflateInternal(inflater, R.layout.item_reservation_question_layout, null, false, component);
  }

  public static ItemReservationQuestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationQuestionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_reservation_question_layout.
    return (ItemReservationQuestionLayoutBinding)bind(component, view, R.layout.item_reservation_question_layout);
  }
}
