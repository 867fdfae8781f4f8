/*
 * Gives typed access to three views of the item_reservations_question_checkbox layout: a
 * LinearLayout container and two TextViews, one for the question and one for its description. It
 * declares no bindable variables and no setters, so any content has to be placed on the views
 * through these fields. Every inflate overload ends in inflateInternal with that layout id and
 * uses DataBindingUtil.getDefaultComponent() when no component is given. The bind methods wrap a
 * view already inflated from the layout.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Binding for the item_reservations_question_checkbox layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class ItemReservationsQuestionCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cbContainer;

  @NonNull
  public final TextView tvCheckBoxDescription;

  @NonNull
  public final TextView tvCheckBoxQuestionQuestion;

  /**
   * The two TextViews share a type, so passing the description and question views in swapped order
   * would compile but bind the wrong views.
   */
  protected ItemReservationsQuestionCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cbContainer, TextView tvCheckBoxDescription, TextView tvCheckBoxQuestionQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbContainer = cbContainer;
    this.tvCheckBoxDescription = tvCheckBoxDescription;
    this.tvCheckBoxQuestionQuestion = tvCheckBoxQuestionQuestion;
  }

  @NonNull
  public static ItemReservationsQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReservationsQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationsQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root stays detached and root is used only for layout
    // params.
    return ViewDataBinding.<ItemReservationsQuestionCheckboxBinding>inflateInternal(inflater, R.layout.item_reservations_question_checkbox, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReservationsQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root attributes of the layout that depend on a parent are not applied.
    return ViewDataBinding.<ItemReservationsQuestionCheckboxBinding>inflateInternal(inflater, R.layout.item_reservations_question_checkbox, null, false, component);
  }

  public static ItemReservationsQuestionCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationsQuestionCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_reservations_question_checkbox.
    return (ItemReservationsQuestionCheckboxBinding)bind(component, view, R.layout.item_reservations_question_checkbox);
  }
}
