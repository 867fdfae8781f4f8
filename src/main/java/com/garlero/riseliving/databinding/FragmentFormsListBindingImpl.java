/*
 * Concrete binding for fragment_forms_list, whose layout embeds six copies of
 * shimmer_list_item_placeholder inside a LinearLayout. mapBindings fills a 12-slot array: slot 0
 * is the root, slot 1 the LinearLayout, slots 2 to 7 the included child bindings and slots 8 to 11
 * the id-mapped views. Each child is registered with setContainedBinding, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the six children. As a
 * result, the parent counts as pending while any child is. The parent binds no variables of its
 * own, so its dirty word is only set and cleared.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garlero.riseliving.R;

public class FragmentFormsListBindingImpl extends FragmentFormsListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the total slot count shared with mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Declares that the view in slot 1 contains six includes, placed in slots 2 through 7 and
        // each inflated from shimmer_list_item_placeholder. The name, slot and layout arrays are
        // matched by position, so they must stay the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.shimmer_list_item_placeholder, R.layout.shimmer_list_item_placeholder,
                R.layout.shimmer_list_item_placeholder, R.layout.shimmer_list_item_placeholder,
                R.layout.shimmer_list_item_placeholder, R.layout.shimmer_list_item_placeholder});
        // Ids for slots 8 to 11, which the private constructor reads back when filling the
        // parent's fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.rvData, 9);
        sViewsWithIds.put(R.id.shimmerViewContainer, 10);
        sViewsWithIds.put(R.id.tvNoResults, 11);
    }
    /**
     * Child binding taken from slot 2. The suffixes 11 to 16 on these fields line up with slots 2
     * to 7, so mboundView16 is slot 7.
     */
    @Nullable
    public final ShimmerListItemPlaceholderBinding mboundView11;
    @Nullable
    public final ShimmerListItemPlaceholderBinding mboundView12;
    @Nullable
    public final ShimmerListItemPlaceholderBinding mboundView13;
    @Nullable
    public final ShimmerListItemPlaceholderBinding mboundView14;
    @Nullable
    public final ShimmerListItemPlaceholderBinding mboundView15;
    @Nullable
    public final ShimmerListItemPlaceholderBinding mboundView16;

    public FragmentFormsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes mapBindings inflate and bind the six placeholders, so slots 2 to
        // 7 hold bindings rather than plain views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    // Takes the already mapped views so they can be handed to the super constructor
    private FragmentFormsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Slots 8 to 11 go to refreshLayout, rvData,
        // shimmerViewContainer and tvNoResults in parent field order.
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (ShimmerFrameLayout) bindings[10]
            , (TextView) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView11 = (ShimmerListItemPlaceholderBinding) bindings[2];
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this parent.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ShimmerListItemPlaceholderBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ShimmerListItemPlaceholderBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (ShimmerListItemPlaceholderBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (ShimmerListItemPlaceholderBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (ShimmerListItemPlaceholderBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        // Sets the parent flag, invalidates all six children and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only parent flag. The field starts with every bit set, so the
                // binding is dirty even before this runs.
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated too, so one rebind refreshes the placeholders along with the
        // parent.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        // Called after the children are marked, so the rebind sees them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after the parent's own flag is clear. The first dirty child ends the search
        // with true.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Children get the same owner as the parent, so all seven bindings observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Parent flag is cleared first, then each child runs its own pending bindings in slot
            // order 2 to 7.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
