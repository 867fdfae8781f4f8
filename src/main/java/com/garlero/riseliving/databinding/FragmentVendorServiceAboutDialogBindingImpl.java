/*
 * Turns an inflated about-dialog view tree into a binding. mapBindings collects the id-carrying
 * views into an array, the parent constructor stores them, and the instance is marked dirty. A
 * single dirty-flag word tracks whether a rebind is pending. No variables or observed fields are
 * handled here, so executeBindings only clears that flag and writes nothing to the views.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;

public class FragmentVendorServiceAboutDialogBindingImpl extends FragmentVendorServiceAboutDialogBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with all bits set. The constructor's invalidateAll changes it to 1,
   * executeBindings resets it to 0, and hasPendingBindings reports any nonzero value as pending.
   */
  public long mDirtyFlags = -1L;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so four ids need
    // the five slots requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.tvDescription, 4);
  }

  public FragmentVendorServiceAboutDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private FragmentVendorServiceAboutDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order differs from parameter order. For example, divider is slot 3 but is the second
    // view argument, and clTopBar is the root taken from slot 0.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the root's tag, which mapBindings used while locating views, before setRootTag
    // records this binding on the root.
    this.clTopBar.setTag(null);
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
