/*
 * Connects the search-criteria fragment layout to its view objects. The constructor has the data
 * binding library's mapBindings walk the inflated tree into a 65-slot array, using sViewsWithIds
 * to place views that have ids and sIncludes to place the included package-search binding, then
 * passes each slot to the superclass fields. The layout binds no variables, so the only tracked
 * state is mDirtyFlags: bit 0x1 is set when the included binding reports a change and 0x2 is set
 * by invalidateAll. Rebinds, hasPendingBindings checks and the lifecycle owner are all passed on
 * to that included binding, and executeBindings only clears the flags and runs the included
 * binding's pass.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentSearchCriteriaBindingImpl extends FragmentSearchCriteriaBinding {

    /**
     * Describes the one include in this layout; mapBindings uses it to create the included
     * layout's binding and store it in its own slot of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 65 to match the slot count passed to mapBindings in the public constructor;
        // both numbers must grow together if views are added.
        sIncludes = new ViewDataBinding.IncludedLayouts(65);
        // The include sits inside the view at slot 1 and its binding goes to slot 2; the include
        // name, target slot and layout resource are given by three parallel arrays, which must
        // stay the same length.
        sIncludes.setIncludes(1, 
            new String[] {"layout_package_search"},
            new int[] {2},
            new int[] {R.layout.layout_package_search});
        // Maps each view id to its slot in the bindings array, filling slots 3 to 64; slot 0 is
        // the root, slot 1 the container of the include and slot 2 the included binding, and none
        // of these needs an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSearchParent, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ivHeaderSeparator, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.clCategory, 8);
        sViewsWithIds.put(R.id.tiCategory, 9);
        sViewsWithIds.put(R.id.etCategory, 10);
        sViewsWithIds.put(R.id.ivCategory, 11);
        sViewsWithIds.put(R.id.clPropertiesWO, 12);
        sViewsWithIds.put(R.id.tvPropertiesTitle, 13);
        sViewsWithIds.put(R.id.tvProperties, 14);
        sViewsWithIds.put(R.id.ivProperties, 15);
        sViewsWithIds.put(R.id.clUnitNumber, 16);
        sViewsWithIds.put(R.id.tilUnitNumber, 17);
        sViewsWithIds.put(R.id.etUnitNumber, 18);
        sViewsWithIds.put(R.id.ivUnitNumber, 19);
        sViewsWithIds.put(R.id.tiServiceId, 20);
        sViewsWithIds.put(R.id.etServiceId, 21);
        sViewsWithIds.put(R.id.tilYardiWorkOrderId, 22);
        sViewsWithIds.put(R.id.etYardiWorkOrderId, 23);
        sViewsWithIds.put(R.id.clStartDate, 24);
        sViewsWithIds.put(R.id.tvStartDateView, 25);
        sViewsWithIds.put(R.id.tvStartDate, 26);
        sViewsWithIds.put(R.id.clEndDate, 27);
        sViewsWithIds.put(R.id.tvEndDateView, 28);
        sViewsWithIds.put(R.id.tvEndDate, 29);
        sViewsWithIds.put(R.id.clDueDateStartDate, 30);
        sViewsWithIds.put(R.id.tvDueDateStartView, 31);
        sViewsWithIds.put(R.id.tvDueDateStartDate, 32);
        sViewsWithIds.put(R.id.clDueDateEndDate, 33);
        sViewsWithIds.put(R.id.tvDueDateEndView, 34);
        sViewsWithIds.put(R.id.tvDueDateEndDate, 35);
        sViewsWithIds.put(R.id.ivDateSeparator, 36);
        sViewsWithIds.put(R.id.checkAllLayout, 37);
        sViewsWithIds.put(R.id.tvCheckAll, 38);
        sViewsWithIds.put(R.id.tvCheckAllOrTap, 39);
        sViewsWithIds.put(R.id.sbSwitchAll, 40);
        sViewsWithIds.put(R.id.ivCheckAllSeparator, 41);
        sViewsWithIds.put(R.id.rvCheckbox, 42);
        sViewsWithIds.put(R.id.clApprovalStatusWO, 43);
        sViewsWithIds.put(R.id.tvApprovalStatusView, 44);
        sViewsWithIds.put(R.id.tvApprovalStatuses, 45);
        sViewsWithIds.put(R.id.ivApprovalStatusFakeSpinnerIcon, 46);
        sViewsWithIds.put(R.id.rlCreatedBy, 47);
        sViewsWithIds.put(R.id.tvCreatedBy, 48);
        sViewsWithIds.put(R.id.ivCreatedByFakeSpinnerIcon, 49);
        sViewsWithIds.put(R.id.rlAssignegTo, 50);
        sViewsWithIds.put(R.id.tvAssignegTo, 51);
        sViewsWithIds.put(R.id.ivAssignegToFakeSpinnerIcon, 52);
        sViewsWithIds.put(R.id.clWOCategory, 53);
        sViewsWithIds.put(R.id.tiWOCategory, 54);
        sViewsWithIds.put(R.id.edWOCategory, 55);
        sViewsWithIds.put(R.id.ivWOCategory, 56);
        sViewsWithIds.put(R.id.clWOProblem, 57);
        sViewsWithIds.put(R.id.tiWOProblem, 58);
        sViewsWithIds.put(R.id.edWOProblem, 59);
        sViewsWithIds.put(R.id.ivWOProblem, 60);
        sViewsWithIds.put(R.id.viewBottom, 61);
        sViewsWithIds.put(R.id.clCTAButton, 62);
        sViewsWithIds.put(R.id.btnReset, 63);
        sViewsWithIds.put(R.id.btnApply, 64);
    }
    /**
     * Bit 0x1 marks a change reported by the included binding and 0x2 a full invalidation; the
     * starting value of -1 sets every bit, but the constructor's call to invalidateAll replaces it
     * with 0x2 before any bind runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree first, because the private constructor needs the resulting array to
     * fill the superclass's final fields.
     */
    public FragmentSearchCriteriaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private FragmentSearchCriteriaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included binding is observed as local
        // field 0, so its changes arrive in onFieldChange. Each cast must match the view type at
        // its slot, or the constructor throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[64]
            , (android.widget.Button) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.AutoCompleteTextView) bindings[55]
            , (android.widget.AutoCompleteTextView) bindings[59]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.EditText) bindings[21]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[60]
            , (com.garlero.riseliving.databinding.LayoutPackageSearchBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.Switch) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[58]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[61]
            );
        // This container has no entry in sViewsWithIds, so mapBindings reached it through its tag;
        // the tag is cleared once the view is held in a field.
        this.clPackageSearch.setTag(null);
        // Registers the included binding as a child, so a rebind requested by the included binding
        // is routed through this one.
        setContainedBinding(this.layoutPackageSearch);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this instance
        // instead of building another.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass, so the views are bound before
        // any change has been reported.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidation drops the narrower bit 0x1, which
                // executeBindings would clear anyway.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, since executeBindings reaches it only through
        // executeBindingsOn.
        layoutPackageSearch.invalidateAll();
        // Schedules a later executeBindings pass instead of binding at once; repeated calls before
        // that pass lead to a single bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the setters use, so a flag set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because this binding's pass runs it.
        if (layoutPackageSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and every id, known or not,
        // returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle as this one.
        this.layoutPackageSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, matching the constructor's count of 1; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPackageSearch((com.garlero.riseliving.databinding.LayoutPackageSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPackageSearch(com.garlero.riseliving.databinding.LayoutPackageSearchBinding LayoutPackageSearch, int fieldId) {
        // Only field id 0, which the library uses for a change to the whole object, marks this
        // binding dirty; a change to a single property of the included binding returns false and
        // sets no flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change the child reports during its
            // pass sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so binding consists only of running the
        // included binding's pending pass now, inside this one.
        executeBindingsOn(layoutPackageSearch);
    }
}
