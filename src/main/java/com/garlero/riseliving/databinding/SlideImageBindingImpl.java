/*
 * Concrete binding for slide_image. The constructor collects the root plus three views by id into
 * a four-slot array, then marks the binding dirty so one binding pass is scheduled. The layout
 * binds no variables, so setVariable stores nothing and onFieldChange reports no change.
 * executeBindings only clears mDirtyFlags, which is all hasPendingBindings checks.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.TouchImageView;

public class SlideImageBindingImpl extends SlideImageBinding {

    /**
     * Maps a view id to its slot in the bindings array. Slot 0 belongs to the root, so the ids
     * take slots 1 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.ivPdf, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    public SlideImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 4: the root at 0, then the
        // three ids at the slots given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SlideImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TouchImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[3]
            );
        // Clears the root's layout tag so that setRootTag can record this binding on the root view
        // instead.
        this.clView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and requests a rebind, so the first pass
        // runs and leaves the flags at 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are dropped and only 0x1
                // stays.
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
        // Writes no view; it only resets the flags, so hasPendingBindings is false until the next
        // invalidateAll.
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
