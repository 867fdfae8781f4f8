/*
 * Concrete binding for fragment_resident_home. mapBindings finds sixteen views by id and puts them
 * in a 17-slot array with the ConstraintLayout root at slot 0, and the private constructor passes
 * them to the base class. There are no variables or observed fields, so a binding pass has nothing
 * to write and only clears the single dirty flag that invalidateAll sets.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentResidentHomeBindingImpl extends FragmentResidentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags.
        sIncludes = null;
        // The slot numbers 1 to 16 are the indexes the private constructor reads, so each id and
        // its cast must agree on the slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clCoverLayout, 1);
        sViewsWithIds.put(R.id.clDiscoverLinks, 2);
        sViewsWithIds.put(R.id.clRecentFeedBlock, 3);
        sViewsWithIds.put(R.id.clUpcomingEvent, 4);
        sViewsWithIds.put(R.id.fcvDiscoverLinks, 5);
        sViewsWithIds.put(R.id.fcvUpcomingEvents, 6);
        sViewsWithIds.put(R.id.feedPlaceHolder, 7);
        sViewsWithIds.put(R.id.ivCoverLogo, 8);
        sViewsWithIds.put(R.id.ivCoverMedia, 9);
        sViewsWithIds.put(R.id.rvQuickActions, 10);
        sViewsWithIds.put(R.id.rvRecentFeed, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.srlRefreshLayout, 13);
        sViewsWithIds.put(R.id.tvDiscoverLinks, 14);
        sViewsWithIds.put(R.id.tvSeeAllEvents, 15);
        sViewsWithIds.put(R.id.tvSeeAllFeeds, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentResidentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root at slot 0 plus the sixteen id-mapped views; a smaller count would leave
        // indexes read below out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentResidentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The sixteen casts follow the base constructor's parameter order,
        // which here is also the alphabetical order of the ids.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.garlero.riseliving.ui.common.scrollview.ObservableScrollView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared after mapping.
        this.mboundView0.setTag(null);
        // Marks the root so the binding can be looked up again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1, in place of the all-ones start value, marks one pending pass; it
                // stays set until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between an invalidateAll and the next executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can ever call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the same lock that invalidateAll uses; no view is written,
        // since none takes a bound value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
