package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

/**
 * Maps layout views into slots and tracks whether a binding pass is pending. This layout has no
 * variables or expressions.
 */
@SuppressWarnings("unchecked")
public class ActivityFormsDetailsBindingImpl extends ActivityFormsDetailsBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is absent because the root,
    // mainLayout, fills it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ivAvatar, 2);
    sViewsWithIds.put(R.id.progressBarAvatar, 3);
    sViewsWithIds.put(R.id.tvUserName, 4);
    sViewsWithIds.put(R.id.tvDate, 5);
    sViewsWithIds.put(R.id.ivBack, 6);
    sViewsWithIds.put(R.id.view5, 7);
    sViewsWithIds.put(R.id.tvDescription, 8);
    sViewsWithIds.put(R.id.rvData, 9);
    sViewsWithIds.put(R.id.btnSave, 10);
    sViewsWithIds.put(R.id.progressBar, 11);
  }

  public ActivityFormsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots cover the eleven entries above plus the root at slot 0. Adding a view to the map
    // needs this count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ActivityFormsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[10]
      , (com.garlero.riseliving.utils.CircularImageView) bindings[2]
      , (android.widget.ImageView) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ProgressBar) bindings[11]
      , (android.widget.ProgressBar) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[8]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[7]
      );
    // Clears the root's tag once the views have been mapped.
    this.mainLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass runs.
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
        // The field starts all ones and invalidateAll narrows it to 0x1. Either way, a pass is
        // reported pending until executeBindings clears it.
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
    // With a local field count of 0 nothing is observed, so a change is never reported.
    return false;
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so a pass only clears the pending flags.
      mDirtyFlags = 0;
    }
  }
}
