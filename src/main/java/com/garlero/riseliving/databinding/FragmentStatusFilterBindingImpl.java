/*
 * Concrete binding for fragment_status_filter. It locates the layout's views and tracks whether a
 * rebind is pending. The constructor has mapBindings fill a ten-slot array from the id-to-slot
 * table, hands each slot to the base constructor with its cast, then marks the binding dirty and
 * requests a rebind. The layout declares no variables or observed fields, so executeBindings only
 * clears the dirty flags.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public class FragmentStatusFilterBindingImpl extends FragmentStatusFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number here must match the index that the private constructor reads and casts.
    // Slot 0 has no entry because it holds the layout's root, rootView.
    sViewsWithIds.put(R.id.clContainerToolbar, 1);
    sViewsWithIds.put(R.id.clToolBar, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.view5, 5);
    sViewsWithIds.put(R.id.tvNoResults, 6);
    sViewsWithIds.put(R.id.rvData, 7);
    sViewsWithIds.put(R.id.btnApply, 8);
    sViewsWithIds.put(R.id.frame_layout, 9);
  }

  public FragmentStatusFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the nine ids in the table plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentStatusFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        );
    this.rootView.setTag(null);
    setRootTag(root);
    // Field initializers have already run by this point, so this call replaces the all-ones
    // initial value of mDirtyFlags with 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings. Until that runs, hasPendingBindings reports true.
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
    // Any id is reported as accepted, although nothing is stored and no view changes.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever triggers a rebind of this layout.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // A long write is not guaranteed atomic, so it is cleared under the same lock that
      // invalidateAll and hasPendingBindings use.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
