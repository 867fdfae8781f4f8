/*
 * Resolves the visitor history pager layout into its eleven views and tracks whether a rebind is
 * pending. sViewsWithIds gives each id a slot from 1 to 10, mapBindings fills an 11-slot array
 * with the root at slot 0, and the private constructor passes the slots to the parent in its
 * parameter order. With no variables or observed fields, invalidateAll only sets 0x1 and requests
 * a rebind, and executeBindings only clears it.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ActivityVisitorsHistoryPagerBindingImpl extends ActivityVisitorsHistoryPagerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put assigns a view id its slot. A new view needs the next free slot, a larger count
        // in mapBindings and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.ivCloseSearch, 4);
        sViewsWithIds.put(R.id.clSearch, 5);
        sViewsWithIds.put(R.id.etSearchQuery, 6);
        sViewsWithIds.put(R.id.ivVoiceSearch, 7);
        sViewsWithIds.put(R.id.visitorsHistoryTabs, 8);
        sViewsWithIds.put(R.id.vpPager, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }

    public ActivityVisitorsHistoryPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is one more than the highest slot, 10, with slot 0 left for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityVisitorsHistoryPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order rather than slot order: the root
        // CoordinatorLayout at bindings[0] is seventh and becomes mainLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.garlero.riseliving.utils.views.LockableViewPager) bindings[9]
            );
        // Clears the root's plain tag once mapping is done and attaches this binding to the root
        // before the first rebind is requested.
        this.mainLayout.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so clearing the flag just ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-bits value with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
