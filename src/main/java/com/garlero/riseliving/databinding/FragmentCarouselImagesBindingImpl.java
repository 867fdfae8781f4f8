/*
 * Concrete binding for the carousel images screen. The constructor gathers seven views, the root
 * plus six by id, passes six to the base class by slot, clears the root's tag and schedules a
 * pass. Nothing is bound, so a pass only resets the dirty flags, and hasPendingBindings is true
 * only between invalidateAll and the next pass.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;
import com.garlero.riseliving.utils.views.dotView.DotView;

public class FragmentCarouselImagesBindingImpl extends FragmentCarouselImagesBinding {

    /**
     * The root ConstraintLayout takes slot 0 and is not listed; slots 1 to 6 here must agree with
     * the casts in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvData, 1);
        sViewsWithIds.put(R.id.vpImages, 2);
        sViewsWithIds.put(R.id.pagerIndicator, 3);
        sViewsWithIds.put(R.id.pagerIndicatorDot, 4);
        sViewsWithIds.put(R.id.viewBg, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
    }

    /**
     * Every bit is set until invalidateAll lowers the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCarouselImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentCarouselImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ViewPageIndicator) bindings[3]
            , (DotView) bindings[4]
            , (RecyclerView) bindings[1]
            , (View) bindings[5]
            , (ViewPager) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit this binding uses.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags is all a pass does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
