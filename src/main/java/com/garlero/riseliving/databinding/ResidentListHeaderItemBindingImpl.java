/*
 * Binds one header row from a BookedReservationData item using two dirty bits: 0x1 for the header
 * item and 0x2 for a full invalidation. setHeaderItem stores the item, sets its bit under the
 * instance lock, notifies observers and requests a rebind. executeBindings snapshots and clears
 * the bits, then writes the item's header name into tvDateHeader when either bit is set.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ResidentListHeaderItemBindingImpl extends ResidentListHeaderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The single id takes index 1, after the root at index 0.
        sViewsWithIds.put(R.id.tvDateHeader, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ResidentListHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the root plus tvDateHeader.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ResidentListHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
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
                // Bit 0x2 lies inside the 0x3 mask, so a full invalidation rewrites the header
                // text.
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
        // Only BR.headerItem is accepted; any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (BR.headerItem == variableId) {
            setHeaderItem((com.garlero.riseliving.models.common.reservations.BookedReservationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderItem(@Nullable com.garlero.riseliving.models.common.reservations.BookedReservationData HeaderItem) {
        this.mHeaderItem = HeaderItem;
        synchronized(this) {
            // ORing keeps a pending invalidation bit, so an item set during a full invalidation
            // still gets one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerItem);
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
            // The snapshot and reset happen under the lock that setHeaderItem uses, so a later set
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.common.reservations.BookedReservationData headerItem = mHeaderItem;
        java.lang.String headerItemHeaderName = null;

        // Mask 0x3 covers both defined bits, so any pending pass rereads the header name; for
        // example, after setHeaderItem, 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null header item leaves the name null, which sets tvDateHeader's text to null.
                if (headerItem != null) {
                    // read headerItem.headerName
                    headerItemHeaderName = headerItem.getHeaderName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateHeader, headerItemHeaderName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
