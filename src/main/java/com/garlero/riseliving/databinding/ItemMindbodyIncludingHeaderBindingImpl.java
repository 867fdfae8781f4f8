/*
 * Displays a Mindbody class row that starts with a date header. From one MindbodyClassUiState it
 * writes the date header, class name, timings and location into the TextViews in slots 2 to 5, and
 * uses the enrolled value as the visibility of the TextView in slot 6. setUiState stores the
 * state, sets bit 0x1 under the lock and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears both bits together, then rewrites all five views if either was
 * set. The logic matches ItemMindbodyBindingImpl, with one extra slot for the header.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemMindbodyIncludingHeaderBindingImpl extends ItemMindbodyIncludingHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. clClassListItem at slot 1 is the only view found by id;
        // the others come from binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clClassListItem, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMindbodyIncludingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, one more than the row without a header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMindbodyIncludingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only clClassListItem is passed up; the five TextViews are private and written only by
        // executeBindings.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Each bound view's binding tag is cleared after it is stored.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so overwriting any pending 0x1 still rebinds
                // everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from the constructor before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.uiState == variableId) {
            setUiState((com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassUiState) variable);
        }
        else {
            // Ids other than uiState are refused.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiState(@Nullable com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassUiState UiState) {
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiState);
        // Rebinds are queued, so repeated setUiState calls before the next pass collapse into one
        // update that uses the last state.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a setUiState made while views are being
        // written sets a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassUiState uiState = mUiState;
        java.lang.String uiStateDateHeader = null;
        java.lang.String uiStateClassName = null;
        java.lang.String uiStateClassTimings = null;
        // Starts at 0, which is View.VISIBLE, so a null state leaves the slot-6 view shown.
        int uiStateEnrolled = 0;
        java.lang.String uiStateLocation = null;

        // 0x3 is the state bit plus invalidate-all; either one refreshes the whole row.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves all four strings null, emptying the four TextViews.
                if (uiState != null) {
                    // read uiState.dateHeader
                    uiStateDateHeader = uiState.getDateHeader();
                    // read uiState.className
                    uiStateClassName = uiState.getClassName();
                    // read uiState.classTimings
                    uiStateClassTimings = uiState.getClassTimings();
                    // read uiState.enrolled
                    uiStateEnrolled = uiState.getEnrolled();
                    // read uiState.location
                    uiStateLocation = uiState.getLocation();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, uiStateDateHeader);
            // The header text goes into slot 2 just before this, so the class fields sit one slot
            // later than in ItemMindbodyBindingImpl: name in 3, timings in 4, location in 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, uiStateClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, uiStateClassTimings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, uiStateLocation);
            // The enrolled int is used directly as a visibility, so it must be View.VISIBLE (0),
            // INVISIBLE (4) or GONE (8).
            this.mboundView6.setVisibility(uiStateEnrolled);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiState
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
