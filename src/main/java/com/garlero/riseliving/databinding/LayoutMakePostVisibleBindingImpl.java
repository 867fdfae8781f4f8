/*
 * Binds the make-post-visible layout, which has no variables or expressions. The constructor finds
 * fifteen child views by id in one walk of the tree, passes them to the superclass constructor,
 * clears the root's tag and registers itself on the root. After that it keeps only a single dirty
 * flag: invalidateAll sets it and executeBindings clears it, since there is nothing to write into
 * the views.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class LayoutMakePostVisibleBindingImpl extends LayoutMakePostVisibleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array: slots run 1 to 15, and slot 0 is
        // kept for the root, which gives the size 16 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMakePostVisible, 1);
        sViewsWithIds.put(R.id.viewSeperator, 2);
        sViewsWithIds.put(R.id.rbEntireProperty, 3);
        sViewsWithIds.put(R.id.tvEntireProperty, 4);
        sViewsWithIds.put(R.id.tvEveryoneInBuilding, 5);
        sViewsWithIds.put(R.id.clMyTenant, 6);
        sViewsWithIds.put(R.id.rbMyTenant, 7);
        sViewsWithIds.put(R.id.tvMyTenant, 8);
        sViewsWithIds.put(R.id.tvVisiblePeople, 9);
        sViewsWithIds.put(R.id.tvVisiblePeopleCount, 10);
        sViewsWithIds.put(R.id.clSpecificResident, 11);
        sViewsWithIds.put(R.id.rbSpecificResident, 12);
        sViewsWithIds.put(R.id.tvSpecificResident, 13);
        sViewsWithIds.put(R.id.tvSelectedResident, 14);
        sViewsWithIds.put(R.id.tvSelectedResidentCount, 15);
    }

    public LayoutMakePostVisibleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must exist before super is called, so it is built here and handed to the
        // private constructor, which also needs slot 0 afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private LayoutMakePostVisibleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: clMyTenant is slot 6
        // but comes first, and the root in slot 0 is not passed on.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer set every flag bit; this call resets the flags to 0x1 and queues
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // No variables exist, so nothing is stored and any id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass has no view to update; clearing the flag makes hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
