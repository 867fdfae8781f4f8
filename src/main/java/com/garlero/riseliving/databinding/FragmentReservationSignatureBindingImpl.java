/*
 * Builds the signature binding. The public constructor maps the tree into a seven-slot array, with
 * the root at slot 0 and the six ids at slots 1 to 6. The private one passes the slots to the
 * superclass in its parameter order, then tags the root and schedules a first rebind. The single
 * long of dirty flags is the only state; there are no variables or observed fields.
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
 * Concrete binding of fragment_reservation_signature: finds the views by id, with no variables or expressions, so a rebind only clears the dirty flag.
 */
public class FragmentReservationSignatureBindingImpl extends FragmentReservationSignatureBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvQuestion, 1);
    sViewsWithIds.put(R.id.signaturePad, 2);
    sViewsWithIds.put(R.id.tvPlaceHolder, 3);
    sViewsWithIds.put(R.id.tvClear, 4);
    sViewsWithIds.put(R.id.btnReject, 5);
    sViewsWithIds.put(R.id.btnConfirm, 6);
  }

  public FragmentReservationSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentReservationSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order differs from slot order: btnConfirm is slot 6 yet goes first, and
    // tvQuestion is slot 1 yet goes last.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[6]
      , (android.widget.Button) bindings[5]
      , (com.garlero.riseliving.utils.signature.views.SignaturePad) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so it can be fetched from the view later.
    setRootTag(root);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist here, so any id is accepted and the value is ignored.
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
      // Clearing the flags is the whole rebind, since nothing in the layout is bound.
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
