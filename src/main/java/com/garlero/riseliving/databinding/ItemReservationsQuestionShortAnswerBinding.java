/*
 * Hands out item_reservations_question_short_answer bindings, either by inflating a fresh view or
 * by wrapping one already inflated from that layout. The overloads without a component fetch
 * DataBindingUtil's default one and forward to the deprecated forms, which call ViewDataBinding
 * with this layout id. The concrete subclass then gives the protected constructor the EditText and
 * the two TextViews to keep in final fields.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Binding for the item_reservations_question_short_answer layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class ItemReservationsQuestionShortAnswerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etShortQuestion;

  @NonNull
  public final TextView tvShortQuestion;

  @NonNull
  public final TextView tvShortQuestionDescription;

  /**
   * Unlike the other question bindings, this constructor takes the question TextView before its
   * description, so callers must order the arguments as edit text, question, description.
   */
  protected ItemReservationsQuestionShortAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etShortQuestion, TextView tvShortQuestion, TextView tvShortQuestionDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etShortQuestion = etShortQuestion;
    this.tvShortQuestion = tvShortQuestion;
    this.tvShortQuestionDescription = tvShortQuestionDescription;
  }

  @NonNull
  public static ItemReservationsQuestionShortAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReservationsQuestionShortAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params, and the caller adds
    // the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationsQuestionShortAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReservationsQuestionShortAnswerBinding>inflateInternal(inflater, R.layout.item_reservations_question_short_answer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReservationsQuestionShortAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not applied.
    return ViewDataBinding.<ItemReservationsQuestionShortAnswerBinding>inflateInternal(inflater, R.layout.item_reservations_question_short_answer, null, false, component);
  }

  public static ItemReservationsQuestionShortAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationsQuestionShortAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the returned binding to be of this class.
    return (ItemReservationsQuestionShortAnswerBinding)bind(component, view, R.layout.item_reservations_question_short_answer);
  }
}
