/*
 * Concrete binding for the package signature layout: a static table assigns seven views with ids
 * to slots 1 to 7 of an eight-element array, and the constructor fills the array with mapBindings,
 * casts each slot into the matching parent field and leaves the ConstraintLayout root at slot 0.
 * The layout declares no variables and observes nothing, so the dirty mask has one bit, set by
 * invalidateAll and cleared by executeBindings, and onFieldChange always returns false.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPackageSignatureBindingImpl extends FragmentPackageSignatureBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is a slot in the bindings array and must equal the index cast for that view
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivBack, 1);
        sViewsWithIds.put(com.garlero.riseliving.R.id.headerSeparator, 2);
        sViewsWithIds.put(com.garlero.riseliving.R.id.signaturePad, 3);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvPlaceHolder, 4);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clPackageEventButton, 5);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvClear, 6);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvDone, 7);
    }

    public FragmentPackageSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentPackageSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0, and the arguments follow the parent's parameter order rather than
        // slot order, for example slot 5 comes first as clPackageEventButton.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.garlero.riseliving.utils.signature.views.SignaturePad) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks that a pass is due, which keeps hasPendingBindings true until the
                // next executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask completes the pass, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
