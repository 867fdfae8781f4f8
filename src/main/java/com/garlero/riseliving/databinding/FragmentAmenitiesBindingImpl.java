/*
 * Binds fragment_amenities by mapping the inflated hierarchy into fourteen slots, slot 0 for the
 * root and slots 1 to 13 from the id table. Thirteen of those slots are then handed to the parent
 * constructor in that constructor's alphabetical parameter order rather than in slot order.
 * Pending work is one flag word guarded by the instance lock: invalidateAll sets bit 0 and
 * requests a rebind, hasPendingBindings tests it, and executeBindings zeroes it.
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
 * Concrete binding of fragment_amenities: finds the views by id, with no variables or expressions, so a rebind only clears the dirty flag.
 */
public class FragmentAmenitiesBindingImpl extends FragmentAmenitiesBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each entry maps an id to a slot; the constructor reads slots out of order, so
    // clContainerToolbar is the first view argument but comes from slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootView, 1);
    sViewsWithIds.put(R.id.clToolBar, 2);
    sViewsWithIds.put(R.id.clContainerToolbar, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.ivSearch, 6);
    sViewsWithIds.put(R.id.ivFilter, 7);
    sViewsWithIds.put(R.id.ivMyReservation, 8);
    sViewsWithIds.put(R.id.clSearchToolbar, 9);
    sViewsWithIds.put(R.id.etSearch, 10);
    sViewsWithIds.put(R.id.ivClose, 11);
    sViewsWithIds.put(R.id.progressSearch, 12);
    sViewsWithIds.put(R.id.tvNoResults, 13);
  }

  public FragmentAmenitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No included layouts are passed, and 14 covers the root slot plus the thirteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private FragmentAmenitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.EditText) bindings[10]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ProgressBar) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[5]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The root's tag was cleared on the line above, after mapBindings used it to place the root in
    // slot 0, before this call ties the root to this binding.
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
   * Public and all ones at first, so hasPendingBindings is true from construction until the first
   * executeBindings; the constructor's invalidateAll narrows it to bit 0.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
