/*
 * Concrete binding for activity_visitors_list: it finds each view once by id and stores it in the
 * parent's final fields. No variables or expressions are bound here, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a dirty flag without touching
 * any view.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ActivityVisitorsListBindingImpl extends ActivityVisitorsListBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills, with slot 0 kept for the
   * root. For example tvListCount is put at 1, so its view arrives as bindings[1] and is passed as
   * the tvListCount argument.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvListCount, 1);
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.ivSearch, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.rvData, 6);
    sViewsWithIds.put(R.id.btnAddNewEntry, 7);
    sViewsWithIds.put(R.id.tvNoResults, 8);
  }

  public ActivityVisitorsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots hold the root at index 0 plus the eight ids above. The size must stay one more
    // than the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ActivityVisitorsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[2]
      , (android.widget.Button) bindings[7]
      , (android.widget.ImageView) bindings[4]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (androidx.appcompat.widget.Toolbar) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[8]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag("SHIMMER_EFFECT_TYPE_LOADING");
    setRootTag(root);
    // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so clearing the flag is the whole rebind. The flag is always
      // read and written while holding the lock on this.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
