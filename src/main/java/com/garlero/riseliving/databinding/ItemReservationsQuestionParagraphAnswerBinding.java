/*
 * Gives callers two ways in: inflate a new item_reservations_question_paragraph_answer view,
 * detached or under a parent, or bind a view already inflated from that layout. Each path goes
 * through ViewDataBinding with that layout id and, unless a component is given, DataBindingUtil's
 * default component. The concrete subclass then passes the EditText and both TextViews to the
 * protected constructor, whose final fields keep them for the binding's lifetime.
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
 * Binding for the item_reservations_question_paragraph_answer layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class ItemReservationsQuestionParagraphAnswerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etParagraphAnswer;

  @NonNull
  public final TextView tvParagraphAnswerDescription;

  @NonNull
  public final TextView tvParagraphAnswerQuestion;

  /**
   * The argument order is edit text, description, question; a subclass passing its views in
   * another order would swap the two TextViews without any error, since both share a type.
   */
  protected ItemReservationsQuestionParagraphAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etParagraphAnswer, TextView tvParagraphAnswerDescription, TextView tvParagraphAnswerQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etParagraphAnswer = etParagraphAnswer;
    this.tvParagraphAnswerDescription = tvParagraphAnswerDescription;
    this.tvParagraphAnswerQuestion = tvParagraphAnswerQuestion;
  }

  @NonNull
  public static ItemReservationsQuestionParagraphAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReservationsQuestionParagraphAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only uses root for the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationsQuestionParagraphAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReservationsQuestionParagraphAnswerBinding>inflateInternal(inflater, R.layout.item_reservations_question_paragraph_answer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReservationsQuestionParagraphAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form, with no parent and not attached.
    return ViewDataBinding.<ItemReservationsQuestionParagraphAnswerBinding>inflateInternal(inflater, R.layout.item_reservations_question_paragraph_answer, null, false, component);
  }

  public static ItemReservationsQuestionParagraphAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationsQuestionParagraphAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from this layout, so the binding found for it is of this class.
    return (ItemReservationsQuestionParagraphAnswerBinding)bind(component, view, R.layout.item_reservations_question_paragraph_answer);
  }
}
