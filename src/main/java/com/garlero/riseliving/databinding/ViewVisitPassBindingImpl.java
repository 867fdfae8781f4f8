/*
 * Binds a VisitInfo to the view_visit_pass layout: a label into a TextView that has no ID, and the
 * pass date and time into tvPassDate and tvPassTime. The constructor gathers five views, passes
 * slots 1 to 3 to the base class and keeps the root and the label view itself. setVisit and
 * invalidateAll raise bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * the bits under the lock and copies three getter results into the views.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewVisitPassBindingImpl extends ViewVisitPassBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views with IDs are listed here. The label TextView is found by its
        // binding tag and takes slot 4.
        sViewsWithIds.put(R.id.clVisitPassInfo, 1);
        sViewsWithIds.put(R.id.tvPassDate, 2);
        sViewsWithIds.put(R.id.tvPassTime, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewVisitPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the three views with IDs at 1 to 3, and the tagged label view at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewVisitPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The label view was found through its tag, and clearing it leaves the view with no
        // binding marker.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full rebind. Bit 0 marks a new visit, and the mask 0x3 in
                // executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.visit == variableId) {
            // Only BR.visit is handled; any other ID returns false without touching the binding.
            setVisit((com.garlero.riseliving.models.common.VisitInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisit(@Nullable com.garlero.riseliving.models.common.VisitInfo Visit) {
        // Stored before the bit is raised, so the pending rebind reads the new reference.
        this.mVisit = Visit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so later changes inside the VisitInfo need another setVisit or
        // invalidateAll before they reach the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are cleared inside the lock, a setVisit that runs during this pass
            // raises a new bit and a new rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.common.VisitInfo visit = mVisit;
        java.lang.String visitVisitLabel = null;
        java.lang.String visitVisitPassDate = null;
        java.lang.String visitVisitPassTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null visit leaves all three strings null, so the label, date and time are all
                // set to null text.
                if (visit != null) {
                    // read visit.visitLabel
                    visitVisitLabel = visit.getVisitLabel();
                    // read visit.visitPassDate
                    visitVisitPassDate = visit.getVisitPassDate();
                    // read visit.visitPassTime
                    visitVisitPassTime = visit.getVisitPassTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: construction plus one setVisit gives flags 0x2 | 0x1 = 0x3, so this block
            // runs once. The flags were already reset to 0, so hasPendingBindings then returns
            // false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, visitVisitLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassDate, visitVisitPassDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassTime, visitVisitPassTime);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visit
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
