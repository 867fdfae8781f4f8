/*
 * Binds the package list fragment layout by turning an inflated view tree into typed fields and
 * child bindings. A static table places five included placeholder layouts and four views with ids
 * at fixed slots in an object array; the public constructor fills that array with mapBindings, and
 * the private one casts each slot and hands it to the parent. The five included placeholder
 * bindings act as children: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to all five. A change reported by a child arrives in
 * onFieldChange and sets one bit in mDirtyFlags, and executeBindings clears the mask before
 * running the children; every access to the mask is synchronized on this instance.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPackageListBindingImpl extends FragmentPackageListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has eleven slots: slot 0 is the root view, slot 1 is the LinearLayout that
        // holds the includes, slots 2 to 6 are the five placeholder includes and slots 7 to 10 are
        // the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // All five includes use the same placeholder layout and sit under the view at slot 1,
        // filling slots 2 through 6 in the order given.
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder", "shimmer_list_item_placeholder"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.garlero.riseliving.R.layout.shimmer_list_item_placeholder, com.garlero.riseliving.R.layout.shimmer_list_item_placeholder, com.garlero.riseliving.R.layout.shimmer_list_item_placeholder, com.garlero.riseliving.R.layout.shimmer_list_item_placeholder,
                com.garlero.riseliving.R.layout.shimmer_list_item_placeholder});
        // Each number is a slot in the bindings array, so any change here must match the index
        // used by the matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garlero.riseliving.R.id.shimmerViewContainer, 7);
        sViewsWithIds.put(com.garlero.riseliving.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.garlero.riseliving.R.id.rvData, 9);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvNoResults, 10);
    }

    public FragmentPackageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 11-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPackageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one for each include that can report through
        // onFieldChange; each cast reads the slot assigned in the static block, so the two must
        // stay in step.
        super(bindingComponent, root, 5
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[6]
            , (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[5]
            , (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[2]
            , (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[4]
            , (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.rlPackageParent.setTag(null);
        // Registering each include as a contained binding ties it to this binding, so its rebinds
        // run as part of this binding's passes.
        setContainedBinding(this.shimmerPlaceHolderViewFive);
        setContainedBinding(this.shimmerPlaceHolderViewFour);
        setContainedBinding(this.shimmerPlaceHolderViewOne);
        setContainedBinding(this.shimmerPlaceHolderViewThree);
        setContainedBinding(this.shimmerPlaceHolderViewTwo);
        setRootTag(root);
        // Called last, after the fields are set and the children registered, so the first rebind
        // has everything it needs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 (flag 5) has no include behind it; setting only that bit still leaves
                // the mask non-zero, so hasPendingBindings reports work, while the includes are
                // invalidated one by one below.
                mDirtyFlags = 0x20L;
        }
        shimmerPlaceHolderViewOne.invalidateAll();
        shimmerPlaceHolderViewTwo.invalidateAll();
        shimmerPlaceHolderViewThree.invalidateAll();
        shimmerPlaceHolderViewFour.invalidateAll();
        shimmerPlaceHolderViewFive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked under the lock; the includes are then asked in turn outside
            // it, and the first one with pending work ends the check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerPlaceHolderViewOne.hasPendingBindings()) {
            return true;
        }
        if (shimmerPlaceHolderViewTwo.hasPendingBindings()) {
            return true;
        }
        if (shimmerPlaceHolderViewThree.hasPendingBindings()) {
            return true;
        }
        if (shimmerPlaceHolderViewFour.hasPendingBindings()) {
            return true;
        }
        if (shimmerPlaceHolderViewFive.hasPendingBindings()) {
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
        // The same owner is passed to all five includes so their own observers follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerPlaceHolderViewOne.setLifecycleOwner(lifecycleOwner);
        shimmerPlaceHolderViewTwo.setLifecycleOwner(lifecycleOwner);
        shimmerPlaceHolderViewThree.setLifecycleOwner(lifecycleOwner);
        shimmerPlaceHolderViewFour.setLifecycleOwner(lifecycleOwner);
        shimmerPlaceHolderViewFive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include: 0 is two, 1 is five, 2 is four, 3 is three and 4 is one,
        // each with its own bit. Example: a full change (fieldId 0) from placeholder four sets 0x4
        // and returns true; any other fieldId returns false and leaves the mask untouched.
        switch (localFieldId) {
            case 0 : {
                com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding changedBinding = (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) object;
                return onChangeShimmerPlaceHolderViewTwo(fieldId);
            }
            case 1 : {
                com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding changedBinding = (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) object;
                return onChangeShimmerPlaceHolderViewFive(fieldId);
            }
            case 2 : {
                com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding changedBinding = (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) object;
                return onChangeShimmerPlaceHolderViewFour(fieldId);
            }
            case 3 : {
                com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding changedBinding = (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) object;
                return onChangeShimmerPlaceHolderViewThree(fieldId);
            }
            case 4 : {
                com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding changedBinding = (com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBinding) object;
                // Placeholder one is handled inline with bit 0x10 instead of through a helper like
                // the other four.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    // field id 0 means every property of the included binding changed
    public final boolean onChangeShimmerPlaceHolderViewTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the method above, with bit 0x2 for placeholder five.
     */
    public final boolean onChangeShimmerPlaceHolderViewFive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShimmerPlaceHolderViewFour(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShimmerPlaceHolderViewThree(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the includes run, so a change reported while they execute
            // sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shimmerPlaceHolderViewOne);
        executeBindingsOn(shimmerPlaceHolderViewTwo);
        executeBindingsOn(shimmerPlaceHolderViewThree);
        executeBindingsOn(shimmerPlaceHolderViewFour);
        executeBindingsOn(shimmerPlaceHolderViewFive);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerPlaceHolderViewTwo
        flag 1 (0x2L): shimmerPlaceHolderViewFive
        flag 2 (0x4L): shimmerPlaceHolderViewFour
        flag 3 (0x8L): shimmerPlaceHolderViewThree
        flag 4 (0x10L): shimmerPlaceHolderViewOne
        flag 5 (0x20L): null
    flag mapping end*/
}
