/*
 * Concrete binding for fragment_workorder_activity_tab. Construction maps 23 slots: 0 is the root
 * FrameLayout, 1 the included comment_layout binding, 2 to 16 the id views, and 17 to 22 six
 * unnamed TextViews that only receive text. A four-bit dirty mask records what changed:
 * commentLayout 0x1, clickListener 0x2, workOrderItem 0x4 and invalidate-all 0x8. Setters OR in
 * their bit and request a rebind. executeBindings snapshots and clears the mask, rewrites only the
 * views whose masks match, then runs the included binding.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentWorkorderActivityTabBindingImpl extends FragmentWorkorderActivityTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 23 slots; setIncludes(0, …) records that the root, slot 0, holds the
        // comment_layout include, whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"comment_layout"},
            new int[] {1},
            new int[] {com.garlero.riseliving.R.layout.comment_layout});
        // Id views take slots 2 to 16, and these numbers must agree with the bindings indices cast
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clApprovalStatus, 2);
        sViewsWithIds.put(R.id.clAssignedTo, 3);
        sViewsWithIds.put(R.id.clOnHoldPending, 4);
        sViewsWithIds.put(R.id.clOnHoldProgress, 5);
        sViewsWithIds.put(R.id.clResumedPending, 6);
        sViewsWithIds.put(R.id.clResumedProgress, 7);
        sViewsWithIds.put(R.id.clStartedDate, 8);
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.fcViewComment, 10);
        sViewsWithIds.put(R.id.ivAddEstimate, 11);
        sViewsWithIds.put(R.id.nestedScroll, 12);
        sViewsWithIds.put(R.id.tvActivity, 13);
        sViewsWithIds.put(R.id.tvAssignedTo, 14);
        sViewsWithIds.put(R.id.tvNewComment, 15);
        sViewsWithIds.put(R.id.tvRequested, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView17 to mboundView22 have no id; they are reached only through their slots and
     * receive the work order texts.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentWorkorderActivityTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, filling a 23-entry array from both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentWorkorderActivityTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed slot 0 that onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.garlero.riseliving.databinding.CommentLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        // From here on this class drives commentLayout from invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings.
        setContainedBinding(this.commentLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops any single bits. Both masks, 0xa and 0xc, include 0x8, so
                // every view is still refreshed.
                mDirtyFlags = 0x8L;
        }
        // A full refresh also invalidates the included comment section.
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
        // Pending work in the included binding counts as pending here even when this mask is zero.
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids change nothing and return false; a value of the wrong type for a known id
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.workOrderItem == variableId) {
            setWorkOrderItem((com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x2 is read only by the ivAddEstimate block.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setWorkOrderItem(@Nullable com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData WorkOrderItem) {
        // Bit 0x4 refreshes clStartedDate and seven text views together.
        this.mWorkOrderItem = WorkOrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.workOrderItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes with the same lifecycle owner as this one.
        commentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLayout((com.garlero.riseliving.databinding.CommentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentLayout(com.garlero.riseliving.databinding.CommentLayoutBinding CommentLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; notifications for
        // single properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter called while views are being updated sets
        // its bit again, so its change goes into a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals. The listener block below runs when 0xa
        // (clickListener 0x2 | invalidate-all 0x8) has a bit set, so a call to setWorkOrderItem
        // alone, mask 0x4, skips it.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData workOrderItem = mWorkOrderItem;
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.ivAddEstimate.setOnClickListener(clickListener);
        }
        // Both locals stay 0 unless mask 0xc is set, and they are applied only then.
        int workOrderItemApprovalStatus = 0;
        int workOrderItemStartedDateViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null item the status stays 0 and the ternary yields GONE. safeUnbox also
                // maps a null approvalStatus to 0, so an item without a status binds like no item
                // for that text.
                if (workOrderItem != null) {
                    // read workOrderItem.approvalStatus
                    workOrderItemApprovalStatus = androidx.databinding.ViewDataBinding.safeUnbox(workOrderItem.getApprovalStatus());
                }
                // read !workOrderItem.startedDate.isEmpty() && workOrderItem.startedBy != null: the row shows where
                // bindWorkOrderStartedDateText writes the start
                workOrderItemStartedDateViewVISIBLEViewGONE = ((workOrderItem != null && !android.text.TextUtils.isEmpty(workOrderItem.getStartedDate()) && workOrderItem.getStartedBy() != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc = workOrderItem 0x4 | invalidate-all 0x8, so a clickListener-only change (mask 0x2)
        // skips every write below.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.clStartedDate.setVisibility(workOrderItemStartedDateViewVISIBLEViewGONE);
            // The approval adapter gets the unboxed int; every other adapter here gets the whole
            // item, which may be null.
            com.garlero.riseliving.ui.staff.workorder.binding.WorkOrderDetailBindingKt.bindWorkOrderApprovalStatusText(this.mboundView17, workOrderItemApprovalStatus);
            com.garlero.riseliving.ui.staff.workorder.binding.WorkOrderDetailBindingKt.bindWorkOrderStartedDateText(this.mboundView18, workOrderItem);
            // The hold adapter writes two distinct unnamed TextViews, slots 19 and 20, and the
            // resumed adapter likewise writes 21 and 22.
            com.garlero.riseliving.ui.staff.workorder.binding.WorkOrderDetailBindingKt.bindWorkOrderHoldText(this.mboundView19, workOrderItem);
            com.garlero.riseliving.ui.staff.workorder.binding.WorkOrderDetailBindingKt.bindWorkOrderHoldText(this.mboundView20, workOrderItem);
            com.garlero.riseliving.ui.staff.workorder.binding.WorkOrderDetailBindingKt.bindWorkOrderResumedText(this.mboundView21, workOrderItem);
            com.garlero.riseliving.ui.staff.workorder.binding.WorkOrderDetailBindingKt.bindWorkOrderResumedText(this.mboundView22, workOrderItem);
            com.garlero.riseliving.ui.staff.workorder.binding.WorkOrderDetailBindingKt.bindWorkOrderAssignedToText(this.tvAssignedTo, workOrderItem);
        }
        // Runs the included binding's pending work in the same pass, after this layout's views,
        // even when this mask was empty.
        executeBindingsOn(commentLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentLayout
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): workOrderItem
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
