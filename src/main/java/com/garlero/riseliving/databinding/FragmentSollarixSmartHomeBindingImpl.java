/*
 * Creates the binding for fragment_sollarix_smart_home: mapBindings gathers the root and seven
 * id-tagged views into an eight-slot array, and the private constructor casts each one to the
 * parent's field types. The binding then registers on the root and requests a rebind. With no
 * variables, the rebind cycle only sets and clears mDirtyFlags.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView;

/**
 * Binding for fragment_sollarix_smart_home. It has no variables, so executing bindings sets no view
 * properties.
 */
public class FragmentSollarixSmartHomeBindingImpl extends FragmentSollarixSmartHomeBinding  {

    /**
     * Each id's value is its index in the bindings array, so refreshLayout at 5 becomes the
     * SwipeRefreshLayout argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContainerToolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.view5, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.veilRecyclerView, 6);
        sViewsWithIds.put(R.id.pbLoader, 7);
    }

    public FragmentSollarixSmartHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 for the root and 1 to 7 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentSollarixSmartHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[7]
            , (SwipeRefreshLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (ShimmerRecyclerFrameView) bindings[6]
            , (ImageView) bindings[4]
            );
        rootView.setTag(null);
        setRootTag(root);
        // Runs last, after the views are assigned and the root is tagged, so the first rebind sees
        // a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 under the same lock that hasPendingBindings and executeBindings take.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
