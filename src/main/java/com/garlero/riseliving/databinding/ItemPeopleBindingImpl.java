/*
 * Fills a chat-list row from a Chat. setChatItem sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads the user name, comment and time and writes them as plain text. The
 * constructor maps eight slots, gives the five id views to the parent, keeps the root and two text
 * views, clears their tags, and invalidates everything so the first pass writes all three texts.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemPeopleBindingImpl extends ItemPeopleBinding  {

    /**
     * sIncludes is null because the layout includes none; the id map places the four
     * expression-free views at slots 4 to 7, after the root and the three text views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
        sViewsWithIds.put(R.id.overlayView, 6);
        sViewsWithIds.put(R.id.progressBarAvatar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 root, 1 user name, 2 comment, 3 time, 4 to 7 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the parent as tvComment while slots 1 and 3 stay here as mboundView1 and
        // mboundView3; swapping these indices would put the comment where the name or time
        // belongs.
        super(bindingComponent, root, 0
            , (com.garlero.riseliving.utils.CircularImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvComment.setTag(null);
        // Registers this binding on the root view, after all fields are set, so it can be
        // recovered from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks invalidate-all; with the 0x3 mask it refreshes all three texts even
                // when no Chat is set.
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
        if (BR.chatItem == variableId) {
            setChatItem((com.garlero.riseliving.ui.resident.messages.chats.Chat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order is value, dirty bit, property notice, then rebind request, so the pass requested
     * last sees the new Chat and its bit.
     */
    public void setChatItem(@Nullable com.garlero.riseliving.ui.resident.messages.chats.Chat ChatItem) {
        this.mChatItem = ChatItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so the reset never erases a bit that a
        // concurrent setChatItem sets.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.ui.resident.messages.chats.Chat chatItem = mChatItem;
        java.lang.String chatItemUserName = null;
        java.lang.String chatItemComment = null;
        java.lang.String chatItemTime = null;

        // Example: after setChatItem, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so each getter is
        // read once and its value reused below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Chat the three strings stay null and each text view is set to null
                // text, clearing what a reused row showed before.
                if (chatItem != null) {
                    // read chatItem.userName
                    chatItemUserName = chatItem.getUserName();
                    // read chatItem.comment
                    chatItemComment = chatItem.getComment();
                    // read chatItem.time
                    chatItemTime = chatItem.getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chatItemUserName);
            // mboundView3 takes the time and tvComment the comment; the user name went to
            // mboundView1 just above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, chatItemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, chatItemComment);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
