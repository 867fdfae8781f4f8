/*
 * Fills the fields of ItemBankAccountPaymentBinding from a view tree and runs the rebind cycle for
 * a layout that binds no expressions. The constructor locates the views through mapBindings, tags
 * the root with this binding and marks everything dirty. The rebind requested there later reaches
 * executeBindings, which only clears mDirtyFlags. hasPendingBindings reads the same flags under
 * the object lock.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ItemBankAccountPaymentBindingImpl extends ItemBankAccountPaymentBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root, so
   * the ids start at 1.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivTopDivider, 1);
    sViewsWithIds.put(R.id.tvAccountNumber, 2);
    sViewsWithIds.put(R.id.ivBottomDivider, 3);
  }

  public ItemBankAccountPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 4 slots: the root plus the three ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ItemBankAccountPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tag that mapBindings read to find the root, so the layout keeps no tag afterward.
    this.layout.setTag(null);
    // Stores this binding on root so bind and DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is this layout's only flag and means that every binding must be refreshed.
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
        // Resetting to zero makes hasPendingBindings report false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
