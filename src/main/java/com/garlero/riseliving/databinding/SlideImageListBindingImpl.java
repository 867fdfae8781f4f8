/*
 * Concrete binding for slide_image_list. It finds the root and five id'd views in one tree walk
 * and hands them to the superclass in its own argument order. There are no bound variables, so the
 * dirty-flag methods only run the framework's rebind cycle. That cycle is: invalidateAll sets 0x1,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.ScaleImageView;

public class SlideImageListBindingImpl extends SlideImageListBinding {

    /**
     * Slot numbers follow the order of the views in the layout, not the field order. viewBgColor
     * is slot 1 and image is slot 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBgColor, 1);
        sViewsWithIds.put(R.id.ivSlideImage, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.tvName, 5);
    }

    public SlideImageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Produces a six-slot array: slot 0 is the root and slots 1 to 5 hold the ids from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Reorders slots into constructor order. For example, image comes from slot 3, ivSlideImage
     * from slot 2 and viewBgColor from slot 1, so editing sViewsWithIds means editing these
     * indexes too.
     */
    private SlideImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ScaleImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[1]
            );
        // Clearing the root's tag lets setRootTag store this binding there.
        this.clSlideRoot.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x1 and schedules a pass, so hasPendingBindings
        // is true until executeBindings runs.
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
        // Has nothing to store and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to zero is its only effect. No view is changed.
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
