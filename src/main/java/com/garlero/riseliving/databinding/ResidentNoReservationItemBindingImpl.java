/*
 * Shows the empty message string in the header TextView of a list item. setEmptyMessage stores the
 * string, sets flag 0x1 and asks for a rebind. invalidateAll sets flag 0x2 to request a full
 * refresh. executeBindings later takes and clears the flags and pushes the stored string into
 * tvHeaderName when either flag is set. The dirty flags are the only state these calls share, and
 * every read and write of them happens under synchronized(this).
 */
package com.garlero.riseliving.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ResidentNoReservationItemBindingImpl extends ResidentNoReservationItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ResidentNoReservationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the mapped array for the root in slot 0 plus the bound TextView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ResidentNoReservationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags that mapBindings matched on frees them for other use. setRootTag then
        // records this binding on the root view.
        this.tvHeaderName.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every flag bit. This call narrows the flags to 0x2,
        // so the first executeBindings applies the text even before any message is set, and writes
        // null.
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
        // 23 is the same id that setEmptyMessage passes to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (23 == variableId) {
            setEmptyMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyMessage(@Nullable String EmptyMessage) {
        // The field is written outside the lock; only the flag update below is synchronized.
        this.mEmptyMessage = EmptyMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 23 are notified before the rebind is scheduled.
        notifyPropertyChanged(23);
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
            // The flags are copied and zeroed in one locked step. A setter that runs after this
            // sets its bit again and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyMessage = mEmptyMessage;

        // The 0x3 mask covers both the message flag and the full-refresh flag. For example, after
        // only setEmptyMessage the flags are 0x1, and 0x1 & 0x3 = 1, so the text is updated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderName, emptyMessage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
