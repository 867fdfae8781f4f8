/*
 * Binds a work-order detail screen by mapping the inflated layout's 77 view slots, including one
 * included comment-posting layout, onto the superclass fields. It then pushes a click listener, an
 * approver flag and a work-order item onto those views as text and visibility. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits under the instance lock and recomputes only the view groups whose bits are set. Bits above
 * the mapped five are set inside executeBindings to record which side of each null or status test
 * was taken. Later steps read a value only when the chosen branch needs it, and the included
 * comment layout follows this binding's invalidation, pending state, lifecycle owner and
 * execution.
 */
package com.garlero.riseliving.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData;
import com.garlero.riseliving.models.staff.details.CategoryIdDetail;
import com.garlero.riseliving.ui.staff.workorder.binding.WorkOrderDetailBindingKt;

/**
 * An implementation class for
 * {@link FragmentResidentWorkorderDetailBinding}.
 */
public class FragmentResidentWorkorderDetailBindingImpl extends FragmentResidentWorkorderDetailBinding {

    /**
     * Describes the one included layout: slot 0, the root, holds the comment-posting layout, whose
     * binding lands in slot 27 of the 77-entry bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their slot in the bindings array. Slots 28
     * to 76 are filled this way, slots 1 to 26 are found through view tags, and slot 27 holds the
     * included layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 77 must match the slot count passed to mapBindings in the public
        // constructor, or the includes table and the bindings array would disagree.
        sIncludes = new ViewDataBinding.IncludedLayouts(77);
        sIncludes.setIncludes(0, 
            new String[] {"comment_post_layout"},
            new int[] {27},
            new int[] {com.garlero.riseliving.R.layout.comment_post_layout});
        // Every id listed below must exist in the inflated layout for the superclass cast of its
        // slot to find a view rather than null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlero.riseliving.R.id.toolbar, 28);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clContainer, 29);
        sViewsWithIds.put(com.garlero.riseliving.R.id.nestedScroll, 30);
        sViewsWithIds.put(com.garlero.riseliving.R.id.constraintLayout, 31);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clWorkOrderApproval, 32);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clResidentApproval, 33);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clSubTenant, 34);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clWorkOrderEstimates, 35);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvEstimateLabel, 36);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clLaborAmount, 37);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvLaborLabel, 38);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvLaborAmount, 39);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clMaterialAmount, 40);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvMaterialLabel, 41);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvMaterialAmount, 42);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clTotalAmount, 43);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvTotalLabel, 44);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvTotalAmount, 45);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clEstimatedTime, 46);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvEstimatedTimeLabel, 47);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvEstimatedTime, 48);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clEstimatedNotes, 49);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvEstimatedNotesLabel, 50);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvEstimatedNotes, 51);
        sViewsWithIds.put(com.garlero.riseliving.R.id.rvEstimateAttachment, 52);
        sViewsWithIds.put(com.garlero.riseliving.R.id.btnDeclineWorkOrderEstimate, 53);
        sViewsWithIds.put(com.garlero.riseliving.R.id.btnApproveWorkOrderEstimate, 54);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvRating, 55);
        sViewsWithIds.put(com.garlero.riseliving.R.id.rbWorkOrderRating, 56);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clHeaderInfo, 57);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clProblem, 58);
        sViewsWithIds.put(com.garlero.riseliving.R.id.divider, 59);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clIdDescription, 60);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvWorkOrderIdLabel, 61);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvWorkOrderId, 62);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvDescriptionLabel, 63);
        sViewsWithIds.put(com.garlero.riseliving.R.id.rvPhoto, 64);
        sViewsWithIds.put(com.garlero.riseliving.R.id.rvAttachment, 65);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clAmountDue, 66);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvAmountDueLabel, 67);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvAmountDue, 68);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvRejectionDateLabel, 69);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvRejectionReasonLabel, 70);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clYardiWorkOrderId, 71);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvYardiIdLabel, 72);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvYardiId, 73);
        sViewsWithIds.put(com.garlero.riseliving.R.id.viewBottomDivider, 74);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvActivity, 75);
        sViewsWithIds.put(com.garlero.riseliving.R.id.fcViewComment, 76);
    }

    /**
     * Inflation-time entry point: mapBindings walks the view tree once and returns an Object array
     * in which each index is the slot used by the private constructor's casts.
     */
    public FragmentResidentWorkorderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the count of observed local fields, which is the included comment layout,
     * watched as field 0 in onFieldChange. The casts below must follow the superclass
     * constructor's parameter order exactly, since a slot handed to the wrong position fails with
     * a ClassCastException.
     */
    private FragmentResidentWorkorderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (com.garlero.riseliving.databinding.CommentPostLayoutBinding) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.view.View) bindings[59]
            , (androidx.fragment.app.FragmentContainerView) bindings[76]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (android.view.View) bindings[74]
            );
        // Clearing the tags that mapBindings used to locate bound views leaves the tag slot free
        // for other code. The same is done for each tagged view below.
        this.btnResidentApproverApproveWorkOrder.setTag(null);
        this.btnResidentApproverDeclineWorkOrder.setTag(null);
        this.btnTenantApproveWorkOrder.setTag(null);
        this.btnTenantDeclineWorkOrder.setTag(null);
        this.clRatingView.setTag(null);
        this.clRejection.setTag(null);
        this.clRejectionReason.setTag(null);
        this.clTenantApproval.setTag(null);
        // Registers the included binding as local field 0, so its property changes arrive through
        // onFieldChange.
        setContainedBinding(this.commentLayout);
        this.ivClose.setTag(null);
        this.rootView.setTag(null);
        this.tvApprovalRequired.setTag(null);
        this.tvCreatedDate.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDueDate.setTag(null);
        this.tvDueDateLabel.setTag(null);
        this.tvEstimateReportStatus.setTag(null);
        this.tvLocation.setTag(null);
        this.tvLocationLabel.setTag(null);
        this.tvNewComment.setTag(null);
        this.tvProblem.setTag(null);
        this.tvRejectionDate.setTag(null);
        this.tvRejectionReason.setTag(null);
        this.tvRequestedLabel.setTag(null);
        this.tvSubTenant.setTag(null);
        this.tvUploadAttachment.setTag(null);
        this.tvWorkOrderCategory.setTag(null);
        this.tvWorkOrderStatus.setTag(null);
        // Links the root view back to this binding so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Forces the first pass to bind every group. Without this call, nothing would be applied
        // until a setter ran.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with bit 4. Bit 4 is inside the masks 0x12, 0x18 and
     * 0x1c, so the next executeBindings recomputes the listener, item and approver groups. The
     * included layout is invalidated too, so both rebuild together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        commentLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the included layout has its own
     * pending bindings. The lock is released before the child is asked.
     */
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
        return false;
    }

    /**
     * Routes a variable by its numeric id to the typed setter; unknown ids return false so the
     * caller can tell that the variable does not belong to this layout. A value of the wrong type
     * for a known id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (45 == variableId) {
            setIsWorkOrderApprover((java.lang.Boolean) variable);
        }
        else if (87 == variableId) {
            setWorkOrderItem((com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the shared listener and sets bit 1 (0x2), which only the listener group in
     * executeBindings (mask 0x12) reacts to. The same id as setVariable is used for the change
     * notification.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Sets bit 2 (0x4), which only the 0x1c groups read. A null value is later unboxed to false,
     * hiding the tenant-approval block.
     */
    @Override
    public void setIsWorkOrderApprover(@Nullable java.lang.Boolean IsWorkOrderApprover) {
        this.mIsWorkOrderApprover = IsWorkOrderApprover;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Sets bit 3 (0x8), which drives every item-derived group. Passing null is allowed:
     * executeBindings then treats every field as null and every status as 0.
     */
    @Override
    public void setWorkOrderItem(@Nullable com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData WorkOrderItem) {
        this.mWorkOrderItem = WorkOrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included comment layout observes with the same lifecycle as this
     * screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commentLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included comment layout, is observed; any other id is ignored by
     * returning false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLayout((com.garlero.riseliving.databinding.CommentPostLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 from the child marks bit 0 and returns true. Returning true is what tells
     * the base binding that the change needs a rebind; other property ids are dropped.
     */
    private boolean onChangeCommentLayout(com.garlero.riseliving.databinding.CommentPostLayoutBinding CommentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind in stages. Raw values become presence and status booleans, then those are
     * folded into visibility ints and display strings, and finally each group's views are updated
     * only if its mask bits are set. A branch bit set in an early stage is what lets a later stage
     * read the matching field.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a setter that runs after this point sets fresh bits
        // for the next pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        Boolean isWorkOrderApprover = mIsWorkOrderApprover;
        WorkOrderItemData workOrderItem = mWorkOrderItem;

        boolean isWorkOrderApproverBoolean;
        // 0x1c covers the approver flag, the item and invalidate-all, because tenant-approval
        // visibility depends on both values.
        if ((dirtyFlags & 0x1cL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset approver flag behaves like
            // false.
            isWorkOrderApproverBoolean = ViewDataBinding.safeUnbox(isWorkOrderApprover);
            if ((dirtyFlags & 0x1cL) != 0) {
                if (isWorkOrderApproverBoolean) {
                        // 0x100000 marks the approver side and later permits the isSubUnitWO
                        // lookup; 0x80000 marks the other side.
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        } else {
            isWorkOrderApproverBoolean = false;
        }

        String approveActionDate;
        CategoryIdDetail workorderCategory;
        String dueDate;
        String woDeclineReason;
        Boolean estimateNeeded;
        boolean hasApproveActionDate;
        int workOrderStatusValue;
        boolean hasEstimateNeeded;
        boolean hasCategory;
        boolean hasDueDate;
        boolean hasDeclineReason;
        boolean hasLocation;
        boolean isNwoCategory;
        boolean workOrderStatusNot3;
        // visibility values are View.VISIBLE or View.GONE
        int tenantButtonsVisibility;
        int ratingVisibility;
        Integer approvalStatus;
        String description;
        int subTenantVisibility;
        String location;
        // Item group: entered when the item changed or everything was invalidated. All of its
        // field reads happen here, once per pass.
        if ((dirtyFlags & 0x18L) != 0) {
            Integer workOrderStatus;
            String catSlug;
            if (workOrderItem != null) {
                approvalStatus = workOrderItem.getApprovalStatus();
                approveActionDate = workOrderItem.getApproveActionDate();
                description = workOrderItem.getDescription();
                workOrderStatus = workOrderItem.getWorkOrderStatus();
                catSlug = workOrderItem.getCatSlug();
                estimateNeeded = workOrderItem.getEstimateNeeded();
                workorderCategory = workOrderItem.getWorkorderCategory();
                dueDate = workOrderItem.getDueDate();
                woDeclineReason = workOrderItem.getWoDeclineReason();
                location = workOrderItem.getLocation();
            } else {
                catSlug = null;
                estimateNeeded = null;
                approvalStatus = null;
                approveActionDate = null;
                description = null;
                workOrderStatus = null;
                workorderCategory = null;
                dueDate = null;
                woDeclineReason = null;
                location = null;
            }
            // Null approval and work-order statuses unbox to 0, so they compare as "not 1", "not
            // 2", "not 3" and so on.
            int approvalStatusValue = ViewDataBinding.safeUnbox(approvalStatus);
            hasApproveActionDate = approveActionDate != null;
            workOrderStatusValue = ViewDataBinding.safeUnbox(workOrderStatus);
            hasEstimateNeeded = estimateNeeded != null;
            hasCategory = workorderCategory != null;
            hasDueDate = dueDate != null;
            hasDeclineReason = woDeclineReason != null;
            hasLocation = location != null;
            if((dirtyFlags & 0x18L) != 0) {
                // With an approve action date present, 0x4000 later enables formatting it as the
                // rejection date and 0x1000000 enables its emptiness check; the other value marks
                // the absent side.
                dirtyFlags |= hasApproveActionDate ? 0x1004000L : 0x802000L;
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(hasEstimateNeeded) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                // 0x400 gates the category-name read; without a category object the name is never
                // fetched.
                if(hasCategory) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                // 0x400000 gates the due-date emptiness check, so TextUtils runs only on a
                // non-null date.
                if(hasDueDate) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                // 0x10000 gates the decline-reason emptiness check that decides whether the
                // rejection reason row shows.
                dirtyFlags |= hasDeclineReason ? 0x10100L : 0x8080L;
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(hasLocation) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The comparison ignores case, so "NWO" and "nwo" both match; a null slug never
            // matches.
            if (catSlug != null) {
                isNwoCategory = catSlug.equalsIgnoreCase("nwo");
            } else {
                isNwoCategory = false;
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(isNwoCategory) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            // Status flags used for visibility. For example, approval status 2 hides both tenant
            // buttons, approval status 1 shows the sub-tenant line, and work-order status 3 shows
            // the rating block.
            boolean approvalStatusNot2 = approvalStatusValue != 2;
            boolean approvalStatusIs1 = approvalStatusValue == 1;
            // workOrderStatusNot3 starts the chain that decides whether uploading an attachment is
            // offered.
            workOrderStatusNot3 = workOrderStatusValue != 3;
            boolean workOrderStatusIs3 = workOrderStatusValue == 3;
            if((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= approvalStatusNot2 ? 0x100000000000000L : 0x80000000000000L;
            }
            if((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= approvalStatusIs1 ? 0x400000000000000L : 0x200000000000000L;
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(workOrderStatusNot3) {
                        // 0x10000000 records that the status is not 3, which is required before
                        // the "not 4" test at the next stage can be true.
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= workOrderStatusIs3 ? 0x4000000000000L : 0x2000000000000L;
            }
            tenantButtonsVisibility = approvalStatusNot2 ? View.VISIBLE : View.GONE;
            subTenantVisibility = approvalStatusIs1 ? View.VISIBLE : View.GONE;
            ratingVisibility = workOrderStatusIs3 ? View.VISIBLE : View.GONE;
        } else {
            // When the item group is not dirty, these placeholders are never applied, because
            // every item setter below is guarded by the same 0x18 mask.
            estimateNeeded = null;
            description = null;
            approveActionDate = null;
            approvalStatus = null;
            workorderCategory = null;
            dueDate = null;
            woDeclineReason = null;
            location = null;
            subTenantVisibility = 0;
            ratingVisibility = 0;
            workOrderStatusValue = 0;
            isNwoCategory = false;
            tenantButtonsVisibility = 0;
            workOrderStatusNot3 = false;
            hasEstimateNeeded = false;
            hasApproveActionDate = false;
            hasCategory = false;
            hasDueDate = false;
            hasDeclineReason = false;
            hasLocation = false;
        }

        // A null decline reason becomes an empty string so the reason text is cleared rather than
        // left from a previous item. The null outside the item group is never applied.
        String declineReasonText = (dirtyFlags & 0x18L) != 0 ? (hasDeclineReason ? woDeclineReason : "") : null;
        boolean dueDateNotEmpty;
        // Null and empty dates both count as empty. The check runs only when the due date was
        // present.
        if ((dirtyFlags & 0x400000L) != 0) {
            dueDateNotEmpty = !TextUtils.isEmpty(dueDate);
        } else {
            dueDateNotEmpty = false;
        }
        String categoryName;
        boolean hasCategoryName;
        // Reads the category's name only when a category object exists. A missing name counts as
        // no name.
        if ((dirtyFlags & 0x400L) != 0) {
            if (workorderCategory != null) {
                categoryName = workorderCategory.getCategoryName();
            } else {
                categoryName = null;
            }
            hasCategoryName = categoryName != null;
        } else {
            categoryName = null;
            hasCategoryName = false;
        }
        boolean locationNotEmpty;
        if ((dirtyFlags & 0x1000L) != 0) {
            locationNotEmpty = !TextUtils.isEmpty(location);
        } else {
            locationNotEmpty = false;
        }
        boolean declineReasonNotEmpty;
        if ((dirtyFlags & 0x10000L) != 0) {
            declineReasonNotEmpty = !TextUtils.isEmpty(woDeclineReason);
        } else {
            declineReasonNotEmpty = false;
        }
        boolean approveActionDateNotEmpty;
        if ((dirtyFlags & 0x1000000L) != 0) {
            approveActionDateNotEmpty = !TextUtils.isEmpty(approveActionDate);
        } else {
            approveActionDateNotEmpty = false;
        }
        boolean isSubUnitWO;
        String problemText;
        String rejectionDateText;
        // The combined mask covers approve-date present (0x4000), approver true (0x100000) and an
        // "nwo" slug (0x1000000000000000). Those are the only cases where the item is asked for a
        // formatted date, sub-unit status or problem text.
        if ((dirtyFlags & 0x1000000000104000L) != 0) {
            // Formats the approve action date with the root view's context; this is shown as the
            // rejection date.
            rejectionDateText = (dirtyFlags & 0x4000L) != 0 && workOrderItem != null
                    ? workOrderItem.getDateInDDMMYYYYFormat(getRoot().getContext(), approveActionDate) : null;
            if ((dirtyFlags & 0x100000L) != 0 && workOrderItem != null) {
                isSubUnitWO = workOrderItem.isSubUnitWO();
            } else {
                isSubUnitWO = false;
            }
            // The item's own problem text is used only for an "nwo" slug; any other slug is
            // replaced further down.
            problemText = (dirtyFlags & 0x1000000000000000L) != 0 && workOrderItem != null
                    ? workOrderItem.getProblem() : null;
        } else {
            rejectionDateText = null;
            problemText = null;
            isSubUnitWO = false;
        }
        // True only when the status is neither 3 nor 4. The 3 case is excluded by bit 0x10000000
        // being unset.
        boolean workOrderStatusNot4 = (dirtyFlags & 0x10000000L) != 0 && workOrderStatusValue != 4;
        // A null estimate-needed value counts as false, so the requested label stays hidden.
        boolean isEstimateNeeded = (dirtyFlags & 0x100000000L) != 0 && ViewDataBinding.safeUnbox(estimateNeeded);

        int locationVisibility;
        int rejectionReasonVisibility;
        int dueDateVisibility;
        int requestedLabelVisibility;
        // Second stage: folds each presence check into the value derived from it, so a missing
        // field always forces its row hidden or its text empty.
        if ((dirtyFlags & 0x18L) != 0) {
            if (!hasCategory) {
                hasCategoryName = false;
            }
            if (!hasLocation) {
                locationNotEmpty = false;
            }
            if (!hasApproveActionDate) {
                // Without an approve action date the rejection date text is emptied instead of
                // left null, which clears the view.
                rejectionDateText = "";
            }
            boolean showRejectionReason;
            // The rejection reason row needs a reason that is both present and non-empty; an empty
            // string keeps it hidden.
            if (hasDeclineReason) {
                showRejectionReason = declineReasonNotEmpty;
            } else {
                showRejectionReason = false;
            }
            if (!hasDueDate) {
                dueDateNotEmpty = false;
            }
            if (!hasApproveActionDate) {
                approveActionDateNotEmpty = false;
            }
            if (!workOrderStatusNot3) {
                workOrderStatusNot4 = false;
            }
            if (!hasEstimateNeeded) {
                isEstimateNeeded = false;
            }
            // Any slug other than "nwo", including a null slug or no item at all, shows the
            // emergency string from the problem view's resources. For example, slug "plumbing"
            // shows that string, while "NWO" shows the item's problem text.
            if (!isNwoCategory) {
                problemText = tvProblem.getResources().getString(R.string.common_emergency);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (hasCategoryName) {
                        // 0x400000000000 records that a category name exists and lets the later
                        // stage re-read and test it.
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= locationNotEmpty ? 0x4000040000L : 0x2000020000L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= showRejectionReason ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= dueDateNotEmpty ? 0x10000000000L : 0x8000000000L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= approveActionDateNotEmpty ? 0x1000000000000L : 0x800000000000L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (workOrderStatusNot4) {
                        // 0x40 marks status "not 3 and not 4" and is required for the "not 5" test
                        // that follows.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= isEstimateNeeded ? 0x40000000000L : 0x20000000000L;
            }
            // Each visibility is VISIBLE or GONE, never INVISIBLE, so hidden rows take no space.
            locationVisibility = locationNotEmpty ? View.VISIBLE : View.GONE;
            rejectionReasonVisibility = showRejectionReason ? View.VISIBLE : View.GONE;
            dueDateVisibility = dueDateNotEmpty ? View.VISIBLE : View.GONE;
            requestedLabelVisibility = isEstimateNeeded ? View.VISIBLE : View.GONE;
        } else {
            rejectionDateText = null;
            problemText = null;
            locationVisibility = 0;
            requestedLabelVisibility = 0;
            rejectionReasonVisibility = 0;
            dueDateVisibility = 0;
            workOrderStatusNot4 = false;
            locationNotEmpty = false;
            hasCategoryName = false;
            approveActionDateNotEmpty = false;
        }

        // Sub-unit status only matters for an approver. For a non-approver it is forced false,
        // which hides tenant approval.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (!isWorkOrderApproverBoolean) {
                isSubUnitWO = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (isSubUnitWO) {
                        // 0x1000000000 marks an approver's sub-unit order and is required to read
                        // the approval status for the "not 3" test.
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        } else {
            isSubUnitWO = false;
        }
        // Upload is offered only when the status is not 3, 4 or 5. For example, status 2 passes
        // all three tests, while 3, 4 or 5 hide it.
        boolean workOrderStatusNot5 = (dirtyFlags & 0x40L) != 0 && workOrderStatusValue != 5;

        if ((dirtyFlags & 0x18L) != 0) {
            // An empty or missing location is set to "" so the text view is cleared even though
            // the row is hidden.
            if (!locationNotEmpty) {
                location = "";
            }
            // hasDeclineReason is reused from here on to mean "reason present and approve action
            // date non-empty". The rejection block needs both, plus a non-empty reason.
            if (!approveActionDateNotEmpty) {
                hasDeclineReason = false;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (hasDeclineReason) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            location = null;
            hasDeclineReason = false;
        }

        boolean showCategoryName;
        // Re-reads the name only when an earlier stage found it non-null. An empty name then still
        // hides the category text.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (workorderCategory != null) {
                categoryName = workorderCategory.getCategoryName();
            }
            showCategoryName = !TextUtils.isEmpty(categoryName);
        } else {
            showCategoryName = false;
        }
        // True only for an approver's sub-unit order whose approval status is not 3. A null status
        // unboxes to 0 and passes.
        boolean approvalStatusNot3 = (dirtyFlags & 0x1000000000L) != 0 && ViewDataBinding.safeUnbox(workOrderItem != null
                ? workOrderItem.getApprovalStatus() : approvalStatus) != 3;

        int uploadAttachmentVisibility;
        if ((dirtyFlags & 0x18L) != 0) {
            // Completes the upload chain: failing the 3 or 4 test makes "not 5" false regardless
            // of the status value.
            if (!workOrderStatusNot4) {
                workOrderStatusNot5 = false;
            }
            if (!hasCategoryName) {
                showCategoryName = false;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= workOrderStatusNot5 ? 0x10000000000000L : 0x8000000000000L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (showCategoryName) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // Worked trace: status 2 sets bits 0x10000000 and 0x40, so upload is VISIBLE; status 4
            // leaves 0x40 unset, so it is GONE.
            uploadAttachmentVisibility = workOrderStatusNot5 ? View.VISIBLE : View.GONE;
        } else {
            uploadAttachmentVisibility = 0;
            showCategoryName = false;
        }

        int tenantApprovalVisibility;
        if ((dirtyFlags & 0x1cL) != 0) {
            // Tenant approval needs all three conditions: approver, sub-unit order, and approval
            // status other than 3.
            if (!isSubUnitWO) {
                approvalStatusNot3 = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= approvalStatusNot3 ? 0x40000000L : 0x20000000L;
            }
            // This visibility lives in the 0x1c group because a change to the approver flag alone
            // must update it.
            tenantApprovalVisibility = approvalStatusNot3 ? View.VISIBLE : View.GONE;
        } else {
            tenantApprovalVisibility = 0;
        }
        // The name is fetched again only when it will be displayed. That happens when bit
        // 0x4000000 shows it is non-empty.
        if ((dirtyFlags & 0x4000000L) != 0 && workorderCategory != null) {
            categoryName = workorderCategory.getCategoryName();
        }
        // The reason is checked again only when the combined "reason present and approve date
        // non-empty" bit is set.
        if ((dirtyFlags & 0x400000000L) != 0) {
            declineReasonNotEmpty = !TextUtils.isEmpty(woDeclineReason);
        }

        int rejectionVisibility;
        String categoryText;
        if ((dirtyFlags & 0x18L) != 0) {
            // Shows the category name only when it is non-empty; otherwise the view is cleared
            // with "".
            categoryText = showCategoryName ? categoryName : "";
            if (!hasDeclineReason) {
                declineReasonNotEmpty = false;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= declineReasonNotEmpty ? 0x40000000000000L : 0x20000000000000L;
            }
            // The rejection block shows only with a non-empty approve action date and a non-empty
            // decline reason. For example, a reason with a null approve date stays hidden.
            rejectionVisibility = declineReasonNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            categoryText = null;
            rejectionVisibility = 0;
        }

        // 0x12 means the listener changed or everything was invalidated. One listener receives
        // clicks from all seven views, so it has to tell them apart by the view it receives.
        if ((dirtyFlags & 0x12L) != 0) {
            this.btnResidentApproverApproveWorkOrder.setOnClickListener(clickListener);
            this.btnResidentApproverDeclineWorkOrder.setOnClickListener(clickListener);
            this.btnTenantApproveWorkOrder.setOnClickListener(clickListener);
            this.btnTenantDeclineWorkOrder.setOnClickListener(clickListener);
            this.ivClose.setOnClickListener(clickListener);
            this.tvNewComment.setOnClickListener(clickListener);
            this.tvUploadAttachment.setOnClickListener(clickListener);
        }
        // Item group applied. All text and visibility values computed above under mask 0x18 are
        // written here together, including the case where the item is null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnTenantApproveWorkOrder.setVisibility(tenantButtonsVisibility);
            this.btnTenantDeclineWorkOrder.setVisibility(tenantButtonsVisibility);
            this.clRatingView.setVisibility(ratingVisibility);
            this.clRejection.setVisibility(rejectionVisibility);
            this.clRejectionReason.setVisibility(rejectionReasonVisibility);
            // These helpers receive the whole item, which may be null, and set the text
            // themselves; no text for these views is computed in this method.
            WorkOrderDetailBindingKt.bindWorkOrderSubTenantApprovedDateText(this.tvApprovalRequired, workOrderItem);
            WorkOrderDetailBindingKt.bindWorkOrderCreatedDateText(this.tvCreatedDate, workOrderItem);
            TextViewBindingAdapter.setText(this.tvDescription, description);
            WorkOrderDetailBindingKt.bindWorkOrderDueDateText(this.tvDueDate, workOrderItem);
            this.tvDueDate.setVisibility(dueDateVisibility);
            this.tvDueDateLabel.setVisibility(dueDateVisibility);
            // The status label and the estimate report status are both filled from the same
            // unboxed status value.
            WorkOrderDetailBindingKt.bindWorkOrderStatusText(this.tvEstimateReportStatus, workOrderStatusValue);
            this.tvLocation.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.tvLocation, location);
            this.tvLocationLabel.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.tvProblem, problemText);
            TextViewBindingAdapter.setText(this.tvRejectionDate, rejectionDateText);
            TextViewBindingAdapter.setText(this.tvRejectionReason, declineReasonText);
            this.tvRequestedLabel.setVisibility(requestedLabelVisibility);
            this.tvSubTenant.setVisibility(subTenantVisibility);
            // The sub-tenant line's text is set by the helper, while its visibility comes from
            // approval status 1.
            WorkOrderDetailBindingKt.bindWorkOrderTenantCreatedText(this.tvSubTenant, workOrderItem);
            this.tvUploadAttachment.setVisibility(uploadAttachmentVisibility);
            TextViewBindingAdapter.setText(this.tvWorkOrderCategory, categoryText);
            WorkOrderDetailBindingKt.bindWorkOrderStatusText(this.tvWorkOrderStatus, workOrderStatusValue);
        }
        // Only tenant approval depends on the approver flag, so it is the only view updated for
        // bit 2.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.clTenantApproval.setVisibility(tenantApprovalVisibility);
        }
        // Runs the included comment layout's own pending bindings on every pass, independent of
        // the dirty bits checked above.
        executeBindingsOn(commentLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentLayout
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): isWorkOrderApprover
        flag 3 (0x8L): workOrderItem
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
