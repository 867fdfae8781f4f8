/*
 * Builds the fragment_sollarix_blinds_manage binding: mapBindings fills a ten-slot array from the
 * root and the nine ids in sViewsWithIds, and the private constructor casts each slot to its
 * declared type. After tagging the root, invalidateAll marks the binding dirty and requests a
 * rebind, and the rebind just clears the dirty flag.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.customSeekBar.CustomVerticalSeekBar;
import com.garlero.riseliving.ui.resident.automation.sollarix.view.SmartHomeComponent;

/**
 * Binding for fragment_sollarix_blinds_manage. It declares no variables, so nothing is copied into
 * views when bindings execute.
 */
public class FragmentSollarixBlindsManageBindingImpl extends FragmentSollarixBlindsManageBinding  {

    /**
     * Slot numbers are the array indices that mapBindings fills, and shcTurnOn at 9 is the
     * highest, which is why the array has 10 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContainerToolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.view5, 4);
        sViewsWithIds.put(R.id.clContainer, 5);
        sViewsWithIds.put(R.id.tvCurrentStatus, 6);
        sViewsWithIds.put(R.id.sbRange, 7);
        sViewsWithIds.put(R.id.shcTurnOff, 8);
        sViewsWithIds.put(R.id.shcTurnOn, 9);
    }

    public FragmentSollarixBlindsManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentSollarixBlindsManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor: bindings[0], the root, becomes
        // rootView, and bindings[5] becomes clContainer.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (CustomVerticalSeekBar) bindings[7]
            , (SmartHomeComponent) bindings[8]
            , (SmartHomeComponent) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            );
        rootView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it overwrites the all-ones starting value so
                // hasPendingBindings reports true until executeBindings clears it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
