/*
 * Binds the billing-address layout, which has no variables. One pass of mapBindings finds the root
 * FrameLayout and fourteen views with ids. Every view except the root goes to the parent
 * constructor as a typed field. The dirty-flag cycle only records whether a binding pass is still
 * due: invalidateAll sets the flag, requestRebind schedules the pass, and executeBindings clears
 * the flag without writing to any view.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewAdyenBillingInfoBindingImpl extends ViewAdyenBillingInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root. Slot
        // order is not constructor order: tilZip sits in slot 14 but is the seventh
        // TextInputLayout handed to super, right after tilStreet in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tilApartment, 1);
        sViewsWithIds.put(R.id.tilCity, 2);
        sViewsWithIds.put(R.id.tilCountry, 3);
        sViewsWithIds.put(R.id.tilPostalCode, 4);
        sViewsWithIds.put(R.id.tilState, 5);
        sViewsWithIds.put(R.id.tilStreet, 6);
        sViewsWithIds.put(R.id.tvApartment, 7);
        sViewsWithIds.put(R.id.tvBillingAddress, 8);
        sViewsWithIds.put(R.id.tvCity, 9);
        sViewsWithIds.put(R.id.tvCountry, 10);
        sViewsWithIds.put(R.id.tvState, 11);
        sViewsWithIds.put(R.id.tvStreet, 12);
        sViewsWithIds.put(R.id.tvZip, 13);
        sViewsWithIds.put(R.id.tilZip, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewAdyenBillingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the fourteen ids above. Adding an id needs both a
        // new map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewAdyenBillingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are registered, which is why
        // onFieldChange can return a constant false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings read from the root. setRootTag then stores this binding on
        // the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here because flag 0 is the only flag this layout
                // has.
                mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules executeBindings for a later frame; it does not run the pass
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so this reports true from construction until the first
            // executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags together under the lock. A later invalidateAll therefore sets
        // a fresh flag and schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
