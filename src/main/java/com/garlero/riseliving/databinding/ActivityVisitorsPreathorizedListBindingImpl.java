/*
 * Concrete binding for activity_visitors_preathorized_list: it looks each view up once by id and
 * fills the parent's final fields. No variables or expressions are bound here, so the rebind cycle
 * only raises and clears a dirty flag.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ActivityVisitorsPreathorizedListBindingImpl extends ActivityVisitorsPreathorizedListBinding {

  /**
   * Gives each view id its index in the array built by mapBindings, with index 0 kept for the
   * root. For example btnAddGuest maps to 8, so bindings[8] becomes the btnAddGuest argument.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvListCount, 1);
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.ivSearch, 4);
    sViewsWithIds.put(R.id.btnShowNotifications, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.rvData, 7);
    sViewsWithIds.put(R.id.btnAddGuest, 8);
    sViewsWithIds.put(R.id.tvNoResults, 9);
  }

  public ActivityVisitorsPreathorizedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots cover the root at index 0 and the nine ids above. This size has to stay one past
    // the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ActivityVisitorsPreathorizedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the parent constructor, not the index order. bindings[5] comes
    // before bindings[4] because btnShowNotifications precedes ivSearch there, and swapping them
    // would still compile because both are ImageView.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[2]
      , (android.widget.Button) bindings[8]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[4]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.appcompat.widget.Toolbar) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[9]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag("SHIMMER_EFFECT_TYPE_LOADING");
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
    // executeBindings clears the flag.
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
      // No view changes are needed, so resetting the flag under the lock on this completes the
      // rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
