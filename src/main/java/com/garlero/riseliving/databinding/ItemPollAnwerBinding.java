/*
 * Declares the typed view holder for one poll option row. It holds a check box and a radio button
 * for the answer, the row's ConstraintLayout and a progress bar, plus one bindable PollOptionData
 * variable set through an abstract setter. Inflate and bind route through ViewDataBinding with the
 * item_poll_anwer layout id. The concrete subclass writes the answer and the vote share into two
 * text views of its own.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.common.community.polls.PollOptionData;

/**
 * Binding for the item_poll_anwer layout; each field holds one view with an id, found once at inflate or bind time. The variables are kept for the screen that sets them.
 */
public abstract class ItemPollAnwerBinding extends ViewDataBinding {
  /**
   * The subclass binds neither the check box nor the radio button from PollOptionData, so their
   * checked state and visibility come only from the layout or from callers.
   */
  @NonNull
  public final CheckBox cbAnswer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbAnswer;

  /**
   * Null until a caller sets it; the getter returns the stored value and does not trigger a
   * rebind.
   */
  @Bindable
  protected PollOptionData mPollOptionData;

  /**
   * The four views come from the subclass, already found by id in the inflated tree.
   */
  protected ItemPollAnwerBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAnswer, ConstraintLayout mainLayout, ProgressBar progressBar, RadioButton rbAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAnswer = cbAnswer;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.rbAnswer = rbAnswer;
  }

  /**
   * The subclass setter also marks the value dirty and schedules the rebind that copies it to the
   * views.
   */
  public abstract void setPollOptionData(@Nullable PollOptionData pollOptionData);

  @Nullable
  public PollOptionData getPollOptionData() {
    return mPollOptionData;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ItemPollAnwerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For adapters: with a parent and attachToRoot false, the parent's layout parameters apply while
   * the list attaches the row.
   */
  @NonNull
  public static ItemPollAnwerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollAnwerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPollAnwerBinding>inflateInternal(inflater, R.layout.item_poll_anwer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPollAnwerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPollAnwerBinding>inflateInternal(inflater, R.layout.item_poll_anwer, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_poll_anwer with the default component; the cast below
   * holds only for that layout.
   */
  public static ItemPollAnwerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPollAnwerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPollAnwerBinding)bind(component, view, R.layout.item_poll_anwer);
  }
}
