/*
 * Concrete binding for fragment_workorder_detail_tab. It maps 14 slots: the root FrameLayout at 0,
 * eleven id views at 1 to 11, and an unnamed LinearLayout and TextView at 12 and 13. Two variables
 * feed a three-bit dirty mask: dueDate 0x1, workOrderItem 0x2 and invalidate-all 0x4. Each setter
 * ORs in its bit and requests a rebind. executeBindings snapshots and clears the mask. It writes
 * the due date under 0x5, and the work order's id, description, resident-row visibility and
 * resident name under 0x6.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentWorkorderDetailTabBindingImpl extends FragmentWorkorderDetailTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Id views take slots 1 to 11, in the order the superclass constructor receives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clYardiWorkOrderId, 1);
        sViewsWithIds.put(R.id.rvAttachment, 2);
        sViewsWithIds.put(R.id.rvCustomQuestion, 3);
        sViewsWithIds.put(R.id.rvPhoto, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.tvDueDate, 6);
        sViewsWithIds.put(R.id.tvEditWorkOrder, 7);
        sViewsWithIds.put(R.id.tvResidentNameLabel, 8);
        sViewsWithIds.put(R.id.tvWorkOrderId, 9);
        sViewsWithIds.put(R.id.tvWorkOrderIdLabel, 10);
        sViewsWithIds.put(R.id.tvYardiId, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 12 and 13 have no id: the LinearLayout gets the resident row's visibility and the
     * TextView gets the resident name.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentWorkorderDetailTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-entry array in one pass over the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWorkorderDetailTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops single bits. Both masks, 0x5 and 0x6, include it, so every
                // bound view is rewritten.
                mDirtyFlags = 0x4L;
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
        // Unknown ids change nothing and return false; a wrong-typed value for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.dueDate == variableId) {
            setDueDate((java.lang.String) variable);
        }
        else if (BR.workOrderItem == variableId) {
            setWorkOrderItem((com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDueDate(@Nullable java.lang.String DueDate) {
        // Bit 0x1 is read only by the tvDueDate block.
        this.mDueDate = DueDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dueDate);
        super.requestRebind();
    }

    public void setWorkOrderItem(@Nullable com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData WorkOrderItem) {
        // Bit 0x2 refreshes the id, description and resident views but leaves tvDueDate as it was.
        this.mWorkOrderItem = WorkOrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // The mask is copied and cleared under the lock, so a setter running during the writes
        // below re-marks its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dueDate = mDueDate;
        com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData workOrderItem = mWorkOrderItem;
        // When workOrderItem is null these stay null, and the TextViews are handed null text.
        java.lang.String workOrderItemWorkOrderId = null;
        java.lang.String workOrderItemDescription = null;
        // 0 is a placeholder; under mask 0x6 it is always replaced by VISIBLE or GONE.
        int workOrderItemResidentNameViewVISIBLEViewGONE = 0;

        // 0x6 = workOrderItem 0x2 | invalidate-all 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
                if (workOrderItem != null) {
                    // read workOrderItem.workOrderId, workOrderItem.description
                    workOrderItemWorkOrderId = workOrderItem.getWorkOrderId();
                    workOrderItemDescription = workOrderItem.getDescription();
                }
                // read workOrderItem.residentFacing && workOrderItem.notifyUsers != null: the row shows where
                // bindWorkOrderResidentName writes a name
                workOrderItemResidentNameViewVISIBLEViewGONE = ((workOrderItem != null && androidx.databinding.ViewDataBinding.safeUnbox(workOrderItem.getResidentFacing()) && workOrderItem.getNotifyUsers() != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x5 = dueDate 0x1 | invalidate-all 0x4. Example: after setDueDate alone the mask is 0x1,
        // so only this block runs; after setWorkOrderItem alone the mask is 0x2, and only the next
        // block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDueDate, dueDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkOrderId, workOrderItemWorkOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, workOrderItemDescription);
            // Example: a null residentFacing unboxes to false, so the row is GONE even when
            // notifyUsers is set. An item with residentFacing true and notifyUsers present shows
            // the row.
            this.mboundView12.setVisibility(workOrderItemResidentNameViewVISIBLEViewGONE);
            // The adapter receives the item itself, which may be null.
            com.garlero.riseliving.ui.staff.workorder.binding.WorkOrderDetailBindingKt.bindWorkOrderResidentName(this.mboundView13, workOrderItem);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dueDate
        flag 1 (0x2L): workOrderItem
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
