/*
 * Concrete binding for the estimate report detail layout. The constructor maps the FrameLayout
 * root and fourteen views in one pass. After that, the two setters and invalidateAll feed a
 * three-bit dirty mask. executeBindings takes and clears that mask under the binding's lock and
 * updates only the groups whose bits are set. The click listener goes onto the three buttons, and
 * the Estimation passes through four EstimateReportBindingKt functions into the notes, time, labor
 * and material TextViews. Neither variable is observed for internal changes, so updates reach the
 * views only through the setters or an invalidation.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentEstimateReportDetailBindingImpl extends FragmentEstimateReportDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 14 follow the superclass's field order. Slot 0 is the FrameLayout
        // root.
        sViewsWithIds.put(R.id.btnAddEstimateReport, 1);
        sViewsWithIds.put(R.id.btnApproveEstimate, 2);
        sViewsWithIds.put(R.id.btnRejectEstimate, 3);
        sViewsWithIds.put(R.id.clEstimateApproval, 4);
        sViewsWithIds.put(R.id.clEstimateApprovalCTA, 5);
        sViewsWithIds.put(R.id.clStatus, 6);
        sViewsWithIds.put(R.id.ivRejected, 7);
        sViewsWithIds.put(R.id.rvAttachment, 8);
        sViewsWithIds.put(R.id.tvEstimateStatus, 9);
        sViewsWithIds.put(R.id.tvEstimateStatusMessage, 10);
        sViewsWithIds.put(R.id.tvEstimatedNotes, 11);
        sViewsWithIds.put(R.id.tvEstimatedTime, 12);
        sViewsWithIds.put(R.id.tvLaborAmount, 13);
        sViewsWithIds.put(R.id.tvMaterialAmount, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEstimateReportDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEstimateReportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x4, which both masks in executeBindings include. Each
                // group is therefore rebound with whatever values are stored, null included.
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
        // Routes BR.clickListener and BR.estimateReport to their setters through a cast, and
        // returns false for any other id without storing the value.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.estimateReport == variableId) {
            setEstimateReport((com.garlero.riseliving.models.common.tasks.estimation.Estimation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener. ORing keeps any other pending bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setEstimateReport(@Nullable com.garlero.riseliving.models.common.tasks.estimation.Estimation EstimateReport) {
        this.mEstimateReport = EstimateReport;
        synchronized(this) {
            // Bit 0x2 marks the estimate report.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.estimateReport);
        // Schedules executeBindings rather than running it, so setting both variables in a row
        // produces one bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter running during this bind sets a new bit and
        // causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 0x5 means listener or full rebind, and 0x6 means report or full rebind. Example:
        // after only setClickListener the flags are 0x1. Then 0x1 & 0x5 = 1, so the buttons are
        // set, while 0x1 & 0x6 = 0 leaves the text views alone.
        com.garlero.riseliving.models.common.tasks.estimation.Estimation estimateReport = mEstimateReport;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.btnAddEstimateReport.setOnClickListener(clickListener);
            this.btnApproveEstimate.setOnClickListener(clickListener);
            this.btnRejectEstimate.setOnClickListener(clickListener);
        }
        // Runs for bit 0x2 or 0x4. The four functions receive the Estimation even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.binding.EstimateReportBindingKt.bindEstimateNotes(this.tvEstimatedNotes, estimateReport);
            com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.binding.EstimateReportBindingKt.bindEstimateTime(this.tvEstimatedTime, estimateReport);
            com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.binding.EstimateReportBindingKt.bindLaborTotalText(this.tvLaborAmount, estimateReport);
            com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.binding.EstimateReportBindingKt.bindMaterialTotalText(this.tvMaterialAmount, estimateReport);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): estimateReport
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
