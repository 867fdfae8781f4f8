/*
 * Builds the visitor-category binding from an inflated view tree. mapBindings places the six
 * id-carrying views and the root into a seven-slot array, and the parent constructor keeps the six
 * views. The root is only untagged. A dirty-flag word, set by invalidateAll and cleared by
 * executeBindings, tells ViewDataBinding whether a rebind is still pending.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;

public class FragmentVisitorCategoryBindingImpl extends FragmentVisitorCategoryBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Set to 1 by invalidateAll during construction and reset to 0 by executeBindings. Any nonzero
   * value makes hasPendingBindings return true.
   */
  public long mDirtyFlags = -1L;
  static {
    // The six ids fill slots 1 to 6 and slot 0 is reserved for the root, which gives the length of
    // 7 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clToolBar, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvToolbarTitle, 3);
    sViewsWithIds.put(R.id.ivDone, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.rvData, 6);
  }

  public FragmentVisitorCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private FragmentVisitorCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here clToolBar comes from slot 1 rather than the root. The root is a separate
    // ConstraintLayout, held only in slot 0, and has no field.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so that later lookups from that view return this
    // instance.
    setRootTag(root);
    // Marks the binding dirty and, through requestRebind, schedules executeBindings.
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
