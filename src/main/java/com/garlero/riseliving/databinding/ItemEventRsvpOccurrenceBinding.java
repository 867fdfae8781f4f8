/*
 * Gives callers a typed handle on the item_event_rsvp_occurrence layout, along with two bindable
 * values for its expressions: the EventOccurrence and whether the event lasts all day. The inflate
 * overloads differ only in parent, attach choice and component, and all of them call
 * inflateInternal with R.layout.item_event_rsvp_occurrence. The bind overloads attach a binding to
 * a root that was already inflated. A missing component falls back to
 * DataBindingUtil.getDefaultComponent(). The subclass implements the setters and decides how each
 * new value reaches the views, while the getters return the last stored value.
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
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence;

/**
 * Binding for the item_event_rsvp_occurrence layout; each field holds one view with an id, found once at inflate or bind time. The variables are kept for the screen that sets them.
 */
public abstract class ItemEventRsvpOccurrenceBinding extends ViewDataBinding {
  /**
   * Null until setEventOccurrence is called; the getter hands back exactly this reference.
   */
  @Bindable
  protected EventOccurrence mEventOccurrence;

  /**
   * Reads as false until a value is set.
   */
  @Bindable
  protected boolean mIsAllDayEvent;

  /**
   * The base class uses the local field count to size its tracking of observable fields.
   */
  protected ItemEventRsvpOccurrenceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEventOccurrence(@Nullable EventOccurrence eventOccurrence);

  @Nullable
  public EventOccurrence getEventOccurrence() {
    return mEventOccurrence;
  }

  public abstract void setIsAllDayEvent(boolean isAllDayEvent);

  public boolean getIsAllDayEvent() {
    return mIsAllDayEvent;
  }

  @NonNull
  public static ItemEventRsvpOccurrenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEventRsvpOccurrenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventRsvpOccurrenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null parent provides layout params, and the inflated root is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemEventRsvpOccurrenceBinding>inflateInternal(inflater, R.layout.item_event_rsvp_occurrence, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEventRsvpOccurrenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root carries no container layout params yet.
    return ViewDataBinding.<ItemEventRsvpOccurrenceBinding>inflateInternal(inflater, R.layout.item_event_rsvp_occurrence, null, false, component);
  }

  public static ItemEventRsvpOccurrenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventRsvpOccurrenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_event_rsvp_occurrence layout, or this cast
    // does not hold.
    return (ItemEventRsvpOccurrenceBinding)bind(component, view, R.layout.item_event_rsvp_occurrence);
  }
}
