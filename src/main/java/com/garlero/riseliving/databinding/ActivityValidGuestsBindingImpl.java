/*
 * Concrete binding for activity_valid_guests that finds ten views by id in an 11-slot array and
 * passes them to the parent constructor. The root ConstraintLayout in slot 0 is not kept as a
 * field; it only has its lookup tag cleared. With no variables or observed fields, the binding
 * cycle consists of setting and clearing one dirty flag.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;

public class ActivityValidGuestsBindingImpl extends ActivityValidGuestsBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot, 1 to 10. Slot 0, the root, is found by its tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.tvValidGuests, 3);
    sViewsWithIds.put(R.id.rvDataValid, 4);
    sViewsWithIds.put(R.id.tvAlreadyGuests, 5);
    sViewsWithIds.put(R.id.rvDataAlready, 6);
    sViewsWithIds.put(R.id.tvInvalid, 7);
    sViewsWithIds.put(R.id.rvDataInvalid, 8);
    sViewsWithIds.put(R.id.btnAddShedule, 9);
    sViewsWithIds.put(R.id.progressBar, 10);
  }

  public ActivityValidGuestsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // null for the includes, because this layout embeds no other binding; 11 is the root plus the
    // ten mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private ActivityValidGuestsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observed fields (count 0). Slot 0 is not passed to the parent, so the root is reached
    // only through getRoot.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (android.widget.Button) bindings[9]
      , (android.widget.ProgressBar) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (androidx.appcompat.widget.Toolbar) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[3]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root, so a later lookup from that view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only flag; any value other than 0 makes hasPendingBindings true.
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
    // Nothing is stored, because the layout declares no variables; the call reports true for any
    // id.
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
      // Only clears the flag, because no expressions are bound to the views.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set until the constructor's invalidateAll replaces it with 0x1.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
