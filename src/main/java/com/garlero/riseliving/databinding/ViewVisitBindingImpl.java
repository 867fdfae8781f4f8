/*
 * Fills six TextViews of the visit layout from the VisitInfo held in mVisit. The constructor
 * collects the layout's views into an 18-slot array, passes slots 1 to 17 to the base class fields
 * and keeps slot 0, the root, for itself. setVisit and invalidateAll raise bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, reads
 * the VisitInfo getters once and writes the strings into the views. Changes made inside a
 * VisitInfo after it has been set are not observed.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewVisitBindingImpl extends ViewVisitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Static map from view ID to slot in the bindings array, shared by every instance.
        // mapBindings puts clVisitHeader in slot 1 and so on up to tvDeleteVisit in slot 17. The
        // casts in the private constructor read the same slot numbers, so the map and the casts
        // must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clVisitHeader, 1);
        sViewsWithIds.put(R.id.ivExpandIcon, 2);
        sViewsWithIds.put(R.id.ivCollapseIcon, 3);
        sViewsWithIds.put(R.id.clPassType, 4);
        sViewsWithIds.put(R.id.tvPassType, 5);
        sViewsWithIds.put(R.id.clStartAndEndTime, 6);
        sViewsWithIds.put(R.id.tvStartTime, 7);
        sViewsWithIds.put(R.id.tvEndTime, 8);
        sViewsWithIds.put(R.id.clStartAndEndDate, 9);
        sViewsWithIds.put(R.id.tvStartDate, 10);
        sViewsWithIds.put(R.id.tvEndDate, 11);
        sViewsWithIds.put(R.id.clSelectDate, 12);
        sViewsWithIds.put(R.id.tvSelectDate, 13);
        sViewsWithIds.put(R.id.clSelector, 14);
        sViewsWithIds.put(R.id.daySelector, 15);
        sViewsWithIds.put(R.id.daySelectorWeekly, 16);
        sViewsWithIds.put(R.id.tvDeleteVisit, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: slot 0 for the root plus the 17 views with IDs. A view added to
        // the map needs this count raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never reacting
        // to anything.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.GridView) bindings[15]
            , (android.widget.GridView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root, so a later lookup of the binding from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the whole-layout flag. This replaces the all-ones value from
                // the field initializer, so right after construction mDirtyFlags is exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes before the next frame are applied in one pass.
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
        // Used when the variable ID is chosen at run time. Only BR.visit is accepted; any other ID
        // changes nothing and returns false, and a non-VisitInfo value under BR.visit fails the
        // cast.
        boolean variableSet = true;
        if (BR.visit == variableId) {
            setVisit((com.garlero.riseliving.models.common.VisitInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisit(@Nullable com.garlero.riseliving.models.common.VisitInfo Visit) {
        // The reference is stored before the flag is raised, so the rebind that the flag triggers
        // reads the new value.
        this.mVisit = Visit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visit);
        // Example: right after construction mDirtyFlags is 0x2; this call makes it 0x3 and
        // schedules a single rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits inside a VisitInfo after setVisit never reach the views
        // until setVisit or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setVisit that arrives
            // during this pass raises a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.common.VisitInfo visit = mVisit;
        java.lang.String visitPassType = null;
        java.lang.String visitStartTime = null;
        java.lang.String visitEndTime = null;
        java.lang.String visitStartDate = null;
        java.lang.String visitEndDate = null;
        java.lang.String visitSpecificDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null visit all six strings stay null, so every field is set to null text
                // and the row is blanked.
                if (visit != null) {
                    // read visit.passType
                    visitPassType = visit.getPassType();
                    // read visit.startTime
                    visitStartTime = visit.getStartTime();
                    // read visit.endTime
                    visitEndTime = visit.getEndTime();
                    // read visit.startDate
                    visitStartDate = visit.getStartDate();
                    // read visit.endDate
                    visitEndDate = visit.getEndDate();
                    // read visit.specificDate
                    visitSpecificDate = visit.getSpecificDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips views whose text already matches, so rebinding
            // an unchanged visit leaves them untouched. tvSelectDate is filled from specificDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassType, visitPassType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, visitStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, visitEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, visitStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, visitEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectDate, visitSpecificDate);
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
