/*
 * Concrete binding for custom_horizonal_progress_dialog, a layout with no variables or observed
 * fields. mapBindings fills a four-slot array from the id table, the private constructor casts the
 * slots into the parent's fields and clears the root's tag, and the dirty-flag methods keep an
 * empty rebind cycle with mDirtyFlags guarded by synchronized(this).
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class CustomHorizonalProgressDialogBindingImpl extends CustomHorizonalProgressDialogBinding {

    /**
     * Three ids take slots 1 to 3; slot 0 is the root ConstraintLayout, so the array size is 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvSigning, 1);
        sViewsWithIds.put(R.id.pbLoader, 2);
        sViewsWithIds.put(R.id.tvProgressMessage, 3);
    }

    public CustomHorizonalProgressDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CustomHorizonalProgressDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order: cvSigning 1, pbLoader 2, tvProgressMessage 3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Applied after the root's tag has been cleared on the line above.
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind; hasPendingBindings stays true until
        // executeBindings clears them.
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
        // No variables are declared, so both arguments are ignored and true is returned.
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
