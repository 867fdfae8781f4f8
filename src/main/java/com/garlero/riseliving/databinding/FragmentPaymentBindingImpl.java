/*
 * Binds the payment fragment's views to fields. The static table gives each child view id an array
 * slot, the public constructor has the library fill a 12-slot array from the root's view tree, and
 * the private constructor passes those slots to the superclass. No expression bindings are held,
 * so the dirty flag only records whether a rebind was requested. Construction ends with
 * invalidateAll, so a new binding reports pending work until executeBindings runs.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left out because it holds the root view; ids take slots 1 to 11, which is why
        // the array size passed below is 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llAmount, 1);
        sViewsWithIds.put(R.id.tvAmountDue, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.llRefreshAmount, 4);
        sViewsWithIds.put(R.id.llAutoPayment, 5);
        sViewsWithIds.put(R.id.switch1, 6);
        sViewsWithIds.put(R.id.paymentInfoText, 7);
        sViewsWithIds.put(R.id.btnMakePayment, 8);
        sViewsWithIds.put(R.id.btnAutoPayment, 9);
        sViewsWithIds.put(R.id.btnManageCards, 10);
        sViewsWithIds.put(R.id.btnManageBankAccountsCards, 11);
    }

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must match the table above. For example, slot 9, filled by the view with id
        // btnAutoPayment, is the first Button passed, and slot 0, the root, is passed as the
        // SwipeRefreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, and hasPendingBindings
                // treats any nonzero value as pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so executing only resets the flag and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
