/*
 * Binds one rentable list row using three dirty bits: 0x1 for the item position, 0x2 for the
 * rentable items, and 0x4 for a full invalidation. Each setter stores its value, sets its bit
 * under the instance lock, notifies observers and requests a rebind. executeBindings snapshots and
 * clears the bits, then writes the item's description into tvDescription when bit 0x2 or 0x4 is
 * set. The checkbox is resolved from the layout but is not written by this code.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class RentableListItemBindingImpl extends RentableListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The checkbox takes index 1 and the description index 2; the root takes index 0.
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RentableListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RentableListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x6 mask, so a full invalidation rewrites the
                // description.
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
        // The value is routed by BR id, and an unknown id returns false; a value of the wrong type
        // fails at the cast.
        if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (BR.rentableItems == variableId) {
            setRentableItems((com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1, so a position change alone (dirtyFlags
            // 0x1, and 0x1 & 0x6 = 0) triggers a pass that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public void setRentableItems(@Nullable com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems RentableItems) {
        this.mRentableItems = RentableItems;
        synchronized(this) {
            // ORing keeps other pending bits, so the position and the items can change together in
            // one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rentableItems);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset share the setters' lock, so a bit set after this point
            // schedules a new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems rentableItems = mRentableItems;
        java.lang.String rentableItemsDescription = null;

        // After setRentableItems, dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the description is
        // read; after invalidateAll, 0x4 & 0x6 = 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, the description stays null and tvDescription is given null
                // text.
                if (rentableItems != null) {
                    // read rentableItems.description
                    rentableItemsDescription = rentableItems.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, rentableItemsDescription);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPosition
        flag 1 (0x2L): rentableItems
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
