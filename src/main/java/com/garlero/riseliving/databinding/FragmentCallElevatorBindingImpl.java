/*
 * Concrete binding for the call elevator screen. It maps the layout's views into an eleven-slot
 * array, passes them by position to the base class, then schedules one pass. There are no
 * variables and no observed fields, so nothing is pushed into the views; a pass only clears the
 * dirty flags, and those flags matter only to hasPendingBindings.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.circularProgressTimer.CircularTimerView;
import com.garlero.riseliving.utils.MaterialNumberPicker;
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView;

public class FragmentCallElevatorBindingImpl extends FragmentCallElevatorBinding {

    /**
     * Slot 0 is the root ConstraintLayout and is not listed; ids map to slots 1 to 10, and the
     * constructor casts each slot back to its view type, so these numbers and the indices in the
     * super call must stay in step.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRecent, 1);
        sViewsWithIds.put(R.id.rvRecentElevatorView, 2);
        sViewsWithIds.put(R.id.tvCurrentFloor, 3);
        sViewsWithIds.put(R.id.pbTimer, 4);
        sViewsWithIds.put(R.id.mvpCurrentFloor, 5);
        sViewsWithIds.put(R.id.tvEmptyCurrentFloor, 6);
        sViewsWithIds.put(R.id.tvGoingTo, 7);
        sViewsWithIds.put(R.id.mvpGoingTo, 8);
        sViewsWithIds.put(R.id.tvEmptyOngoingFloor, 9);
        sViewsWithIds.put(R.id.tvCallElevator, 10);
    }

    /**
     * Every bit is set until the constructor's invalidateAll lowers the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCallElevatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentCallElevatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are registered, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (MaterialNumberPicker) bindings[5]
            , (MaterialNumberPicker) bindings[8]
            , (CircularTimerView) bindings[4]
            , (InnerHorizontalRecyclerView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.clTopLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, since no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings turns false after the first
        // pass and stays false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
