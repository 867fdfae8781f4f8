/*
 * Binds the add-card layout, which holds a card entry view and an included billing-info section,
 * to typed view references, and keeps the included binding in step with this one. The public
 * constructor has mapBindings walk the view tree into an 11-slot array using sIncludes and
 * sViewsWithIds. The private constructor then casts each slot into the parent class's fields.
 * invalidateAll and change reports from the included binding set bits in mDirtyFlags;
 * hasPendingBindings reads those bits along with the included binding's state, and executeBindings
 * clears them and runs the included binding's pass.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.BR;
import com.garlero.riseliving.R;

public class ActivityAddCardAdyenBindingImpl extends ActivityAddCardAdyenBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a change reported by includeBillingAddress and bit 0x2 a full invalidation.
     * The field starts at -1, with every bit set, until the constructor's invalidateAll replaces
     * it with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Size 11 matches the count passed to mapBindings: slot 0 is the root, 1 holds the
        // include, 2 the included binding and 3 to 10 the id views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_adyen_billing_info"},
            new int[] {2},
            new int[] {R.layout.view_adyen_billing_info});
        // Maps each plain view id to its array slot, and these slots must match the bindings[]
        // indices cast in the private constructor. For example, R.id.buttonAddCard goes to slot 8,
        // and bindings[8] is cast to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.editProfileToolbar, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvAddCardLabel, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.buttonAddCard, 8);
        sViewsWithIds.put(R.id.marginView, 9);
        sViewsWithIds.put(R.id.tilNameCard, 10);
    }


    public ActivityAddCardAdyenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddCardAdyenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is watched as local field 0, which
        // is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.Button) bindings[8]
            , (com.adyen.checkout.card.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.garlero.riseliving.databinding.ViewAdyenBillingInfoBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find the root ConstraintLayout, so it is no
        // longer read as a binding marker.
        this.clAddCardAdyen.setTag(null);
        // Registers the included binding as local field 0, so its change reports reach
        // onFieldChange.
        setContainedBinding(this.includeBillingAddress);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeBillingAddress.invalidateAll();
        // Schedules a binding pass that ends in executeBindings, rather than binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending when either its own bits or the included binding's are set.
        if (includeBillingAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and every id is answered
        // with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included layout's rebinds tied to the same lifecycle.
        includeBillingAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBillingAddress((com.garlero.riseliving.databinding.ViewAdyenBillingInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBillingAddress(com.garlero.riseliving.databinding.ViewAdyenBillingInfoBinding IncludeBillingAddress, int fieldId) {
        // Only a whole-object change (BR._all) marks the parent dirty; for example, flags 0x2
        // become 0x3. Any other field id returns false and leaves the flags as they are.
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
            // Flags are cleared before the included pass runs, so a change reported during that
            // pass sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeBillingAddress);
    }
    /* flag mapping
        flag 0 (0x1L): includeBillingAddress
        flag 1 (0x2L): null
    flag mapping end*/
}
