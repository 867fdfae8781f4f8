/*
 * Fills an incoming marketplace message row: a MarketPlaceMessageData's username and comment text
 * go into two text views without ids. The six id'd views are only located and handed to the base
 * class. Each setter stores its value, raises its own bit (0x1 loader, 0x2 message) and requests a
 * rebind. executeBindings takes and clears the flags under the lock and writes both texts when the
 * message bit or the invalidate-all bit 0x4 is set. The loader flag is stored and announced, but
 * no expression reads it.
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
 * Concrete binding of item_market_place_incoming_message: the sender's name and the message; status, time and images are the adapter's.
 */
public class ItemMarketPlaceIncomingMessageBindingImpl extends ItemMarketPlaceIncomingMessageBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 8 hold the id'd views; slot 0 is the root and slots 1 and 2 are the two text
    // views the expressions write.
    sViewsWithIds.put(R.id.ivUserProfile, 3);
    sViewsWithIds.put(R.id.tvCommentTime, 4);
    sViewsWithIds.put(R.id.rvCommentImages, 5);
    sViewsWithIds.put(R.id.pbCommentLoading, 6);
    sViewsWithIds.put(R.id.ivRetry, 7);
    sViewsWithIds.put(R.id.ivDelete, 8);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemMarketPlaceIncomingMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root, the two written text views and the six id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ItemMarketPlaceIncomingMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class takes the views in its own order, so slots are picked out of sequence: 8
    // delete, 7 retry, 3 profile, 6 progress, 5 images, 4 time.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ProgressBar) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidate-all bit is set; it falls inside the 0x6 mask, so the next pass
        // writes both texts.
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
    // setIsLoader takes a primitive, so a null value throws NullPointerException on unboxing and a
    // non-Boolean throws ClassCastException. Unknown ids return false.
    if (BR.isLoader == variableId) {
        setIsLoader((boolean) variable);
    }
    else if (BR.messageItem == variableId) {
        setMessageItem((com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData) variable);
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
        // Bit 0x1 lies outside the 0x6 mask, so changing only the loader flag requests a pass that
        // writes nothing.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isLoader);
    super.requestRebind();
  }

  @Override
  public void setMessageItem(@Nullable com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData messageItem) {
    this.mMessageItem = messageItem;
    synchronized(this) {
        // The message is stored before bit 0x2 is raised, so the requested pass reads the new
        // value.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.messageItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags together under the lock means a setter that runs afterwards
    // flags the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData messageItem = mMessageItem;
    java.lang.String messageItemUsername = null;
    java.lang.String messageItemCommentMessage = null;

    // Example: setMessageItem raises 0x2, and 0x2 & 0x6 is 2, so both texts are refreshed; a null
    // message leaves both strings null and null is written.
    if ((dirtyFlags & 0x6L) != 0) {

        if (messageItem != null) {
            // read messageItem.username
            messageItemUsername = messageItem.getUsername();
            // read messageItem.commentMessage
            messageItemCommentMessage = messageItem.getCommentMessage();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageItemUsername);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageItemCommentMessage);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isLoader
      flag 1 (0x2L): messageItem
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
