/*
 * Concrete binding for activity_select_server_url: it resolves all five views in one mapBindings
 * pass and hands them to the parent constructor. With no binding expressions, the dirty flag only
 * marks whether a rebind is pending, and executeBindings simply clears it.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;

public class ActivitySelectServerUrlBindingImpl extends ActivitySelectServerUrlBinding {

  /**
   * Gives each view id an index into the bindings array. Index 0 holds the tagged root, so the ids
   * use indices 1 to 5 and the array size is 6.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.tiEnterSubdomain, 3);
    sViewsWithIds.put(R.id.etEnterSubdomain, 4);
    sViewsWithIds.put(R.id.rvData, 5);
  }

  /**
   * The initial -1L makes hasPendingBindings true until executeBindings first resets the flag to
   * 0.
   */
  public long mDirtyFlags = -1L;

  public ActivitySelectServerUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivitySelectServerUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.EditText) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so that binding the same root again returns this instance.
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
      // With no variables in the layout, nothing is stored and every id is reported as set.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so the only work is clearing the pending flag
        // under the lock.
        mDirtyFlags = 0;
    }
  }
}
