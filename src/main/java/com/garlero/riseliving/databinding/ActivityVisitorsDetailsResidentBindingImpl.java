/*
 * Resolves the resident visitor details layout into its views and two included layouts, and keeps
 * those nested bindings in step with this one. Two static tables drive mapBindings: sIncludes
 * names the toolbar and comment layouts included under the root at slots 1 and 2, and
 * sViewsWithIds places the other ids at slots 3 to 18. Dirty bits record what changed: 0x1 for the
 * comment layout, 0x2 for the toolbar and 0x4 for everything. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to both included bindings, so all three
 * rebind, report and observe together.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ActivityVisitorsDetailsResidentBindingImpl extends ActivityVisitorsDetailsResidentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 19 to match the bindings array. setIncludes(0, ...) places both includes directly
        // under the view at slot 0, the root. Each layout name pairs by position with a slot and a
        // layout resource, so the three arrays must keep the same length and order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_resident", "comment_layout"},
            new int[] {1, 2},
            new int[] {com.garlero.riseliving.R.layout.toolbar_resident,
                com.garlero.riseliving.R.layout.comment_layout});
        // Slots start at 3 because slot 0 is the root and slots 1 and 2 belong to the includes.
        // The highest slot is 18, which is why the array length is 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.neestedScroll, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.llLiftCode, 5);
        sViewsWithIds.put(R.id.tvLiftCode, 6);
        sViewsWithIds.put(R.id.llRefreshLiftCode, 7);
        sViewsWithIds.put(R.id.tvGenerateLiftCode, 8);
        sViewsWithIds.put(R.id.tvGuestsView, 9);
        sViewsWithIds.put(R.id.guest_cont, 10);
        sViewsWithIds.put(R.id.vpImages, 11);
        sViewsWithIds.put(R.id.indicator, 12);
        sViewsWithIds.put(R.id.llButtons, 13);
        sViewsWithIds.put(R.id.btnApprove, 14);
        sViewsWithIds.put(R.id.btnDecline, 15);
        sViewsWithIds.put(R.id.tvComentsLikes, 16);
        sViewsWithIds.put(R.id.rvChat, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
    }

    public ActivityVisitorsDetailsResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorsDetailsResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: onFieldChange treats local field 0 as the comment layout and
        // local field 1 as the toolbar. The casts follow the parent's parameter order, with the
        // included bindings taken from slots 2 and 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (com.garlero.riseliving.databinding.CommentLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.garlero.riseliving.databinding.ToolbarResidentBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Registers each included binding as contained by this one, so a rebind request from it is
        // forwarded here. This happens before invalidateAll, so the first pass already covers both
        // includes.
        setContainedBinding(this.commentLayout);
        this.mainLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates both included bindings as well, so a full refresh of this screen also
        // refreshes the toolbar and comment views.
        toolbar.invalidateAll();
        commentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because it is
        // executeBindings on this binding that runs that work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (commentLayout.hasPendingBindings()) {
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
        // Forwarded so the toolbar and comment bindings share one lifecycle owner with this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        commentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sets a dirty bit only when the reported field id is 0. Any other field id, or any local
        // field other than 0 or 1, returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLayout(fieldId);
            case 1 :
                // field id 0 signals a change of the whole included toolbar binding
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Marks bit 0x1 for the comment layout; returning true tells the caller that a rebind is
     * needed.
     */
    public final boolean onChangeCommentLayout(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags first, then runs the included bindings' pending work in the same pass,
        // toolbar before comment layout. This binding writes nothing to its own views, so its
        // dirty bits only decide whether a pass gets requested.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(commentLayout);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
