/*
 * Fills the assignment details views from one AssignmentDetailResponse and drives two included
 * bindings, the comment layout and the toolbar. The constructor maps a 15-slot array and passes
 * the named views to the parent. It keeps four unnamed bound views, slots 11 to 14, for the name,
 * category name, status and description. Setting the response sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads the response, writes all four views in one batch and executes
 * both children. The children are also invalidated and checked for pending work together with this
 * binding.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentAssignmentsDetailsBindingImpl extends FragmentAssignmentsDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes sit under the root view; comment_layout lands in slot 2 and toolbar_menu
        // in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"comment_layout", "toolbar_menu"},
            new int[] {2, 9},
            new int[] {R.layout.comment_layout, R.layout.toolbar_menu});
        // Slots 11 to 14 are not listed because those views have no ids; mapping still finds them
        // as bound views, which is why the array holds 15 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 1);
        sViewsWithIds.put(R.id.flCarouselImage, 3);
        sViewsWithIds.put(R.id.ivAssignment, 4);
        sViewsWithIds.put(R.id.nestedScroll, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.rvCustomFields, 7);
        sViewsWithIds.put(R.id.rvPDFs, 8);
        sViewsWithIds.put(R.id.tvCommentsLikes, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the response name.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Receives the name of the response's category.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Receives the status through bindAssignmentStatus.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Receives the description through bindAssignmentDescription.
     */
    @NonNull
    private final com.garlero.riseliving.utils.views.ExpandCollapseTextView mboundView14;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAssignmentsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: root 0, ids and includes 1 to 10, unnamed bound views 11 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAssignmentsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the response is not observed, so changes made inside it after it is
        // set do not refresh the views; setting it again does.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.garlero.riseliving.databinding.CommentLayoutBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.garlero.riseliving.databinding.ToolbarMenuBinding) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[14];
        this.mboundView14.setTag(null);
        // Registers both includes as children, so their passes run from this binding's pass.
        setContainedBinding(this.commentLayout);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1 with the invalidate-all bit; the two children keep
                // their own flags and are invalidated next.
                mDirtyFlags = 0x2L;
        }
        commentLayout.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; a value of another type fails the cast with
        // ClassCastException, and any other id returns false and stores nothing.
        if (BR.assignmentDetailResponse == variableId) {
            setAssignmentDetailResponse((com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAssignmentDetailResponse(@Nullable com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse AssignmentDetailResponse) {
        // The bit is ORed in under the lock, so a pending invalidate-all bit survives.
        this.mAssignmentDetailResponse = AssignmentDetailResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of this binding, then schedules the pass; no view is
        // touched here.
        notifyPropertyChanged(BR.assignmentDetailResponse);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as a local field, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter call during the pass sets the bit again
            // and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse assignmentDetailResponse = mAssignmentDetailResponse;
        java.lang.String assignmentDetailResponseName = null;
        com.garlero.riseliving.models.common.AssignmentCategoryId assignmentDetailResponseAssignmentCategory = null;
        java.lang.String assignmentDetailResponseAssignmentCategoryName = null;
        java.lang.Boolean assignmentDetailResponseStatus = null;
        java.lang.String assignmentDetailResponseAssignmentDescription = null;

        // Mask 0x3 covers both bits: after a set the flags are 0x1, and 0x1 & 0x3 = 1, so values
        // are read; after invalidateAll they are 0x2 and the same path runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null response leaves all four values null.
                if (assignmentDetailResponse != null) {
                    // read assignmentDetailResponse.name
                    assignmentDetailResponseName = assignmentDetailResponse.getName();
                    // read assignmentDetailResponse.assignmentCategory
                    assignmentDetailResponseAssignmentCategory = assignmentDetailResponse.getAssignmentCategory();
                    // read assignmentDetailResponse.status
                    assignmentDetailResponseStatus = assignmentDetailResponse.getStatus();
                    // read assignmentDetailResponse.assignmentDescription
                    assignmentDetailResponseAssignmentDescription = assignmentDetailResponse.getAssignmentDescription();
                }


                // The category name is read only when a category exists, so a null category gives
                // a null name even when the response is set.
                if (assignmentDetailResponseAssignmentCategory != null) {
                    // read assignmentDetailResponse.assignmentCategory.name
                    assignmentDetailResponseAssignmentCategoryName = assignmentDetailResponseAssignmentCategory.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, assignmentDetailResponseName);
            // Null text empties these TextViews; status and description go to the two helpers as
            // they are, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, assignmentDetailResponseAssignmentCategoryName);
            com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.view.AssignmentDetailBindingKt.bindAssignmentStatus(this.mboundView13, assignmentDetailResponseStatus);
            com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.view.AssignmentDetailBindingKt.bindAssignmentDescription(this.mboundView14, assignmentDetailResponseAssignmentDescription);
        }
        // The children run after this binding's own views have been written.
        executeBindingsOn(commentLayout);
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assignmentDetailResponse
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
