/*
 * Concrete binding for fragment_features. mapBindings fills a four-slot array with the root and
 * three id-mapped views, and the private constructor hands those views to the parent. The layout
 * binds no variables or observable fields, so the only state is the mDirtyFlags word.
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports whether it is non-zero,
 * and executeBindings clears it, each under the binding's own lock.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView;

public class FragmentFeaturesBindingImpl extends FragmentFeaturesBinding {

    /**
     * Maps view ids to array slots 1 to 3. Slot 0 is the root, which needs no entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.refreshLayout, 1);
            sViewsWithIds.put(R.id.veilRecyclerView, 2);
            sViewsWithIds.put(R.id.tvNoResults, 3);
        }

    public FragmentFeaturesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: one root slot plus three id slots. The null means there are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    // Takes the already mapped views so they can be handed to the super constructor
    private FragmentFeaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order, so tvNoResults takes slot 3
        // and veilRecyclerView takes slot 2, as sViewsWithIds assigns.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[3]
            , (ShimmerRecyclerFrameView) bindings[2]
            );
        this.mainLayout.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. The field starts with every bit set, so the binding
                // counts as dirty even before this runs.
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
        synchronized(this) {
            // With no variables there is nothing to push to the views, so clearing the flag is the
            // whole job and makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
