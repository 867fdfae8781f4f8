/*
 * Concrete binding for the task-details layout: it finds the views through a static id-to-index
 * table, hosts the comment and toolbar included layouts as child bindings, and pushes bindable
 * values into views. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags under the object's lock and updates only the views whose inputs
 * changed. The edit/delete flag drives the visibility of the delete and edit buttons, while the
 * task fills two id-less text views with a pet yes/no answer and a unit number. The child bindings
 * are invalidated, given the lifecycle owner and executed together with this one.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentTaskDetailsBindingImpl extends FragmentTaskDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the root view at index 0 includes comment_layout and toolbar_with_status,
        // whose bindings land at indices 1 and 2 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, 
            new String[] {"comment_layout", "toolbar_with_status"},
            new int[] {1, 2},
            new int[] {com.garlero.riseliving.R.layout.comment_layout, com.garlero.riseliving.R.layout.toolbar_with_status});
        // Maps view ids to slots 3 through 40 of the bindings array; the constructor's casts read
        // those same slots, so both lists must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnAcceptTask, 3);
        sViewsWithIds.put(R.id.btnCompleteTask, 4);
        sViewsWithIds.put(R.id.btnEditEntry, 5);
        sViewsWithIds.put(R.id.btnTaskClose, 6);
        sViewsWithIds.put(R.id.btnTaskDelete, 7);
        sViewsWithIds.put(R.id.btnTaskEdit, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.llDescription, 10);
        sViewsWithIds.put(R.id.llEquipment, 11);
        sViewsWithIds.put(R.id.llHours, 12);
        sViewsWithIds.put(R.id.llIdentification, 13);
        sViewsWithIds.put(R.id.llLocation, 14);
        sViewsWithIds.put(R.id.llPet, 15);
        sViewsWithIds.put(R.id.llTaskClosedDate, 16);
        sViewsWithIds.put(R.id.llTaskCompletedDate, 17);
        sViewsWithIds.put(R.id.metersCont, 18);
        sViewsWithIds.put(R.id.nestedScroll, 19);
        sViewsWithIds.put(R.id.progress, 20);
        sViewsWithIds.put(R.id.stepsCont, 21);
        sViewsWithIds.put(R.id.tvAssignedTo, 22);
        sViewsWithIds.put(R.id.tvComments, 23);
        sViewsWithIds.put(R.id.tvCost, 24);
        sViewsWithIds.put(R.id.tvEquipment, 25);
        sViewsWithIds.put(R.id.tvHours, 26);
        sViewsWithIds.put(R.id.tvIdentificationValue, 27);
        sViewsWithIds.put(R.id.tvLocationValue, 28);
        sViewsWithIds.put(R.id.tvMeters, 29);
        sViewsWithIds.put(R.id.tvNotesClosure, 30);
        sViewsWithIds.put(R.id.tvParts, 31);
        sViewsWithIds.put(R.id.tvPriotity, 32);
        sViewsWithIds.put(R.id.tvSteps, 33);
        sViewsWithIds.put(R.id.tvTaskClosedDate, 34);
        sViewsWithIds.put(R.id.tvTaskCompletedDate, 35);
        sViewsWithIds.put(R.id.tvTaskDescription, 36);
        sViewsWithIds.put(R.id.tvTaskDetailUnitNumber, 37);
        sViewsWithIds.put(R.id.tvTaskStatus, 38);
        sViewsWithIds.put(R.id.tvWorkorderId, 39);
        sViewsWithIds.put(R.id.vpImages, 40);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Id-less view at slot 41 that shows the pet yes/no text.
     */
    @NonNull
    private final android.widget.TextView mboundView41;
    /**
     * Id-less view at slot 42 that shows the unit number.
     */
    @NonNull
    private final android.widget.TextView mboundView42;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills 43 slots: 0 for the root, 1 and 2 for the
        // includes, 3 to 40 for the views with ids, and 41 and 42 for the two bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each included binding; it matches ids 0 and 1 in
        // onFieldChange. Each cast must match the parameter order of the parent constructor.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.garlero.riseliving.databinding.CommentLayoutBinding) bindings[1]
            , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.garlero.riseliving.databinding.ToolbarWithStatusBinding) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.viewpager.widget.ViewPager) bindings[40]
            );
        // Each bound view's tag is reset to null once the view has been captured.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        // Registering both children makes their changes reach onFieldChange and ties their
        // bindings to this binding's lifecycle.
        setContainedBinding(this.commentLayout);
        setContainedBinding(this.toolbar);
        // Associates this binding with the root view so DataBindingUtil can look it up from the
        // view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 (flag 5) rather than OR-ing is enough, because every mask tested
                // in executeBindings (0x30 and 0x24) includes 0x20, so the next pass recomputes
                // every expression.
                mDirtyFlags = 0x20L;
        }
        commentLayout.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either child has any dirty bit left.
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
        // Dispatches on the BR id and returns false for ids this layout does not declare. A value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.taskDetail == variableId) {
            setTaskDetail((com.garlero.riseliving.models.common.tasks.ResultTasks) variable);
        }
        else if (BR.isSuperStaff == variableId) {
            setIsSuperStaff((java.lang.Boolean) variable);
        }
        else if (BR.isTaskEditDeleteVisible == variableId) {
            setIsTaskEditDeleteVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4. For example, after setTaskDetail(task), dirtyFlags is 0x4: 0x4 & 0x24 is
     * non-zero, so both text views are refreshed, while 0x4 & 0x30 is 0, so the button visibility
     * is left as it was.
     */
    public void setTaskDetail(@Nullable com.garlero.riseliving.models.common.tasks.ResultTasks TaskDetail) {
        this.mTaskDetail = TaskDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.taskDetail);
        super.requestRebind();
    }

    /**
     * Sets bit 0x8, notifies property observers and schedules a rebind.
     */
    public void setIsSuperStaff(@Nullable java.lang.Boolean IsSuperStaff) {
        this.mIsSuperStaff = IsSuperStaff;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isSuperStaff);
        super.requestRebind();
    }

    /**
     * Sets bit 0x10, which falls inside the 0x30 mask that controls the edit and delete buttons.
     */
    public void setIsTaskEditDeleteVisible(@Nullable java.lang.Boolean IsTaskEditDeleteVisible) {
        this.mIsTaskEditDeleteVisible = IsTaskEditDeleteVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isTaskEditDeleteVisible);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both child bindings so the included layouts follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        commentLayout.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the included comment and toolbar bindings, in that order; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLayout((com.garlero.riseliving.databinding.CommentLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.garlero.riseliving.databinding.ToolbarWithStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentLayout(com.garlero.riseliving.databinding.CommentLayoutBinding CommentLayout, int fieldId) {
        // Only a full invalidation of the child (BR._all) sets bit 0x1; returning true tells the
        // caller that a change was recorded.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.garlero.riseliving.databinding.ToolbarWithStatusBinding Toolbar, int fieldId) {
        // Same rule for the toolbar child, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTaskEditDeleteVisible = mIsTaskEditDeleteVisible;
        com.garlero.riseliving.models.common.tasks.ResultTasks taskDetail = mTaskDetail;
        java.lang.String taskDetailWorkOrderHavePetYesNo = null;
        com.garlero.riseliving.models.common.user.UnitData taskDetailUnit = null;
        java.lang.String taskDetailUnitUnitNumber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTaskEditDeleteVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsTaskEditDeleteVisibleViewVISIBLEViewGONE = 0;

        // 0x30 covers the edit/delete flag (0x10) and full invalidation (0x20). safeUnbox turns
        // null into false, so null or false gives View.GONE and only true gives View.VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isTaskEditDeleteVisible)
                androidxDatabindingViewDataBindingSafeUnboxIsTaskEditDeleteVisible = androidx.databinding.ViewDataBinding.safeUnbox(isTaskEditDeleteVisible);


                // read androidx.databinding.ViewDataBinding.safeUnbox(isTaskEditDeleteVisible) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsTaskEditDeleteVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsTaskEditDeleteVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.btnTaskDelete.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsTaskEditDeleteVisibleViewVISIBLEViewGONE);
            // Both buttons always get the same visibility.
            this.btnTaskEdit.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsTaskEditDeleteVisibleViewVISIBLEViewGONE);
        }
        // 0x24 covers a task change (0x4) and full invalidation (0x20). The answer is "yes" only
        // when the task is non-null, its workOrder is non-null and getHavePet() unboxes to true.
        // Any null along the way, or false, gives the "no" string.
        if ((dirtyFlags & 0x24L) != 0) {
                // read taskDetail.workOrder.havePet ? @string/common_yes : @string/common_no
                taskDetailWorkOrderHavePetYesNo = ((taskDetail != null && taskDetail.workOrder != null && androidx.databinding.ViewDataBinding.safeUnbox(taskDetail.workOrder.getHavePet())) ? (mboundView41.getResources().getString(R.string.common_yes)) : (mboundView41.getResources().getString(R.string.common_no)));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, taskDetailWorkOrderHavePetYesNo);
                // Each step is null-checked, so a null task or a null unit leaves the unit number
                // null.
                if (taskDetail != null) {
                    // read taskDetail.unit
                    taskDetailUnit = taskDetail.getUnit();
                }
                if (taskDetailUnit != null) {
                    // read taskDetail.unit.unitNumber
                    taskDetailUnitUnitNumber = taskDetailUnit.getUnitNumber();
                }

            // A null unit number is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView42, taskDetailUnitUnitNumber);
        }
        // Child bindings run after this binding's own views on every pass, whatever the flags are;
        // each child checks its own dirty state.
        executeBindingsOn(commentLayout);
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentLayout
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): taskDetail
        flag 3 (0x8L): isSuperStaff
        flag 4 (0x10L): isTaskEditDeleteVisible
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
