/*
 * Builds the concrete binding for fragment_select_unit. A static table gives each of six view ids
 * a slot, mapBindings collects the views from the root into a seven-slot array, and the private
 * constructor casts each slot into the matching field of FragmentSelectUnitBinding. With no
 * observable fields tracked, the rebind cycle only changes mDirtyFlags: invalidateAll sets it to 1
 * and requests a rebind, hasPendingBindings reports any nonzero value, and executeBindings clears
 * it. Every access to the flag holds synchronized(this), so a change made on one thread is visible
 * on the thread that runs the bindings.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentSelectUnitBindingImpl extends FragmentSelectUnitBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot order differs from the field order; for example, tvNoResults takes slot 2 while
        // clSearch takes slot 3, and the constructor casts by slot number, not by field order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarShadow, 1);
        sViewsWithIds.put(R.id.tvNoResults, 2);
        sViewsWithIds.put(R.id.clSearch, 3);
        sViewsWithIds.put(R.id.etSearchQuery, 4);
        sViewsWithIds.put(R.id.ivVoiceSearch, 5);
        sViewsWithIds.put(R.id.rvData, 6);
    }

    public FragmentSelectUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 7: the root in slot 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentSelectUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root CoordinatorLayout and becomes mainLayout; the 0 means no
        // observable fields. A slot whose view type does not match its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the root's tag must come before setRootTag, or it would remove what setRootTag
        // stores.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // The flag starts at all ones; this call sets it to 1 and requests the first rebind.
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
            // Any nonzero value counts, so the flag stays pending until executeBindings runs.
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
            // Resetting the flag to 0 is the entire binding pass; hasPendingBindings then stays
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
