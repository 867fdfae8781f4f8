/*
 * Concrete binding for activity_keys_list. On construction it walks the inflated tree once and
 * collects eleven views into an array: the root at slot 0 and ten views at the slots listed in
 * sViewsWithIds. It then hands those views to the superclass constructor. Nothing here evaluates
 * an expression, so the dirty-flag cycle only records that a rebind was asked for. invalidateAll
 * sets bit 0x1, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;

public class ActivityKeysListBindingImpl extends ActivityKeysListBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed, and holds the
     * root ConstraintLayout, as the cast to clParent shows.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.clInfo, 2);
        sViewsWithIds.put(R.id.tvInfo, 3);
        sViewsWithIds.put(R.id.tvEnable, 4);
        sViewsWithIds.put(R.id.clScanningView, 5);
        sViewsWithIds.put(R.id.tvScanMode, 6);
        sViewsWithIds.put(R.id.btnStartStopScanning, 7);
        sViewsWithIds.put(R.id.rvData, 8);
        sViewsWithIds.put(R.id.btnModeOpens, 9);
        sViewsWithIds.put(R.id.tvNoResults, 10);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityKeysListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root plus the ten ids above. Adding a slot number of 11 or
        // more to sViewsWithIds would fall outside this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityKeysListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // btnModeOpens comes first but reads slot 9. Each cast must match the view type at its
        // slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag the root carried during mapping. setRootTag then attaches this binding to
        // root.
        this.clParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which requestRebind callers and the executeBindings pass
        // may touch from different points in time.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id without storing anything, since no code in this
        // class reads a variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings returns false afterwards. No view is
            // updated.
            mDirtyFlags = 0;
        }
    }
}
