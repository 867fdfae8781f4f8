/*
 * Supplies the concrete change-password binding. The static table gives each of the fifteen view
 * ids a slot from 1 to 15, and mapBindings walks the inflated tree once into a sixteen-element
 * array with the ConstraintLayout root at slot 0. The private constructor casts each slot to its
 * declared type and passes the views in order to the superclass. The layout has no variables or
 * observed fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear mDirtyFlags under the object lock.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the superclass parameter order. For example, etNewPassword maps to
        // 5, bindings[5] is cast to TextInputEditText and becomes the fifth view argument, and the
        // superclass stores it in etNewPassword.
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.clPasswordCriteria, 2);
        sViewsWithIds.put(R.id.etConfirmNewPassword, 3);
        sViewsWithIds.put(R.id.etCurrentPassword, 4);
        sViewsWithIds.put(R.id.etNewPassword, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tilCurrentPasswordWrapper, 7);
        sViewsWithIds.put(R.id.tvCurrentPasswordLabel, 8);
        sViewsWithIds.put(R.id.tvLengthRestriction, 9);
        sViewsWithIds.put(R.id.tvOneDigitCaseRestriction, 10);
        sViewsWithIds.put(R.id.tvOneLowerCaseRestriction, 11);
        sViewsWithIds.put(R.id.tvOneSpecialCharacterRestriction, 12);
        sViewsWithIds.put(R.id.tvOneUpperCaseRestriction, 13);
        sViewsWithIds.put(R.id.tvUserProfileLabel, 14);
        sViewsWithIds.put(R.id.tvConfirmNewPasswordError, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the root slot plus the fifteen mapped ids, so a new id needs both a new
        // slot here and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, then slots 1 to 15 in order. A view whose type differs
        // from its cast makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to identify the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, per the flag mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, since mDirtyFlags starts with all bits set, until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id is accepted without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
