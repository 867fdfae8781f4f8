/*
 * Gives typed access to the item_reservation_question_signature_type layout: four TextViews plus a
 * Question and a Boolean that records whether a signature has been added. In the concrete binding,
 * tvAddSignature's text and tvSignatureSuccessfully's visibility follow the Boolean, and
 * tvSignatureQuestion is filled from the Question. Every inflate overload ends in inflateInternal
 * with that layout id and defaults the component to DataBindingUtil.getDefaultComponent(). The
 * bind methods wrap a view already inflated from the layout.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class ItemReservationQuestionSignatureTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAddSignature;

  @NonNull
  public final android.widget.TextView tvSignatureQuestion;

  @NonNull
  public final android.widget.TextView tvSignatureSuccessfully;

  @NonNull
  public final android.widget.TextView tvViewSignature;

  @Bindable
  protected com.garlero.riseliving.models.common.forms.Question mCustomQuestion;

  /**
   * This is a Boolean rather than a boolean, so it may be null; the implementation unboxes null as
   * false.
   */
  @Bindable
  protected java.lang.Boolean mIsSignatureAdded;

  /**
   * The views arrive in the order tvAddSignature, tvSignatureQuestion, tvSignatureSuccessfully,
   * tvViewSignature, which matches binding slots 1 to 4. Since all four are TextViews, swapping
   * two of them would compile but bind the wrong views.
   */
  protected ItemReservationQuestionSignatureTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAddSignature,
      android.widget.TextView tvSignatureQuestion,
      android.widget.TextView tvSignatureSuccessfully,
      android.widget.TextView tvViewSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddSignature = tvAddSignature;
    this.tvSignatureQuestion = tvSignatureQuestion;
    this.tvSignatureSuccessfully = tvSignatureSuccessfully;
    this.tvViewSignature = tvViewSignature;
  }

  /**
   * Null is accepted and is passed on as it is to the view that shows the question.
   */
  public abstract void setCustomQuestion(@Nullable com.garlero.riseliving.models.common.forms.Question customQuestion);

  @Nullable
  public com.garlero.riseliving.models.common.forms.Question getCustomQuestion() {
    return mCustomQuestion;
  }

  /**
   * Null is allowed and, once bound, shows the same state as false.
   */
  public abstract void setIsSignatureAdded(@Nullable java.lang.Boolean isSignatureAdded);

  @Nullable
  public java.lang.Boolean getIsSignatureAdded() {
    return mIsSignatureAdded;
  }

  @NonNull
  public static ItemReservationQuestionSignatureTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationQuestionSignatureTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemReservationQuestionSignatureTypeBinding>inflateInternal(inflater, R.layout.item_reservation_question_signature_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservationQuestionSignatureTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationQuestionSignatureTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemReservationQuestionSignatureTypeBinding>inflateInternal(inflater, R.layout.item_reservation_question_signature_type, null, false, component);
  }

  public static ItemReservationQuestionSignatureTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationQuestionSignatureTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_reservation_question_signature_type.
    return (ItemReservationQuestionSignatureTypeBinding)bind(component, view, R.layout.item_reservation_question_signature_type);
  }
}
