/*
 * Concrete binding for staff_reservation_list_item, turning one BookedReservationData into text.
 * The setter stores the item and sets dirty bit 0x1. invalidateAll sets bit 0x2. executeBindings
 * takes both bits under the lock, clears them, and if either is set reads
 * item.getAmenity().getName() and writes it to TextViews. A null item or a null amenity at any
 * step gives a null name rather than an exception. hasPendingBindings is true while any bit
 * remains.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.reservations.BookedReservationData;
import com.garlero.riseliving.models.resident.reservations.Amenity;

public class StaffReservationListItemBindingImpl extends StaffReservationListItemBinding {

    /**
     * Only the two views with no binding expression are listed, at slots 4 and 5. Slots 1 to 3 are
     * filled by mapBindings from binding tags on the bound TextViews, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAmenityStatus, 4);
        sViewsWithIds.put(R.id.tvUnit, 5);
    }

    public StaffReservationListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A six-slot array: the root plus five TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Slot order is tvDateHeader 1, tvAmenityName 2, tvTime 3, tvAmenityStatus 4, tvUnit 5. The
     * superclass receives them as 2, 4, 1, 3, 5 to match its parameter order.
     */
    private StaffReservationListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags on the bound views removes the binding markers that mapBindings used
        // to find them.
        this.tvAmenityName.setTag(null);
        this.tvDateHeader.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces the first executeBindings to write the views even though no item has been
        // set yet.
        invalidateAll();
    }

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
        // 74 is the id this binding also passes to notifyPropertyChanged for the item. Any other
        // id is refused with false, and the value is not stored.
        if (74 == variableId) {
            setStaffReservationListItem((BookedReservationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaffReservationListItem(@Nullable BookedReservationData StaffReservationListItem) {
        // The field is written before the flag is set. That way a pass triggered by the flag
        // always reads the new item.
        this.mStaffReservationListItem = StaffReservationListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners with the same id 74 that setVariable accepts.
        notifyPropertyChanged(74);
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
            // Copying and clearing under the same lock means a setter call that lands during the
            // pass sets a fresh bit, which triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookedReservationData staffReservationListItem = mStaffReservationListItem;
        String stringStaffReservationListItemAmenityGetName = null;
        Amenity amenity = null;

        // 0x3 covers both the item bit and the invalidate bit. For example, after
        // setStaffReservationListItem the flags are 0x1, so 0x1 & 0x3 is 1 and the name is read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (staffReservationListItem != null) {
                    // read staffReservationListItem.amenity
                    amenity = staffReservationListItem.getAmenity();
                }


                if (amenity != null) {
                    // read staffReservationListItem.amenity.getName()
                    stringStaffReservationListItemAmenityGetName = amenity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the read above, so views are written only when the name
            // was recomputed.
            TextViewBindingAdapter.setText(this.tvAmenityName, stringStaffReservationListItemAmenityGetName);
            TextViewBindingAdapter.setText(this.tvDateHeader, stringStaffReservationListItemAmenityGetName);
            TextViewBindingAdapter.setText(this.tvTime, stringStaffReservationListItemAmenityGetName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): staffReservationListItem
        flag 1 (0x2L): null
    flag mapping end*/
}
