/*
 * Concrete binding for the door-opening dialog. mapBindings finds its views into a slot array, and
 * the constructor passes those slots to the parent. The class keeps one dirty-flag word but
 * declares no variables and observes no fields. Because of that, executeBindings applies nothing
 * and only clears the flag that invalidateAll set.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;

public class DialogSaltoDoorOpeningBindingImpl extends DialogSaltoDoorOpeningBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the array that mapBindings fills. Slot 0 is the root, so the
        // texture view takes slot 1 and the cancel icon slot 2; the private constructor reads them
        // back by these indexes.
        sViewsWithIds.put(R.id.videoSaltoUnlockPreviewTextureView, 1);
        sViewsWithIds.put(R.id.ivCancel, 2);
    }

    public DialogSaltoDoorOpeningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root plus the two views listed by id, and null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogSaltoDoorOpeningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot: bindings[2] is the icon, bindings[0] the root layout, and
        // bindings[1] the texture view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextureView) bindings[1]
            );
        this.videoDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the word to 1 marks a pending rebind. requestRebind then schedules
                // executeBindings, which sets the word back to 0.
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
        // No variables are held, so the value is not kept and true is returned for any id.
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
    /**
     * Any nonzero value means bindings are pending. The constructor's invalidateAll replaces this
     * starting value with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
