/*
 * Concrete binding for create_charge_bottomsheet, which has no variables or observed fields. The
 * public constructor has mapBindings fill a six-slot array from the id table, the private
 * constructor casts the slots into the parent's fields and clears the root ConstraintLayout's tag,
 * and invalidateAll starts a rebind cycle whose executeBindings only clears mDirtyFlags. The flag
 * is always accessed under synchronized(this).
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class CreateChargeBottomsheetBindingImpl extends CreateChargeBottomsheetBinding {

    /**
     * Slots 1 to 5 go to the named TextViews and slot 0 to the root, which gives the array size of
     * 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 1);
        sViewsWithIds.put(R.id.tvMsg, 2);
        sViewsWithIds.put(R.id.tvCreateAutomatically, 3);
        sViewsWithIds.put(R.id.tvCreateManually, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
    }

    public CreateChargeBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CreateChargeBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table: tvCancel is the first parameter but slot 5, and tvHeading is
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's tag has been cleared on the line above.
        setRootTag(root);
        // Narrows the all-ones starting flag to 1 and schedules a rebind, so hasPendingBindings is
        // true until it runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true, because this layout declares no variables.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
