/*
 * Concrete binding for the rent layout: it finds the six views, hands them to the parent, and
 * keeps a single dirty flag. The layout has no includes and no variables. So invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags, and executeBindings
 * assigns no view property.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRentBindingImpl extends ActivityRentBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 1 to 5. Slot 0 is the root view, which the constructor casts to
        // CoordinatorLayout as mainLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlero.riseliving.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.garlero.riseliving.R.id.toolbar, 2);
        sViewsWithIds.put(com.garlero.riseliving.R.id.ivSearch, 3);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tlTabs, 4);
        sViewsWithIds.put(com.garlero.riseliving.R.id.vpPager, 5);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, and null because the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clears the root's binding tag after mapBindings has used it.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, because executeBindings only clears the flags.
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
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
