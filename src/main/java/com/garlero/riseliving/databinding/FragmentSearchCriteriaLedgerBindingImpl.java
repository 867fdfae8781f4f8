/*
 * Fills the view fields of the ledger layout. mapBindings walks the inflated tree into a 13-slot
 * array, using sViewsWithIds for slots 1 to 12 with the root at slot 0, and the constructor passes
 * each slot on to the superclass. The layout has no includes, variables or observed fields, so a
 * bind pass has nothing to update and only clears mDirtyFlags.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlero.riseliving.R;

public class FragmentSearchCriteriaLedgerBindingImpl extends FragmentSearchCriteriaLedgerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry places a view id in the slot that the private constructor reads back; a new
        // id here needs a larger slot count and a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.view5, 3);
        sViewsWithIds.put(R.id.clStartDate, 4);
        sViewsWithIds.put(R.id.tvStartDateView, 5);
        sViewsWithIds.put(R.id.tvStartDate, 6);
        sViewsWithIds.put(R.id.clEndDate, 7);
        sViewsWithIds.put(R.id.tvEndDateView, 8);
        sViewsWithIds.put(R.id.tvEndDate, 9);
        sViewsWithIds.put(R.id.clCTAButton, 10);
        sViewsWithIds.put(R.id.btnClearAll, 11);
        sViewsWithIds.put(R.id.btnApply, 12);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x1, the
     * only bit this class uses.
     */
    public long mDirtyFlags = -1L;

    public FragmentSearchCriteriaLedgerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Includes are null because the layout has none; 13 covers the root plus the twelve id
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentSearchCriteriaLedgerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets a later bind on the root view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag that hasPendingBindings reports until executeBindings clears it.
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
        // Only this binding's own flag matters, since it has no child bindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; any id reports true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
