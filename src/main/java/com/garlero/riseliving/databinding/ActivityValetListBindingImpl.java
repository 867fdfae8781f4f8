/*
 * Concrete binding for activity_valet_list that locates eight views by id in a 9-slot array, with
 * the root in slot 0, and passes them to the parent constructor. With no variables, includes or
 * observed fields, its binding cycle only sets and clears a single dirty flag. It also marks the
 * root layout with a fixed string tag.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlero.riseliving.R;

public class ActivityValetListBindingImpl extends ActivityValetListBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here index the array from mapBindings. Slot 0, mainLayout, is absent because it
    // is the root, found by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.ivSearch, 3);
    sViewsWithIds.put(R.id.toolbarShadow, 4);
    sViewsWithIds.put(R.id.tvListCount, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.rvData, 7);
    sViewsWithIds.put(R.id.tvNoResults, 8);
  }

  public ActivityValetListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // null for the includes, because this layout embeds no other binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ActivityValetListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.appcompat.widget.Toolbar) bindings[2]
      , (android.view.View) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[8]
      );
    // The root's tag is set to this string rather than cleared, so code reading mainLayout's tag
    // sees "SHIMMER_EFFECT_TYPE_LOADING".
    this.mainLayout.setTag("SHIMMER_EFFECT_TYPE_LOADING");
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only flag; any value other than 0 makes hasPendingBindings true.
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
      // Only clears the flag, because no expressions are bound to push into the views.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set until the constructor's invalidateAll replaces it with 0x1.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
