/*
 * Concrete binding that shows a ReservationStatusModel's name in tvTitle. setStatusModel sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings swaps the flags to zero under the
 * lock, then writes getName() into tvTitle if either bit was set. A null model leaves the name
 * null. The CheckBox is held only as a reference and is never written here.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.reservations.ReservationStatusModel;

public class StatusFilterListItemBindingImpl extends StatusFilterListItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbSelect, 2);
    }

    public StatusFilterListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A three-slot array covering the root, tvTitle and cbSelect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * Slot 2 becomes cbSelect and slot 1 becomes tvTitle, in the superclass's parameter order.
     */
    private StatusFilterListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Removes tvTitle's binding marker once mapBindings has located it.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write tvTitle even without a model.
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
        // 75 is the same id setStatusModel sends to notifyPropertyChanged. Any other id returns
        // false and leaves the model unchanged.
        if (75 == variableId) {
            setStatusModel((ReservationStatusModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusModel(@Nullable ReservationStatusModel StatusModel) {
        // The field is assigned before the flag is raised, so the pass that the flag triggers
        // reads the new model.
        this.mStatusModel = StatusModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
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
            // Reading and clearing together under the lock keeps a concurrent setStatusModel from
            // being lost, because its bit lands after the reset and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReservationStatusModel statusModel = mStatusModel;
        String statusModelGetName = null;

        // 0x3 tests both bits. For example, with only invalidateAll's 0x2 set, 0x2 & 0x3 is 2, so
        // the name is recomputed even though the model did not change.
        if ((dirtyFlags & 0x3L) != 0) {



                if (statusModel != null) {
                    // read statusModel.getName()
                    statusModelGetName = statusModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Reached only under the same mask, so tvTitle is left untouched when no bit was set.
            TextViewBindingAdapter.setText(this.tvTitle, statusModelGetName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusModel
        flag 1 (0x2L): null
    flag mapping end*/
}
