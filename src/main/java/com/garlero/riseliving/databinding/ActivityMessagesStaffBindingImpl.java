/*
 * Concrete binding for activity_messages_staff. It finds eight views in one walk of the tree: the
 * CoordinatorLayout root at slot 0 and seven views by id at slots 1 to 7. It passes them to the
 * superclass in field order. The constructor clears the root tag, attaches the binding and marks
 * it dirty. Because the layout has no expressions, executeBindings only resets the flag, and
 * setVariable and onFieldChange do nothing.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;

public class ActivityMessagesStaffBindingImpl extends ActivityMessagesStaffBinding  {

    /**
     * Slot numbers here index the array returned by mapBindings; slot 0 is reserved for the root
     * mainLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivMicro, 3);
        sViewsWithIds.put(R.id.tlTabs, 4);
        sViewsWithIds.put(R.id.toolbarShadow, 5);
        sViewsWithIds.put(R.id.vpPager, 6);
        sViewsWithIds.put(R.id.btnAdd, 7);
    }
    /**
     * The all-ones start value keeps hasPendingBindings true until the first executeBindings pass.
     */
    public long mDirtyFlags = -1L;

    public ActivityMessagesStaffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven ids listed, so the highest usable slot is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityMessagesStaffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Resets the root's mapping tag; setRootTag then attaches this binding to root.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Narrows the dirty flags to 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, after the flag is already set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as handled without keeping it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so nothing is ever invalidated this way.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
