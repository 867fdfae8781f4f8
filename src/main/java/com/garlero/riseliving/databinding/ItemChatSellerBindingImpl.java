/*
 * Binds a ChatSeller to the item_chat_seller views: the message goes into tvComment, the time into
 * tvTime and the username into tvUserName. Bit 0x2 of mDirtyFlags marks a new item, and bit 0x4
 * marks invalidateAll, which the constructor calls. Both setChatSellerItem and invalidateAll end
 * in requestRebind. The later executeBindings takes and clears the flags under the object lock and
 * rewrites all three texts when either bit is set. setVariable dispatches id 10 to the item and id
 * 11 to the click listener.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.helper.coments.ChatSeller;

public class ItemChatSellerBindingImpl extends ItemChatSellerBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Only the views without bound text are listed by id; the three text views are found by tag in
    // slots 1 to 3.
    sViewsWithIds.put(R.id.ivAvatar, 4);
    sViewsWithIds.put(R.id.progressBarAvatar, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }

  public ItemChatSellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, the three tagged text views and the three listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ItemChatSellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (com.garlero.riseliving.utils.CircularImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[5]
        , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.layout.setTag(null);
    // Clears the tags that mapBindings used to find the bound text views.
    this.tvComment.setTag(null);
    this.tvTime.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets just the invalidate-all bit, which mask 0x6 in executeBindings includes.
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
    // Ids other than 10 and 11 return false and change nothing; a value of the wrong type fails
    // its cast.
    if (10 == variableId) {
      setChatSellerItem((com.garlero.riseliving.ui.resident.helper.coments.ChatSeller) variable);
    }
    else if (11 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setChatSellerItem(@Nullable ChatSeller ChatSellerItem) {
    this.mChatSellerItem = ChatSellerItem;
    synchronized(this) {
      // Bit 0x2 is the bit that executeBindings tests along with 0x4.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners under id 10, the id that setVariable maps to this setter.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    // Only stores the listener; it sets no dirty bit, sends no notification and requests no
    // rebind.
    this.mClickListener = ClickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes a snapshot and clears the flags under the lock, so a setter running during binding
        // sets new bits and schedules another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String chatSellerItemTime = null;
    java.lang.String chatSellerItemUsername = null;
    java.lang.String chatSellerItemMessage = null;
    com.garlero.riseliving.ui.resident.helper.coments.ChatSeller chatSellerItem = mChatSellerItem;

    // For example, a fresh setChatSellerItem leaves dirtyFlags at 0x2, and 0x2 & 0x6 = 0x2, so the
    // three values are read.
    if ((dirtyFlags & 0x6L) != 0) {



                // With no item all three strings stay null, and each text view is passed null.
                if (chatSellerItem != null) {
                    // read chatSellerItem.time
                    chatSellerItemTime = chatSellerItem.getTime();
                    // read chatSellerItem.username
                    chatSellerItemUsername = chatSellerItem.getUsername();
                    // read chatSellerItem.message
                    chatSellerItemMessage = chatSellerItem.getMessage();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, chatSellerItemMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, chatSellerItemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, chatSellerItemUsername);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 1 (0x2L): chatSellerItem
        flag 2 (0x4L): null
      flag mapping end*/
}
