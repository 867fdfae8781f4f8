/*
 * Gives typed access to the title, date, all-event and cancel text views of the
 * bottom_sheet_recurring_rsvp layout. Callers get an instance through inflate, which builds the
 * layout, or through bind, which wraps a view already built from it. The overloads without a
 * component fetch DataBindingUtil's default one and delegate to those that take it. Subclasses
 * supply the views to the constructor.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Binding for the bottom_sheet_recurring_rsvp layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class BottomSheetRecurringRsvpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAllEvent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical parameter order, not layout order, so a subclass must pass each
   * view to its matching parameter.
   */
  protected BottomSheetRecurringRsvpBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAllEvent, TextView tvCancel, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllEvent = tvAllEvent;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetRecurringRsvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetRecurringRsvpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRecurringRsvpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has effect only when root is non-null; when it is true, the new view is added
    // to root during inflation.
    return ViewDataBinding.<BottomSheetRecurringRsvpBinding>inflateInternal(inflater, R.layout.bottom_sheet_recurring_rsvp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetRecurringRsvpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the result comes back detached and its root's layout_ attributes have
    // nothing to resolve against.
    return ViewDataBinding.<BottomSheetRecurringRsvpBinding>inflateInternal(inflater, R.layout.bottom_sheet_recurring_rsvp, null, false, component);
  }

  public static BottomSheetRecurringRsvpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRecurringRsvpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of bottom_sheet_recurring_rsvp, since the library
    // chooses the binding class from the layout id passed here.
    return (BottomSheetRecurringRsvpBinding)bind(component, view, R.layout.bottom_sheet_recurring_rsvp);
  }
}
