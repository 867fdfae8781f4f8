/*
 * Concrete binding for the resident host layout. It locates the views and the included header
 * binding, and tracks whether the header needs rebinding. mapBindings fills a four-slot array from
 * sIncludes and sViewsWithIds. The constructor casts those slots to the parent's fields and
 * registers the header as observed field 0. mDirtyFlags uses 0x2 for invalidateAll and 0x1 for a
 * header change. executeBindings clears both and then runs the header's pending work.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.BR;

public class ActivityResidentHostBindingImpl extends ActivityResidentHostBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the header binding at 1, and the two ids below at 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The header is included directly in the root view at slot 0, and its app_header_layout
        // binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_header_layout"},
            new int[] {1},
            new int[] {com.garlero.riseliving.R.layout.app_header_layout});
        // R.id.frame_layout maps to slot 3, which the constructor casts to FrameLayout as
        // frameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlero.riseliving.R.id.bottomNavigationView, 2);
        sViewsWithIds.put(com.garlero.riseliving.R.id.frame_layout, 3);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityResidentHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityResidentHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives a single observed slot, index 0, which is used for the header binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.garlero.riseliving.databinding.AppHeaderLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registers the header binding so that its changes arrive at onFieldChange with id 0.
        setContainedBinding(this.layoutAppHeader);
        // The root receives this string tag instead of having its tag cleared, so it still carries
        // the tag after binding.
        this.mainLayout.setTag("BACKGROUND_IMAGE_VIEW");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits, including 0x1.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, so that the next executeBindings also rebinds it.
        layoutAppHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding.
        if (layoutAppHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the header so that both observe the same lifecycle.
        layoutAppHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the header, is routed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAppHeader((com.garlero.riseliving.databinding.AppHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAppHeader(com.garlero.riseliving.databinding.AppHeaderLayoutBinding LayoutAppHeader, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true, so the base class requests a
        // rebind. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the header runs, so a change that arrives meanwhile
            // sets fresh bits.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings in this same pass.
        executeBindingsOn(layoutAppHeader);
    }
}
