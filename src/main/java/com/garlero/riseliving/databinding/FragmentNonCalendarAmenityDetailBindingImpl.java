/*
 * Implements the amenity detail binding and keeps tvStatus and tvTime in step with the stored
 * amenity item. Setting the item sets dirty bit 0x1 and schedules a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock. If either bit is set,
 * it passes the item, which may be null, to two static helpers, one for each text view.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.staff.reservations.availableSubcategory.bindview.AvailableSubCategotyBindingKt;

public class FragmentNonCalendarAmenityDetailBindingImpl extends FragmentNonCalendarAmenityDetailBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This table fills slots 3 to 15. Slots 1 and 2 hold tvTime and tvStatus, which are found
        // through their layout tags, and slot 0 is the root; that makes 16 slots in all.
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.collapsingToolbar, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.webViewContent, 9);
        sViewsWithIds.put(R.id.llMaximumTime, 10);
        sViewsWithIds.put(R.id.tvTimeLabel, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.llStatus, 13);
        sViewsWithIds.put(R.id.btnBookNow, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }

    public long mDirtyFlags = -1L;

    public FragmentNonCalendarAmenityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentNonCalendarAmenityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.view.View) bindings[12]
            , (com.garlero.riseliving.utils.ScaleImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.garlero.riseliving.utils.views.NestedWebView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tags that let mapBindings find these two views.
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; the 0x3 mask in
                // executeBindings still covers the new value.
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
        // 3 is the id for the amenity item, and any other id returns false. A value of another
        // type throws ClassCastException at the cast.
        if (3 == variableId) {
            setAmenityNonCalendarData((com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmenityNonCalendarData(@Nullable com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem AmenityNonCalendarData) {
        this.mAmenityNonCalendarData = AmenityNonCalendarData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Several sets before the pass merge into one bind that uses the last item, since each set
        // only ORs in bit 0x1.
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem amenityNonCalendarData = mAmenityNonCalendarData;

        // For example, flags 0x1 from a new item and 0x2 from invalidateAll both pass this mask,
        // and either way both text views are rebound with the same item.
        if ((dirtyFlags & 0x3L) != 0) {
            AvailableSubCategotyBindingKt.bindReservationStatus(this.tvStatus, amenityNonCalendarData);
            AvailableSubCategotyBindingKt.bindReservationTime(this.tvTime, amenityNonCalendarData);
        }
    }
}
