/*
 * Gives typed access to the three filter check boxes and the two value text views of the
 * bottomsheet_event_filter layout. It also holds a bindable click listener that subclasses apply
 * to the layout. Instances come from inflate or bind; the overloads without a component fetch
 * DataBindingUtil's default one and delegate to the overloads that take one, which pass the layout
 * id to ViewDataBinding. The views are fixed at construction, while the listener can be replaced
 * at any time through setClickListener.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Binding for the bottomsheet_event_filter layout; each field holds one view with an id, found once at inflate or bind time. The variables are kept for the screen that sets them.
 */
public abstract class BottomsheetEventFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAttending;

  @NonNull
  public final CheckBox cbMySubmission;

  @NonNull
  public final CheckBox cbPastEvent;

  @NonNull
  public final TextView tvChooseDateValue;

  @NonNull
  public final TextView tvEventTypeValue;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameters run in alphabetical order, so a subclass must map each looked-up view to the
   * matching one.
   */
  protected BottomsheetEventFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAttending, CheckBox cbMySubmission, CheckBox cbPastEvent, TextView tvChooseDateValue, TextView tvEventTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAttending = cbAttending;
    this.cbMySubmission = cbMySubmission;
    this.cbPastEvent = cbPastEvent;
    this.tvChooseDateValue = tvChooseDateValue;
    this.tvEventTypeValue = tvEventTypeValue;
  }

  /**
   * The implementation in this package stores the listener, marks the binding dirty and requests a
   * rebind, so the view picks it up on the next pass rather than at once.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the last listener passed to setClickListener, or null if none was set; the view may
    // not reflect it until the pending pass runs.
    return mClickListener;
  }

  @NonNull
  public static BottomsheetEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetEventFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetEventFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetEventFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_event_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetEventFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetEventFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_event_filter, null, false, component);
  }

  public static BottomsheetEventFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetEventFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetEventFilterBinding)bind(component, view, R.layout.bottomsheet_event_filter);
  }
}
