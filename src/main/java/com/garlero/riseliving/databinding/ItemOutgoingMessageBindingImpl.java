/*
 * Fills an outgoing-message row from its MessageChat. Each setter sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, reads the time, date
 * visibility, username, name visibility and message text, and hands them to three adapters in
 * ChatBindingAdapterKt. The constructor maps the inflated tree into eight slots, passes four views
 * to the parent and keeps the three text views. It then marks everything dirty so the first pass
 * writes them.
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
 * Concrete binding of item_outgoing_message: the message's date, sender and text, each shown as the chat screen asks; the
 * avatar and images are the adapter's.
 */
public class ItemOutgoingMessageBindingImpl extends ItemOutgoingMessageBinding {

  /**
   * Maps each id view that carries no expression to its slot; slots 0 to 3 are the root and the
   * three expression views, found through the layout's tags instead.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvatar, 4);
    sViewsWithIds.put(R.id.progressBarAvatar, 5);
    sViewsWithIds.put(R.id.ivTip, 6);
    sViewsWithIds.put(R.id.rvImages, 7);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final com.garlero.riseliving.utils.views.ExpandCollapseTextView mboundView3;

  public ItemOutgoingMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array length: slots 0 to 7, matching the highest index read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ItemOutgoingMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ProgressBar) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The casts rely on the slot order: 1 takes the date line, 2 the sender name and 3 the
    // expandable message text, as executeBindings writes them.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root view so it can be found again from that view later.
    setRootTag(root);
    // Runs last, after every field is assigned, because the pass it schedules writes all three
    // text views.
    invalidateAll();
  }

  /**
   * Overwrites the flags with 0x8, the invalidate-all bit, which passes the 0xa test in
   * executeBindings and so refreshes every text view.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (BR.isLoader == variableId) {
        setIsLoader((boolean) variable);
    }
    else if (BR.messageItem == variableId) {
        setMessageItem((com.garlero.riseliving.ui.common.messages.chatConversation.views.MessageChat) variable);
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
  public void setIsLoader(boolean isLoader) {
    this.mIsLoader = isLoader;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isLoader);
    super.requestRebind();
  }

  @Override
  public void setMessageItem(@Nullable com.garlero.riseliving.ui.common.messages.chatConversation.views.MessageChat messageItem) {
    this.mMessageItem = messageItem;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.messageItem);
    super.requestRebind();
  }

  @Override
  public void setOnAssetsReloadListener(@Nullable com.garlero.riseliving.interfaces.OnAssetsReloadListener onAssetsReloadListener) {
    this.mOnAssetsReloadListener = onAssetsReloadListener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onAssetsReloadListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear in one locked step, so a setter that runs during this pass sets a fresh
    // bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garlero.riseliving.ui.common.messages.chatConversation.views.MessageChat messageItem = mMessageItem;
    java.lang.String messageItemTime = null;
    boolean messageItemDateVisible = false;
    java.lang.String messageItemUsername = null;
    boolean messageItemNameVisible = false;
    java.lang.String messageItemMessage = null;

    // 0xa is messageItem (0x2) plus invalidate-all (0x8). Example: after setMessageItem alone
    // dirtyFlags is 0x2, and 0x2 & 0xa = 0x2, so the item is read.
    if ((dirtyFlags & 0xaL) != 0) {

        // With a null item the locals keep their defaults, so the adapters still run and receive
        // null strings and false visibility flags.
        if (messageItem != null) {
            // read messageItem.time
            messageItemTime = messageItem.getTime();
            // read messageItem.dateVisible
            messageItemDateVisible = messageItem.getDateVisible();
            // read messageItem.username
            messageItemUsername = messageItem.getUsername();
            // read messageItem.nameVisible
            messageItemNameVisible = messageItem.getNameVisible();
            // read messageItem.message
            messageItemMessage = messageItem.getMessage();
        }
    }
    // batch finished
    if ((dirtyFlags & 0xaL) != 0) {
        // api target 1

        com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatBindingAdapterKt.bindDateTime(this.mboundView1, messageItemTime, messageItemDateVisible);
        // The date and sender adapters get a visibility flag along with their text, while the
        // message text adapter gets the text alone.
        com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatBindingAdapterKt.bindSenderName(this.mboundView2, messageItemUsername, messageItemNameVisible);
        com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatBindingAdapterKt.bindMessageText(this.mboundView3, messageItemMessage);
    }
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x8; the four
   * bits are listed in the mapping below.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isLoader
      flag 1 (0x2L): messageItem
      flag 2 (0x4L): onAssetsReloadListener
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
