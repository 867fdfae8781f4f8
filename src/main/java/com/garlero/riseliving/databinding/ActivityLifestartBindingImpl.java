/*
 * Concrete binding for activity_lifestart. The constructor maps six views, clears the root's tag,
 * attaches the binding to the root and marks it dirty. There are no variables or expressions, so
 * the bit 0x1 set by invalidateAll only means a pass is pending. executeBindings clears it without
 * changing any view, and hasPendingBindings then reports false.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;

public class ActivityLifestartBindingImpl extends ActivityLifestartBinding  {

    /**
     * Ids map to slots 1 to 5, and slot 0 holds the root mainLayout. Every slot listed must be
     * below the array length given to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tlTabs, 4);
        sViewsWithIds.put(R.id.vpPager, 5);
    }
    /**
     * -1L marks everything pending until invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityLifestartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root plus the five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityLifestartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.garlero.riseliving.utils.ScaleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Drops the tag the root held during mapping before setRootTag attaches this binding to
        // it.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind pass, which only clears the flags.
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
            // Any non-zero value, whether the initial -1L or 0x1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, as no code here reads a variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the same lock used by invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
