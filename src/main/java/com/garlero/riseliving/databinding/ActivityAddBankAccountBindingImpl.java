/*
 * Binds the add-bank-account layout by finding its 21 id-tagged views and the root in one pass and
 * passing them to the abstract binding's fields. A static id-to-slot table drives that pass, and
 * the private constructor casts each slot to the type its field needs. Dirty-flag methods, guarded
 * by the binding's own lock, record whether a rebind is pending. With no variables or observable
 * fields in the layout, a rebind just resets the flag.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlero.riseliving.R;

public class ActivityAddBankAccountBindingImpl extends ActivityAddBankAccountBinding {

  /**
   * Gives each view id a slot from 1 to 21 in the bindings array; slot 0 is kept for the root
   * ConstraintLayout and needs no entry.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.tilFirstName, 4);
    sViewsWithIds.put(R.id.etFirstName, 5);
    sViewsWithIds.put(R.id.tilLastName, 6);
    sViewsWithIds.put(R.id.etLastName, 7);
    sViewsWithIds.put(R.id.tilEmail, 8);
    sViewsWithIds.put(R.id.etEmail, 9);
    sViewsWithIds.put(R.id.etRouting, 10);
    sViewsWithIds.put(R.id.etAccountNumber, 11);
    sViewsWithIds.put(R.id.tilBankAccountHolder, 12);
    sViewsWithIds.put(R.id.etHolderName, 13);
    sViewsWithIds.put(R.id.tilCountry, 14);
    sViewsWithIds.put(R.id.etCountry, 15);
    sViewsWithIds.put(R.id.tvAccountHolderType, 16);
    sViewsWithIds.put(R.id.rgHolderType, 17);
    sViewsWithIds.put(R.id.rbIndividual, 18);
    sViewsWithIds.put(R.id.rbCompany, 19);
    sViewsWithIds.put(R.id.spinnerAccountType, 20);
    sViewsWithIds.put(R.id.btnSubmit, 21);
  }

  public ActivityAddBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 22 is the bindings array length: 21 mapped views plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }
  /**
   * Cast order follows the abstract constructor's parameters, not slot order; for example
   * R.id.btnSubmit maps to 21, so bindings[21] becomes the Button passed second, while
   * tilFirstName at slot 4 is passed eighteenth.
   */
  private ActivityAddBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.Button) bindings[21]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.EditText) bindings[11]
        , (android.widget.AutoCompleteTextView) bindings[15]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[10]
        , (android.widget.RadioButton) bindings[19]
        , (android.widget.RadioButton) bindings[18]
        , (android.widget.RadioGroup) bindings[17]
        , (com.garlero.riseliving.utils.materialspinner.MaterialSpinner) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[16]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Marks the root as owned by this binding; the root ConstraintLayout's own tag was cleared on
    // the line above.
    setRootTag(root);
    // Comes after every field assignment, so the first rebind request sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Leaves only the root bit set, replacing the all-ones value the field starts with.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock used by invalidateAll and executeBindings, so it sees their
        // latest write.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so field changes never mark the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, a rebind only clears the flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): root
    flag mapping end*/
}
