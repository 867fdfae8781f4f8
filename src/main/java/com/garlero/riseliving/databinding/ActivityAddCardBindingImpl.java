/*
 * Concrete binding for the activity_add_card layout, whose billing section comes from an included
 * billing_info layout. Construction has mapBindings fill a 14-slot array, casts the slots into the
 * parent's fields, and registers the included binding so its changes are observed. mDirtyFlags
 * records full invalidations and included-layout changes. hasPendingBindings combines those flags
 * with the included binding's state. executeBindings has no view values of its own to set, so it
 * clears the flags and runs the included binding's pass.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.BR;
import com.garlero.riseliving.R;

public class ActivityAddCardBindingImpl extends ActivityAddCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a change reported by layoutBillingInfo and bit 0x2 a full invalidation. The
     * field starts at -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Uses 14 slots: 0 is the root, 1 the ConstraintLayout holding the billing_info include, 2
        // that include's BillingInfoBinding, and 3 to 13 the id views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"billing_info"},
            new int[] {2},
            new int[] {R.layout.billing_info});
        // Slot numbers here must match the indices cast in the private constructor. For example,
        // R.id.card_input_widget goes to slot 7, and bindings[7] is cast to CardInputWidget as the
        // third argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tvinfo, 6);
        sViewsWithIds.put(R.id.card_input_widget, 7);
        sViewsWithIds.put(R.id.layout_edit, 8);
        sViewsWithIds.put(R.id.tvCardNumber, 9);
        sViewsWithIds.put(R.id.etExpiryDate, 10);
        sViewsWithIds.put(R.id.tiCardHolderName, 11);
        sViewsWithIds.put(R.id.etHolderName, 12);
        sViewsWithIds.put(R.id.btnSubmit, 13);
    }


    public ActivityAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; layoutBillingInfo is watched as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.Button) bindings[13]
            , (com.stripe.android.view.CardInputWidget) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (com.garlero.riseliving.databinding.BillingInfoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the included binding as local field 0, so its change reports come back through
        // onFieldChange.
        setContainedBinding(this.layoutBillingInfo);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Neither ConstraintLayout is kept as a field: their tags are just cleared, and the root
        // then takes this binding as its tag.
        setRootTag(root);
        // Sets the first flags and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwards the invalidation so the billing section rebinds in the same pass.
        layoutBillingInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's bits or the included binding's are set.
        if (layoutBillingInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle as the parent.
        layoutBillingInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBillingInfo((com.garlero.riseliving.databinding.BillingInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBillingInfo(com.garlero.riseliving.databinding.BillingInfoBinding LayoutBillingInfo, int fieldId) {
        // Only BR._all marks the parent dirty; for example, flags 0 become 0x1. Other field ids
        // return false and change nothing.
        if (fieldId == BR._all) {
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
            // Clearing first means a change raised while the included pass runs sets a new bit
            // instead of being wiped out.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutBillingInfo);
    }
    /* flag mapping
        flag 0 (0x1L): layoutBillingInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
