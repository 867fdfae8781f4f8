/*
 * Casts the mapped views of the neighbors layout into the base class fields and keeps one dirty
 * bit for rebinding. Five ids fill slots 1 to 5 of a 6-slot array, with the root in slot 0.
 * Construction marks the binding dirty, and the bind pass only clears the bit.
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
 * Concrete binding of activity_neighbors: finds the views by id.
 */
public class ActivityNeighborsBindingImpl extends ActivityNeighborsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, then the views with ids.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.coordLayout, 2);
    sViewsWithIds.put(R.id.tlTabs, 3);
    sViewsWithIds.put(R.id.vpPager, 4);
    sViewsWithIds.put(R.id.fabSubmit, 5);
  }

  public ActivityNeighborsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * Slots are reordered to fit the base constructor: bindings[2], [5], [3], [1] and [4] become
   * coordLayout, fabSubmit, tlTabs, toolbar and vpPager. The root in slot 0 must be a
   * ConstraintLayout, or its cast throws.
   */
  private ActivityNeighborsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
      , (com.google.android.material.tabs.TabLayout) bindings[3]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (androidx.viewpager.widget.ViewPager) bindings[4]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root so it can be found from that view later.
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
    // Any id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag makes hasPendingBindings false until invalidateAll sets it again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/
}
