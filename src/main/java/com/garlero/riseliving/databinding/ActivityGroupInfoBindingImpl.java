package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

/**
 * Copies the click listener onto the seven clickable views whenever a binding pass finds the
 * listener bit or the full-rebind bit set.
 */
@SuppressWarnings("unchecked")
public class ActivityGroupInfoBindingImpl extends ActivityGroupInfoBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Only views without click bindings are listed here, in slots 8 to 19. Slot 0 is the root
    // coordinatorLayout, and slots 1 to 7 are the clickable views found through their layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.nestedScrollView, 10);
    sViewsWithIds.put(R.id.ivImage, 11);
    sViewsWithIds.put(R.id.pbImageLoader, 12);
    sViewsWithIds.put(R.id.tvChatAdmins, 13);
    sViewsWithIds.put(R.id.viewAdminSeparator, 14);
    sViewsWithIds.put(R.id.rvAdmins, 15);
    sViewsWithIds.put(R.id.tvParticipant, 16);
    sViewsWithIds.put(R.id.viewParticipantsSeparator, 17);
    sViewsWithIds.put(R.id.rvParticipants, 18);
    sViewsWithIds.put(R.id.progressBar, 19);
  }

  public ActivityGroupInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots: the root at 0, seven clickable views at 1 to 7 and twelve id-mapped views at 8 to
    // 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }
  private ActivityGroupInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[8]
      , (androidx.appcompat.widget.AppCompatButton) bindings[7]
      , (androidx.appcompat.widget.AppCompatButton) bindings[6]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (androidx.core.widget.NestedScrollView) bindings[10]
      , (android.widget.ProgressBar) bindings[12]
      , (android.widget.ProgressBar) bindings[19]
      , (androidx.recyclerview.widget.RecyclerView) bindings[15]
      , (androidx.recyclerview.widget.RecyclerView) bindings[18]
      , (androidx.appcompat.widget.Toolbar) bindings[9]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[16]
      , (android.view.View) bindings[14]
      , (android.view.View) bindings[17]
      );
    // Clears the tags on the root and the clickable views once they have been mapped.
    this.btnDeleteGroup.setTag(null);
    this.btnLeaveGroup.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.ivAddAdminIcon.setTag(null);
    this.ivAddParticipantsIcon.setTag(null);
    this.ivEditProfileImage.setTag(null);
    this.tvAddMoreAdmin.setTag(null);
    this.tvAddParticipants.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 sits above the listener bit and stands for a full rebind. executeBindings tests both
        // bits together with 0x3.
        mDirtyFlags = 0x2L;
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
    // Only id 11 is routed to setClickListener, the same id notified on change. Any other id makes
    // this return false.
    if (11 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // The field is written before the dirty bit is set, so a pass started by that bit reads the
    // new listener.
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag; 0x1L marks a changed clickListener
  public  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock. A listener set while the views are being
    // updated sets a fresh bit and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so all seven views get the same instance. A null listener is passed to each view
    // as is.
    android.view.View.OnClickListener clickListener = mClickListener;

    if ((dirtyFlags & 0x3L) != 0) {

      this.btnDeleteGroup.setOnClickListener(clickListener);
      this.btnLeaveGroup.setOnClickListener(clickListener);
      this.ivAddAdminIcon.setOnClickListener(clickListener);
      this.ivAddParticipantsIcon.setOnClickListener(clickListener);
      this.ivEditProfileImage.setOnClickListener(clickListener);
      this.tvAddMoreAdmin.setOnClickListener(clickListener);
      this.tvAddParticipants.setOnClickListener(clickListener);
    }
  }
}
