/*
 * Binds the add/edit material layout the same way as the labor screen. A static table gives each
 * of 18 views a slot, the public constructor gathers the views into a 19-slot array, and the
 * private one casts them to the types the FragmentAddEditMaterialBinding constructor takes. There
 * are no variables or observable fields, so rebinding only clears a one-bit dirty flag guarded by
 * the instance lock.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentAddEditMaterialBindingImpl extends FragmentAddEditMaterialBinding {

    /**
     * Slots 1 to 18 have no gaps and slot 0 is kept for the root ConstraintLayout, so the count 19
     * passed to mapBindings must stay one above the highest slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.progressBarAvatar, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.etMaterialCategory, 4);
        sViewsWithIds.put(R.id.ivMaterialCategory, 5);
        sViewsWithIds.put(R.id.etMaterial, 6);
        sViewsWithIds.put(R.id.ivMaterial, 7);
        sViewsWithIds.put(R.id.etQuantity, 8);
        sViewsWithIds.put(R.id.llBillable, 9);
        sViewsWithIds.put(R.id.switchBillable, 10);
        sViewsWithIds.put(R.id.llBasicTax, 11);
        sViewsWithIds.put(R.id.switchBasicTax, 12);
        sViewsWithIds.put(R.id.llMarkupTaxRate, 13);
        sViewsWithIds.put(R.id.switchMarkupTaxRate, 14);
        sViewsWithIds.put(R.id.tvCost, 15);
        sViewsWithIds.put(R.id.tvMarkUpTax, 16);
        sViewsWithIds.put(R.id.tvBasicTask, 17);
        sViewsWithIds.put(R.id.tvTotalCost, 18);
    }

    public FragmentAddEditMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentAddEditMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 6 (etMaterial)
        // comes first, then slot 4 (etMaterialCategory). Slots 10, 12 and 14 are cast to
        // SwitchCompat, so a plain Switch there would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with the single dirty bit and
        // requests the first rebind.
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
            // A nonzero flag means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count given to super is 0, so no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
