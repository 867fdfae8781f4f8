/*
 * Holds typed references to the views of the custom-questions layout: a question text, a list, and
 * a button row with reject and confirm buttons around a guideline. Static factories either inflate
 * R.layout.fragment_custom_questions or attach to a view already inflated from it. Overloads
 * lacking a component argument fetch the default one from DataBindingUtil and forward to the
 * overload that takes it. That overload calls the base class and casts the result to this type.
 * The constructor just stores the views it receives; the subclass decides which view goes to each
 * field.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

public abstract class FragmentCustomQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final Button btnReject;

  /**
   * A ConstraintLayout positioning helper with no visible content, kept here because it has an id.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * This is the layout's root view itself, the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvCustomQuestion;

  @NonNull
  public final TextView tvQuestion;

  /**
   * _localFieldCount is passed through unchanged; the subclass supplies 0 since no fields are
   * observed.
   */
  public FragmentCustomQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ConstraintLayout btnContainer, Button btnReject,
      Guideline guideline, ConstraintLayout rootLayout, RecyclerView rvCustomQuestion,
      TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnContainer = btnContainer;
    this.btnReject = btnReject;
    this.guideline = guideline;
    this.rootLayout = rootLayout;
    this.rvCustomQuestion = rvCustomQuestion;
    this.tvQuestion = tvQuestion;
  }

  public static FragmentCustomQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; attachment happens only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomQuestionsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The returned binding is cast to this type, so the view should be the root of
    // fragment_custom_questions.
    return (FragmentCustomQuestionsBinding)bind(bindingComponent, view, R.layout.fragment_custom_questions);
  }

  @Deprecated
  @NonNull
  public static FragmentCustomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (FragmentCustomQuestionsBinding)inflateInternal(inflater, R.layout.fragment_custom_questions, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentCustomQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the overload reached inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root's parent layout parameters are not applied and the view is
    // returned unattached.
    return (FragmentCustomQuestionsBinding)inflateInternal(inflater, R.layout.fragment_custom_questions, null, false, bindingComponent);
  }
}
