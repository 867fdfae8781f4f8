/*
 * Concrete binding for activity_select_resident: it locates all of the layout's views in one pass
 * over the hierarchy and feeds them to the parent constructor in parameter order. Because the
 * layout has no binding expressions, the dirty flag only records whether a rebind is pending, and
 * executeBindings has nothing to apply beyond clearing it.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;

public class ActivitySelectResidentBindingImpl extends ActivitySelectResidentBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for the
   * tagged root, so the ids take slots 1 to 11 and the array needs 12 entries.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mainLayout, 1);
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.btnNext, 4);
    sViewsWithIds.put(R.id.toolbarShadow, 5);
    sViewsWithIds.put(R.id.clSearch, 6);
    sViewsWithIds.put(R.id.etSearchQuery, 7);
    sViewsWithIds.put(R.id.ivVoiceSearch, 8);
    sViewsWithIds.put(R.id.tvNoResults, 9);
    sViewsWithIds.put(R.id.rvData, 10);
    sViewsWithIds.put(R.id.frame_layout, 11);
  }

  /**
   * Starts at -1L so hasPendingBindings reports true until the first executeBindings runs; a value
   * of 0 means nothing is pending.
   */
  public long mDirtyFlags = -1L;

  public ActivitySelectResidentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ActivitySelectResidentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[9]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Associates this binding with the root view, so a later bind or DataBindingUtil.getBinding on
    // that root returns this instance instead of mapping the views again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writing the flag under the lock keeps it consistent with executeBindings, which clears it
    // under the same lock.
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
      // This layout declares no variables, so the argument is not stored and true is returned for
      // every id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no field change can trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
