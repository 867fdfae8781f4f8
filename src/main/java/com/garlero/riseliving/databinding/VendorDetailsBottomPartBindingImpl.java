/*
 * Concrete binding for vendor_details_bottom_part. It finds the root and the three mapped views in
 * one pass, then fills the parent's fields. It also keeps a dirty-flag word that executeBindings
 * only clears, since no variable or observable field is bound.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class VendorDetailsBottomPartBindingImpl extends VendorDetailsBottomPartBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 go to the three ids. Slot 0 is the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_btn_facebook, 1);
        sViewsWithIds.put(R.id.rel_btn_twitter, 2);
        sViewsWithIds.put(R.id.rel_btn_insta, 3);
    }

    public VendorDetailsBottomPartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private VendorDetailsBottomPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are listed in parameter order, so relBtnInsta reads slot 3 and relBtnTwitter reads
        // slot 2, even though the twitter id is mapped first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            );
        // llButtons is slot 0, the root. Its layout tag is cleared before setRootTag stores this
        // binding on it.
        this.llButtons.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit keeps hasPendingBindings true until executeBindings resets the
                // word to zero.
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
        // Returns false because the constructor registered zero observable fields, so no change
        // can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
