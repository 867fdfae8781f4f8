/*
 * Drives the two text views of item_event_rsvp_occurrence from the occurrence and the all-day
 * flag, using three dirty bits kept under the object's lock. A setter stores its value, ORs in its
 * bit, tells property listeners and requests a rebind, while invalidateAll replaces the bits with
 * the invalidate-all bit alone. executeBindings snapshots and clears the bits, then decides what
 * to recompute with two masks. The date depends on both values, but the past-state style and the
 * attending text depend only on the occurrence.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;

/**
 * Concrete binding of item_event_rsvp_occurrence: the occurrence's date and time (italic once past) and who attends it.
 */
public class ItemEventRsvpOccurrenceBindingImpl extends ItemEventRsvpOccurrenceBinding {

  /**
   * Empty, because neither text view is looked up by id; both are found through the tags the
   * layout gives bound views.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemEventRsvpOccurrenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The three-slot array holds the root layout in slot 0 and the two tagged text views in slots
    // 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemEventRsvpOccurrenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root view, so binding that view again returns this instance.
    setRootTag(root);
    // Forces a first full pass, so the views are filled even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x4 alone is enough, because that bit lies inside both the 0x7 and 0x5 masks.
        mDirtyFlags = 0x4L;
    }
    // Defers the view work to executePendingBindings on a later frame.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports a pending pass while any bit remains set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown variable ids yield false, so the caller can tell which variables this layout uses.
    boolean variableSet = true;
    if (BR.eventOccurrence == variableId) {
        setEventOccurrence((com.garlero.riseliving.ui.common.events.list.model.EventOccurrence) variable);
    }
    else if (BR.isAllDayEvent == variableId) {
        // Unboxing a null throws a NullPointerException, so a non-null Boolean is required here.
        setIsAllDayEvent((boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventOccurrence(@Nullable com.garlero.riseliving.ui.common.events.list.model.EventOccurrence eventOccurrence) {
    this.mEventOccurrence = eventOccurrence;
    synchronized(this) {
        // The OR keeps bits from earlier setters that have not been bound yet, so several calls
        // before a frame lead to one pass.
        mDirtyFlags |= 0x1L;
    }
    // Lets property-change callbacks on this binding react to the new value.
    notifyPropertyChanged(BR.eventOccurrence);
    super.requestRebind();
  }

  @Override
  public void setIsAllDayEvent(boolean isAllDayEvent) {
    this.mIsAllDayEvent = isAllDayEvent;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isAllDayEvent);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched here, so this never marks anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the bits together lets a setter racing with this pass leave its bit
      // set for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A null occurrence leaves the date and attending text null and the past flag false, and these
    // defaults are still written to the views.
    com.garlero.riseliving.ui.common.events.list.model.EventOccurrence eventOccurrence = mEventOccurrence;
    boolean isAllDayEvent = mIsAllDayEvent;
    java.lang.String eventOccurrenceEventOccurrenceDisplayDate = null;
    boolean eventOccurrencePastOccurrence = false;
    java.lang.String eventOccurrenceEventAttendingText = null;

    // For example, after setEventOccurrence the dirty value 0x1 gives 0x1 & 0x7 = 0x1, so the date
    // is read using the current all-day flag.
    if ((dirtyFlags & 0x7L) != 0) {

        if (eventOccurrence != null) {
            // read eventOccurrence.getEventOccurrenceDisplayDate(getRoot().getContext(), isAllDayEvent)
            eventOccurrenceEventOccurrenceDisplayDate = eventOccurrence.getEventOccurrenceDisplayDate(getRoot().getContext(), isAllDayEvent);
        }
        // The same 0x1 gives 0x1 & 0x5 = 0x1, so the past state and attending text are read as
        // well, whereas an all-day change alone (0x2 & 0x5 = 0) skips them.
        if ((dirtyFlags & 0x5L) != 0) {

            if (eventOccurrence != null) {
                // read eventOccurrence.isPastOccurrence
                eventOccurrencePastOccurrence = eventOccurrence.isPastOccurrence();
                // read eventOccurrence.getEventAttendingText(getRoot().getContext())
                eventOccurrenceEventAttendingText = eventOccurrence.getEventAttendingText(getRoot().getContext());
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, eventOccurrenceEventOccurrenceDisplayDate);
    }
    // Sharing the 0x5 mask with the reads keeps unread defaults from overwriting the style and the
    // attending text when only the flag changed.
    if ((dirtyFlags & 0x5L) != 0) {
        // api target 1

        com.garlero.riseliving.ui.common.events.list.view.EventListDataBindingAdapterKt.bindTextStyle(this.mboundView1, eventOccurrencePastOccurrence);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, eventOccurrenceEventAttendingText);
    }
  }

  /**
   * All bits are set at first, then narrowed to 0x4 by the constructor's invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): eventOccurrence
      flag 1 (0x2L): isAllDayEvent
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
