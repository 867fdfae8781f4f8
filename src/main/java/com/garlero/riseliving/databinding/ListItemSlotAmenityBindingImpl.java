/*
 * Finds the views of list_item_slot_amenity and tracks whether a rebind is pending, for a layout
 * that binds no data. The static id table maps each view id to its slot in the array that
 * mapBindings fills. The private constructor hands slots 0 to 7 to the base class in the base
 * constructor's parameter order. The dirty-flag methods only set or clear one bit, because
 * executeBindings has nothing to write to any view.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ListItemSlotAmenityBindingImpl extends ListItemSlotAmenityBinding  {

    /**
     * Slot 0 is left for the root, so ids map to 1 through 7; the 8 passed to mapBindings is this
     * highest index plus one.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSlotInfoBlock, 1);
        sViewsWithIds.put(R.id.tvSlotTitle, 2);
        sViewsWithIds.put(R.id.tvSlotTime, 3);
        sViewsWithIds.put(R.id.tvSlotPrice, 4);
        sViewsWithIds.put(R.id.clReserveBlock, 5);
        sViewsWithIds.put(R.id.tvReserve, 6);
        sViewsWithIds.put(R.id.tvSlotAvailabilityStatus, 7);
    }

    public ListItemSlotAmenityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, since its super call needs the
        // filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ListItemSlotAmenityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order, e.g. slot 5 (clReserveBlock) goes second and
        // slot 2 (tvSlotTitle) last; a mismatch here would fail the casts or bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the root carried for lookup, then setRootTag stores this binding on the
        // root.
        this.clMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it marks one bind pass as needed, which
                // requestRebind then schedules.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a pass only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
