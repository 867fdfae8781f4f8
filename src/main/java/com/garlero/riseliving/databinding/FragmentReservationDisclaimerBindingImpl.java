/*
 * Builds the disclaimer binding. The public constructor maps the tree into an eight-slot array,
 * with the root at slot 0 and the seven ids at slots 1 to 7. The private one casts the slots in
 * the superclass's parameter order, then tags the root and schedules a first rebind. With no
 * variables, the dirty flag is the only state.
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
 * Concrete binding of fragment_reservation_disclaimer: finds the views by id, with no variables or expressions, so a rebind only clears the dirty flag.
 */
public class FragmentReservationDisclaimerBindingImpl extends FragmentReservationDisclaimerBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers set the array positions read in the private constructor; slot 0 is left for the
    // ConstraintLayout root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.disclaimerText, 3);
    sViewsWithIds.put(R.id.pdfView, 4);
    sViewsWithIds.put(R.id.progressMain, 5);
    sViewsWithIds.put(R.id.cbTerms, 6);
    sViewsWithIds.put(R.id.tvBook, 7);
  }

  public FragmentReservationDisclaimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentReservationDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass parameters: cbTerms is slot 6 but goes first, and tvTitle
    // is slot 2 but goes last.
    super(bindingComponent, root, 0
      , (android.widget.CheckBox) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (com.garlero.riseliving.utils.pdfviewer.PDFView) bindings[4]
      , (android.widget.ProgressBar) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[2]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // True from construction, since the flags start as all ones, until executeBindings zeroes
        // them.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a rebind only clears the flags, and hasPendingBindings then turns
      // false.
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
