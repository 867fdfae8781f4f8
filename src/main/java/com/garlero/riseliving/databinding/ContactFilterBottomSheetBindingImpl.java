/*
 * Concrete binding for contact_filter_bottom_sheet: it locates the layout's views once, hands them
 * to the parent constructor, and keeps a rebind cycle that has nothing to evaluate because the
 * layout binds no variables or observed fields. The public constructor uses the static id-to-slot
 * table to have mapBindings fill a 13-slot array, and the private constructor casts each slot into
 * a field. mDirtyFlags is read and written only inside synchronized(this), and executeBindings
 * does nothing but reset it.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ContactFilterBottomSheetBindingImpl extends ContactFilterBottomSheetBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 12 are used here and slot 0
     * holds the root, so 12 ids plus the root give the array size of 13 passed below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvClose, 1);
        sViewsWithIds.put(R.id.tvHeader, 2);
        sViewsWithIds.put(R.id.tvPropertyHeader, 3);
        sViewsWithIds.put(R.id.rgProperty, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tvSortHeader, 6);
        sViewsWithIds.put(R.id.rgSort, 7);
        sViewsWithIds.put(R.id.sortName, 8);
        sViewsWithIds.put(R.id.sortNameReverse, 9);
        sViewsWithIds.put(R.id.sortUnit, 10);
        sViewsWithIds.put(R.id.btnReset, 11);
        sViewsWithIds.put(R.id.btnApply, 12);
    }

    public ContactFilterBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be built inside the this(...) argument, since Java allows no statement
        // before that call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ContactFilterBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table, not the parameter list: btnApply is the first parameter but
        // slot 12, and tvClose is slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears any tag on the root FrameLayout before setRootTag(root) is applied.
        this.contactFilter.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The field starts with every bit set; this overwrite narrows it to 1 before any rebind.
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
