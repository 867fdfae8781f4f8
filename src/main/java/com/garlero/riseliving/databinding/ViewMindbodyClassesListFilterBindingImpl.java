/*
 * Concrete filter binding that shows the current DateFilterUiState's day title in tvDateFilter.
 * setDateUiState stores the state, sets flag 0 and schedules a pass; invalidateAll sets flag 1.
 * executeBindings takes the flags, reads the state once, and writes the title when either flag was
 * set.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewMindbodyClassesListFilterBindingImpl extends ViewMindbodyClassesListFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 follow the constructor's order; slot 0 holds the root FrameLayout.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.tvDateFilter, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewMindbodyClassesListFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMindbodyClassesListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root FrameLayout is kept separately from the ConstraintLayout named layout, which is
        // slot 1.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). Overwriting a pending 0x1 loses nothing, because
                // executeBindings tests both bits with the same 0x3 mask.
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
        // Only BR.dateUiState is accepted; any other id returns false and changes nothing. A value
        // that is not a DateFilterUiState fails at the cast with ClassCastException.
        if (BR.dateUiState == variableId) {
            setDateUiState((com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateFilterUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDateUiState(@Nullable com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateFilterUiState DateUiState) {
        // The new value is stored first, and the flag set next tells the coming pass to read it.
        this.mDateUiState = DateUiState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any listeners registered for BR.dateUiState that the value has changed.
        notifyPropertyChanged(BR.dateUiState);
        // Schedules executeBindings; several sets before it runs result in one pass using the
        // latest value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside the state object does not refresh the title;
        // setDateUiState must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken. If the setter runs again during the pass, it sets a
        // new flag and schedules another pass.
        com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateFilterUiState dateUiState = mDateUiState;
        java.lang.String dateUiStateDayTitle = null;

        // 0x3 covers flag 0 (a new state) and flag 1 (invalidateAll). For example, after
        // setDateUiState alone the flags are 0x1, 0x1 & 0x3 is nonzero, and the title is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state the title stays null, and setText is still called with that
                // null.
                if (dateUiState != null) {
                    // read dateUiState.dayTitle
                    dateUiStateDayTitle = dateUiState.getDayTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateFilter, dateUiStateDayTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateUiState
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
