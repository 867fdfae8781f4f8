/*
 * Maps the billing_info view tree into a 16-slot array once and passes the slots, cast to their
 * view types, to the BillingInfoBinding constructor. sViewsWithIds assigns slots 1 to 15 by view
 * id, and slot 0 holds the root ConstraintLayout, which is used only to clear its tag. With no
 * variables or expressions, setVariable, onFieldChange and executeBindings do no view work.
 * mDirtyFlags alone tracks whether a pass is pending, guarded by synchronized(this).
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;

public class BillingInfoBindingImpl extends BillingInfoBinding  {

    /**
     * Keys are view ids and values are array slots. For example, R.id.etCountry maps to 13, so the
     * constructor passes bindings[13], cast to AutoCompleteTextView, as the etCountry argument.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBillingAdress, 1);
        sViewsWithIds.put(R.id.tiStreet, 2);
        sViewsWithIds.put(R.id.etStreet, 3);
        sViewsWithIds.put(R.id.tiApartment, 4);
        sViewsWithIds.put(R.id.etApartment, 5);
        sViewsWithIds.put(R.id.tiCity, 6);
        sViewsWithIds.put(R.id.etCity, 7);
        sViewsWithIds.put(R.id.tiState, 8);
        sViewsWithIds.put(R.id.etState, 9);
        sViewsWithIds.put(R.id.tiZip, 10);
        sViewsWithIds.put(R.id.etZip, 11);
        sViewsWithIds.put(R.id.tiCountry, 12);
        sViewsWithIds.put(R.id.etCountry, 13);
        sViewsWithIds.put(R.id.pbCountryLoader, 14);
        sViewsWithIds.put(R.id.ivCountry, 15);
    }

  /**
   * Starts at -1, with every bit dirty, until the constructor's invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1;

    /**
     * 16 is the largest slot, 15, plus one, so every mapped view and the root have a place.
     */
    public BillingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout. It is not passed as a field; its tag is set to null
     * right after the super call.
     */
    private BillingInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, so getBinding and repeat bind calls on that view return
        // this object.
        setRootTag(root);
        // Marks bit 0x1 and schedules one executeBindings pass.
        invalidateAll();
    }

@Override
  public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so the scheduled pass can take the monitor without contention
        // from this call.
        requestRebind();
    }

  @Override
  public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the starting -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
      return false;
      }

  @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Keeps no value; every variableId, with any value, returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, because the local field count is 0, so nothing can change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, after which hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
