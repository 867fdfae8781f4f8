/*
 * Shows a participant's display name. Setting the UserContact marks bit 0x1 dirty and requests a
 * rebind. executeBindings then reads getUserDisplayName and writes it to tvUserName. The
 * constructor maps the layout into four slots, hands the avatar, progress bar and name view to the
 * parent, and clears the tags of the views it keeps. Last, it invalidates everything so the first
 * pass writes the name.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemParticipantsBindingImpl extends ItemParticipantsBinding  {

    /**
     * No included layouts, so null goes to mapBindings; the id map lists only the avatar and
     * progress bar, and slot 1, the name view, is found by its tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.progressBarAvatar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemParticipantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 root, 1 name, 2 avatar, 3 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemParticipantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garlero.riseliving.utils.CircularImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvUserName carries an expression, so its tag is cleared like the root's even though it
        // is reached through the parent's field.
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets 0x2, the invalidate-all bit, which passes the 0x3 mask, so the name is rewritten even
     * if no contact was set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.userContactItem == variableId) {
            setUserContactItem((com.garlero.riseliving.models.common.UserContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the contact, sets bit 0x1 under the lock, notifies property listeners and requests a
     * rebind, in that order so the scheduled pass finds the bit set.
     */
    public void setUserContactItem(@Nullable com.garlero.riseliving.models.common.UserContact UserContactItem) {
        this.mUserContactItem = UserContactItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userContactItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets a setter that races with this pass
        // keep its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.common.UserContact userContactItem = mUserContactItem;
        java.lang.String userContactItemUserDisplayName = null;

        // 0x3 covers the contact bit and invalidate-all. Example: invalidateAll with no contact
        // gives 0x2 & 0x3 = 0x2, so the block runs and the name view receives null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userContactItem != null) {
                    // read userContactItem.userDisplayName
                    userContactItemUserDisplayName = userContactItem.getUserDisplayName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userContactItemUserDisplayName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userContactItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
