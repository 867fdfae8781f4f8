/*
 * Fills one image view and four text views of an event row from an EventItem. Each setter stores
 * its variable, sets a dirty bit under the lock and requests a rebind. executeBindings takes the
 * bits, reads every value from the item when any bit is set, and then writes them in two groups.
 * The image is written whenever any bit is set, but only while a reload listener is present. The
 * four texts are written only for the item bit or the invalidate bit, so changing the listener
 * alone refreshes the image but not the text.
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
 * Concrete binding of list_item_event: the event's image, title, start date, place and RSVP text.
 */
public class ListItemEventBindingImpl extends ListItemEventBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Left empty because no view here is located by id. Slots 1 to 5 are found through their
    // layout tags, and with the root in slot 0 that makes 6 slots for mapBindings.
    sViewsWithIds = new SparseIntArray();
  }
  // views
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  public ListItemEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ListItemEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Each bound view's lookup tag is cleared once the view is stored, and setRootTag then records
    // this binding on the root.
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidate bit 0x4 is set, and it falls inside both masks (0x7 and 0x5), so the
        // first pass writes the image, when a listener exists, and all four texts.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, and here each bit leads to at least one write, since the listener
        // bit 0x2 reaches the image step.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false. A value of the wrong type fails the cast with
    // ClassCastException.
    if (BR.eventItem == variableId) {
        setEventItem((com.garlero.riseliving.ui.common.events.list.model.EventItem) variable);
    }
    else if (BR.onAssetsReloadListener == variableId) {
        setOnAssetsReloadListener((com.garlero.riseliving.interfaces.OnAssetsReloadListener) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventItem(@Nullable com.garlero.riseliving.ui.common.events.list.model.EventItem eventItem) {
    // The item is written before its bit is set and the rebind is requested, so the next pass
    // reads the new event.
    this.mEventItem = eventItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.eventItem);
    super.requestRebind();
  }

  @Override
  public void setOnAssetsReloadListener(@Nullable com.garlero.riseliving.interfaces.OnAssetsReloadListener onAssetsReloadListener) {
    // Sets bit 0x2, which is in mask 0x7 but not 0x5. A later pass therefore rebinds the image
    // with this listener and leaves the texts alone.
    this.mOnAssetsReloadListener = onAssetsReloadListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onAssetsReloadListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (local field count 0), so no field change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared in one locked step, so a setter that runs during the pass
      // sets its bit again and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garlero.riseliving.ui.common.events.list.model.EventItem eventItem = mEventItem;
    // The listener is copied into a local once, so the null check and the adapter call in this
    // pass use the same value.
    com.garlero.riseliving.interfaces.OnAssetsReloadListener onAssetsReloadListener = mOnAssetsReloadListener;
    java.lang.String eventItemProfileImage = null;
    java.lang.String eventItemTitle = null;
    java.lang.String eventItemEventStartDateWithDay = null;
    java.lang.String eventItemLocation = null;
    java.lang.String eventItemEventRsvpAttendingText = null;

    // Mask 0x7 is item 0x1, listener 0x2 and invalidate 0x4, so any pending bit reads all five
    // values. A null item leaves all five null, and the writes below pass those nulls on.
    if ((dirtyFlags & 0x7L) != 0) {

        // The start date is formatted with the root view's context and the fixed pattern "EEEE,
        // MMM d".
        if (eventItem != null) {
            // read eventItem.profileImage
            eventItemProfileImage = eventItem.getProfileImage();
            // read eventItem.title
            eventItemTitle = eventItem.getTitle();
            // read eventItem.getEventStartDateWithDay(getRoot().getContext())
            eventItemEventStartDateWithDay = eventItem.getEventStartDateWithDay(getRoot().getContext(), "EEEE, MMM d");
            // read eventItem.location
            eventItemLocation = eventItem.getLocation();
            // read eventItem.eventRsvpAttendingText
            eventItemEventRsvpAttendingText = eventItem.getEventRsvpAttendingText();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0 && onAssetsReloadListener != null) {
        // api target 1

        com.garlero.riseliving.ui.common.events.list.view.EventListDataBindingAdapterKt.bindEventImage(this.mboundView1, eventItemProfileImage, onAssetsReloadListener);
    }
    // Mask 0x5 leaves out the listener bit. With flags 0x2, 0x2 & 0x7 = 2, so the image step runs
    // if the listener is non-null, while 0x2 & 0x5 = 0 skips the texts. With flags 0x1 both steps
    // run.
    if ((dirtyFlags & 0x5L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, eventItemTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, eventItemEventStartDateWithDay);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, eventItemLocation);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, eventItemEventRsvpAttendingText);
    }
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4 before any
   * binding pass.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): eventItem
      flag 1 (0x2L): onAssetsReloadListener
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
