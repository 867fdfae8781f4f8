/*
 * Fills the guest row's name from the bound UsersId. Setters record a bit in mDirtyFlags and
 * schedule a rebind. executeBindings reads and clears the bits under the lock and sets the name
 * text only when the user bit or the full-invalidate bit is among them.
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
 * Concrete binding of list_item_guest: the guest's name; the avatar is the adapter's.
 */
public class ListItemGuestBindingImpl extends ListItemGuestBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Only the two views with ids are listed; slot 1, the name text, and slot 0, the root, are
    // found by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvatar, 2);
    sViewsWithIds.put(R.id.progressBarAvatar, 3);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  public ListItemGuestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root, name text, avatar image and progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ListItemGuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ProgressBar) bindings[3]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Has no public field; only executeBindings writes to this view.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x4, which the 0x5 mask in executeBindings catches, so the
        // first pass sets the name even before a user is bound (the text becomes null).
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.eventAttendingUser == variableId) {
        // Unknown ids return false; a value of the wrong type throws ClassCastException in the
        // cast.
        setEventAttendingUser((com.garlero.riseliving.models.common.UsersId) variable);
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
  public void setEventAttendingUser(@Nullable com.garlero.riseliving.models.common.UsersId eventAttendingUser) {
    this.mEventAttendingUser = eventAttendingUser;
    synchronized(this) {
        // Bit 0x1 marks the user; it falls inside the 0x5 mask that gates the name text.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.eventAttendingUser);
    super.requestRebind();
  }

  @Override
  public void setOnAssetsReloadListener(@Nullable com.garlero.riseliving.interfaces.OnAssetsReloadListener onAssetsReloadListener) {
    this.mOnAssetsReloadListener = onAssetsReloadListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onAssetsReloadListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable local fields, so changes made inside the UsersId object do not
    // rebind the row.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a set made during this pass is kept for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garlero.riseliving.models.common.UsersId eventAttendingUser = mEventAttendingUser;
    java.lang.String eventAttendingUserUserDisplayName = null;

    if ((dirtyFlags & 0x5L) != 0) {

        // A null user leaves the name null, which clears the text.
        if (eventAttendingUser != null) {
            // read eventAttendingUser.userDisplayName
            eventAttendingUserUserDisplayName = eventAttendingUser.getUserDisplayName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, eventAttendingUserUserDisplayName);
    }
  }

  /**
   * All bits start set; invalidateAll in the constructor replaces them with 0x4 before any pass
   * runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): eventAttendingUser
      flag 1 (0x2L): onAssetsReloadListener
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
