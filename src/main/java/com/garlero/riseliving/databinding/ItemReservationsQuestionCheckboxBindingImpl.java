/*
 * The public constructor gathers the root and three views with ids into a four-slot array. The
 * private constructor passes slots 3, 2 and 1 to the parent, clears the root's tag, records this
 * binding on the root and marks it dirty. The next pending rebind sets mDirtyFlags to zero, so
 * hasPendingBindings turns false until invalidateAll runs again.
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
 * Concrete binding of item_reservations_question_checkbox: finds the views by id, with no variables or expressions, so a rebind only clears the dirty flag.
 */
public class ItemReservationsQuestionCheckboxBindingImpl extends ItemReservationsQuestionCheckboxBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 of the bindings array belongs to the root, so the ids take slots 1 to 3 and
    // mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.tvCheckBoxQuestionQuestion, 1);
    sViewsWithIds.put(R.id.tvCheckBoxDescription, 2);
    sViewsWithIds.put(R.id.cbContainer, 3);
  }

  public ItemReservationsQuestionCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemReservationsQuestionCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable id as accepted, though nothing is stored.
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
      mDirtyFlags = 0;
    }
  }

  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 0x1; only zero counts as
   * bound.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
