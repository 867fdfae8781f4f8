/*
 * Binds item_available_booking. The constructor gathers the root frame, the image, the progress
 * bar and the title into a four-slot array, hands the last three to the base class and requests a
 * full bind. Setting the amenity item stores it, sets bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the bits under the lock and, if the item or a full refresh is
 * pending, copies the item's name into the title.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemAvailableBookingBindingImpl extends ItemAvailableBookingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 must match the indexes cast and passed to the super constructor below; a
        // mismatch hands the wrong view to a field or fails the cast.
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.progressBarImage, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAvailableBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root frame, found by its binding tag, and indexes 1 to 3 are
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAvailableBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that only marked the root for mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view reuses it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit alone matches the 0x3 mask in executeBindings, so the title is
                // rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only amenityNonCalendarItem is accepted; any other id returns false so the caller can
        // tell this layout does not use it.
        if (BR.amenityNonCalendarItem == variableId) {
            setAmenityNonCalendarItem((com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAmenityNonCalendarItem(@Nullable com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem AmenityNonCalendarItem) {
        this.mAmenityNonCalendarItem = AmenityNonCalendarItem;
        synchronized(this) {
            // ORing keeps a pending full-refresh bit if one is already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.amenityNonCalendarItem);
        // Asks for a deferred pass instead of writing the title now, so several sets before the
        // next frame give one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock lets a set made during this
            // pass mark new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem amenityNonCalendarItem = mAmenityNonCalendarItem;
        java.lang.String amenityNonCalendarItemName = null;

        // Example: bits 0x1 after a set, or 0x2 after invalidateAll, both give a nonzero result
        // with 0x3; only 0, with nothing pending, skips both steps.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null, and setText receives that null.
                if (amenityNonCalendarItem != null) {
                    // read amenityNonCalendarItem.name
                    amenityNonCalendarItemName = amenityNonCalendarItem.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, amenityNonCalendarItemName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amenityNonCalendarItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
