/*
 * Keeps the staff work order detail header and action buttons in step with three variables. Each
 * setter stores its value, sets one bit in a flag word, notifies property listeners and requests a
 * rebind. executeBindings later takes and clears the word and uses masks to update only the views
 * whose inputs changed. Bit 0x8 stands for a full rebind and is included in every mask.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentStaffWorkorderDetailBindingImpl extends FragmentStaffWorkorderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 follow the parent's constructor order, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnAcceptWorkOrder, 1);
        sViewsWithIds.put(R.id.btnApproveWorkOrder, 2);
        sViewsWithIds.put(R.id.btnChangeStatus, 3);
        sViewsWithIds.put(R.id.btnCompleteCloseWorkOrder, 4);
        sViewsWithIds.put(R.id.btnDeclineWorkOrder, 5);
        sViewsWithIds.put(R.id.btnHoldResumeWorkOrderInProgress, 6);
        sViewsWithIds.put(R.id.btnHoldResumeWorkOrderPending, 7);
        sViewsWithIds.put(R.id.btnPaymentReport, 8);
        sViewsWithIds.put(R.id.btnReopenWorkOrder, 9);
        sViewsWithIds.put(R.id.clActions, 10);
        sViewsWithIds.put(R.id.clAmountDue, 11);
        sViewsWithIds.put(R.id.clAmountPaid, 12);
        sViewsWithIds.put(R.id.clCompleteCloseCTA, 13);
        sViewsWithIds.put(R.id.clHeaderInfo, 14);
        sViewsWithIds.put(R.id.tlTabs, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.tvAmountDue, 17);
        sViewsWithIds.put(R.id.tvAmountDueLabel, 18);
        sViewsWithIds.put(R.id.tvWorkOrderName, 19);
        sViewsWithIds.put(R.id.tvWorkOrderStatus, 20);
        sViewsWithIds.put(R.id.vpPager, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentStaffWorkorderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is twenty-one id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentStaffWorkorderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its position in the parent's constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Every mask in executeBindings includes it, so the
                // next pass rewrites both the listeners and the texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starting from all ones, the binding stays pending until the first executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR ids route a generic variable to its typed setter; an unknown id leaves
        // variableSet false so the caller learns it was not handled.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.isClosingNotesVisibleToStaff == variableId) {
            setIsClosingNotesVisibleToStaff((java.lang.Boolean) variable);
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
        // The field is assigned before the flag is set, so the rebind pass that the flag triggers
        // reads the new value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells registered property callbacks about the change;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setIsClosingNotesVisibleToStaff(@Nullable java.lang.Boolean IsClosingNotesVisibleToStaff) {
        this.mIsClosingNotesVisibleToStaff = IsClosingNotesVisibleToStaff;
        synchronized(this) {
            // Bit 0x2 is OR'd in, so any bits already pending stay set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isClosingNotesVisibleToStaff);
        super.requestRebind();
    }

    public void setWorkOrderItem(@Nullable com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData WorkOrderItem) {
        this.mWorkOrderItem = WorkOrderItem;
        synchronized(this) {
            // For example, if only this setter runs, the flags become 0x4; in executeBindings 0x4
            // & 0xc is nonzero, so the texts update, while 0x4 & 0x9 is zero, so the button
            // listeners are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.workOrderItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and clear share one locked block, so a setter's bit set during the pass
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so the whole pass works from one snapshot even if a setter
        // runs meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData workOrderItem = mWorkOrderItem;
        java.lang.String workOrderItemName = null;
        // These defaults are used when the item is null: the name becomes null and the status 0.
        int workOrderItemWorkOrderStatus = 0;

        if ((dirtyFlags & 0xcL) != 0) {
                if (workOrderItem != null) {
                    // read workOrderItem.name, workOrderItem.workOrderStatus
                    workOrderItemName = workOrderItem.getName();
                    // safeUnbox turns a null status into 0 rather than throwing on unboxing.
                    workOrderItemWorkOrderStatus = safeUnbox(workOrderItem.getWorkOrderStatus());
                }
        }
        // 0x9 covers the clickListener bit 0x1 and the full-rebind bit 0x8; the same listener,
        // which may be null, goes to all nine buttons.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnAcceptWorkOrder.setOnClickListener(clickListener);
            this.btnApproveWorkOrder.setOnClickListener(clickListener);
            this.btnChangeStatus.setOnClickListener(clickListener);
            this.btnCompleteCloseWorkOrder.setOnClickListener(clickListener);
            this.btnDeclineWorkOrder.setOnClickListener(clickListener);
            this.btnHoldResumeWorkOrderInProgress.setOnClickListener(clickListener);
            this.btnHoldResumeWorkOrderPending.setOnClickListener(clickListener);
            this.btnPaymentReport.setOnClickListener(clickListener);
            this.btnReopenWorkOrder.setOnClickListener(clickListener);
        }
        // 0xc covers the workOrderItem bit 0x4 and the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkOrderName, workOrderItemName);
            // A custom adapter turns the numeric status into the status view's text.
            com.garlero.riseliving.ui.staff.workorder.binding.WorkOrderDetailBindingKt.bindWorkOrderStatusText(this.tvWorkOrderStatus, workOrderItemWorkOrderStatus);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): isClosingNotesVisibleToStaff
        flag 2 (0x4L): workOrderItem
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
