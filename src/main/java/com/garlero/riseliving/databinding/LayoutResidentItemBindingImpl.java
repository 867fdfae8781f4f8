/*
 * Fills the resident item's name from the bound UserContact. setUserContact stores the contact,
 * sets flag 0x1 and requests a rebind, while invalidateAll sets flag 0x2. executeBindings takes
 * and clears the flags under the lock, and if either flag is set it writes the contact's display
 * name into tvResidentName.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutResidentItemBindingImpl extends LayoutResidentItemBinding  {

    public LayoutResidentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed: both views are found through their binding tags, with the root in
        // slot 0 and the name view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private LayoutResidentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags drops the markers mapBindings used to locate these two views.
        this.clItem.setTag(null);
        this.tvResidentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag, kept apart from the userContact flag so one mask
                // can test both.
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
        // 80 is the binding id of the userContact variable
        if (80 == variableId) {
            setUserContact((com.garlero.riseliving.models.common.UserContact) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false tells the caller it was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserContact(@Nullable com.garlero.riseliving.models.common.UserContact UserContact) {
        this.mUserContact = UserContact;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so an earlier full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during the
            // pass marks the flags again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.common.UserContact userContact = mUserContact;
        java.lang.String userContactUserDisplayName = null;

        // Mask 0x3 covers both flags. For example, right after construction the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the name is bound even if no contact was set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (userContact != null) {
                    userContactUserDisplayName = userContact.getUserDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null contact, userContactUserDisplayName stays null, so the view is given
            // null text rather than keeping the previous name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidentName, userContactUserDisplayName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userContact
        flag 1 (0x2L): null
    flag mapping end*/
}
