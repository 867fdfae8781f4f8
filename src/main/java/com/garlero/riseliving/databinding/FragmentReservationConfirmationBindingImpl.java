/*
 * Builds the confirmation screen's binding from an inflated tree. The public constructor maps
 * views into a twenty-slot array using the id table, and the private one hands each slot to the
 * superclass in its parameter order, then marks the root and schedules a first rebind. mDirtyFlags
 * starts with all bits set, so the binding reports pending work at once. invalidateAll narrows it
 * to bit 0, and executeBindings zeroes it.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Concrete binding of fragment_reservation_confirmation: finds the views by id, with no variables or expressions, so a rebind only clears the dirty flag.
 */
public class FragmentReservationConfirmationBindingImpl extends FragmentReservationConfirmationBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array. Slots 1 to 19 are the views and slot 0 is
    // the ConstraintLayout root, hence the 20 slots in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvAmenityName, 2);
    sViewsWithIds.put(R.id.tvDate, 3);
    sViewsWithIds.put(R.id.tvLayout, 4);
    sViewsWithIds.put(R.id.tvFullName, 5);
    sViewsWithIds.put(R.id.tvEmail, 6);
    sViewsWithIds.put(R.id.clPhone, 7);
    sViewsWithIds.put(R.id.tvPhone, 8);
    sViewsWithIds.put(R.id.clCompany, 9);
    sViewsWithIds.put(R.id.tvCompany, 10);
    sViewsWithIds.put(R.id.clNoteToStaff, 11);
    sViewsWithIds.put(R.id.etNoteToStaff, 12);
    sViewsWithIds.put(R.id.clBookingAmount, 13);
    sViewsWithIds.put(R.id.rvPrice, 14);
    sViewsWithIds.put(R.id.tvTotalPrice, 15);
    sViewsWithIds.put(R.id.clTermConditions, 16);
    sViewsWithIds.put(R.id.cbTerms, 17);
    sViewsWithIds.put(R.id.tvTerms, 18);
    sViewsWithIds.put(R.id.btnReserve, 19);
  }

  public FragmentReservationConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private FragmentReservationConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not slot order: btnReserve comes first
    // but lives in slot 19, and cbTerms lives in slot 17. Editing the id table means updating both
    // the casts and this order.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[19]
      , (android.widget.CheckBox) bindings[17]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (android.widget.EditText) bindings[12]
      , (android.widget.ImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[14]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[15]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be fetched from that view later.
    setRootTag(root);
    // Called after the fields are set; it changes the flags from all ones to 0x1 and schedules the
    // first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts, including the all-ones start value, so this is true from
        // construction until executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables, so every id is reported as set and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a rebind only clears the flags, and hasPendingBindings then returns
      // false.
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
