/*
 * Binds one nullable string to the floor-name text view of list_item_visitor_floor, using two
 * dirty bits that tell executeBindings what changed. Setting the name, by its setter or by
 * setVariable with id 86, stores it, sets bit 0x1 and schedules a rebind. invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under a lock, and writes the stored name to the
 * text view if either bit was set.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemVisitorFloorBindingImpl extends ListItemVisitorFloorBinding  {

    public ListItemVisitorFloorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, mapBindings places views only through their layout tags: the root at
        // index 0 and the floor-name view at index 1, two slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ListItemVisitorFloorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Both views carried tags for lookup; these lines leave them with a null tag, and
        // setRootTag then stores this binding on the root.
        this.clVisitorFloor.setTag(null);
        this.tvFloorName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 is set; 0x2 still passes the 0x3 test
                // in executeBindings, so the name is written on the next pass.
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
        // 86 is the binding id of visitorFloorOrSuiteName
        if (86 == variableId) {
            setVisitorFloorOrSuiteName((String) variable);
        }
        else {
            // Any other id is not handled here, and returning false tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisitorFloorOrSuiteName(@Nullable String VisitorFloorOrSuiteName) {
        this.mVisitorFloorOrSuiteName = VisitorFloorOrSuiteName;
        synchronized(this) {
            // ORs in 0x1 so that a pending invalidateAll bit survives; right after construction,
            // for example, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for this property, then schedules the bind pass that
        // actually updates the text.
        notifyPropertyChanged(86);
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
            // Copying and resetting under the lock means a setter call during this pass sets a
            // fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String visitorFloorOrSuiteName = mVisitorFloorOrSuiteName;
        // 0x3 covers both bits: with flags 0x1 or 0x2 the AND is nonzero, and with 0 the text view
        // is left untouched. A null name goes to setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFloorName, visitorFloorOrSuiteName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitorFloorOrSuiteName
        flag 1 (0x2L): null
    flag mapping end*/
}
