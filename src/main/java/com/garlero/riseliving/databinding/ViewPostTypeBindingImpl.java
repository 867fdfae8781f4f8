/*
 * Shows one post-type filter as a checkbox plus a label. setPostType sets flag 0 and schedules a
 * pass, and invalidateAll sets flag 1. executeBindings reads the filter's name and checked state
 * once, then writes both views whenever either flag is set.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;

/**
 * Concrete binding of view_post_type: the post type's name and whether it is checked.
 */
public class ViewPostTypeBindingImpl extends ViewPostTypeBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Only clPostCheck is found by id, in slot 3. The root, the TextView and the CheckBox fill
    // slots 0 to 2 through the tags mapBindings reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clPostCheck, 3);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  public ViewPostTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size for slots 0 to 3; the null means no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ViewPostTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.CheckBox) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Clears the tags mapBindings used on these views; the root's tag is cleared the same way but
    // it is not kept in a field.
    this.cbPostCheck.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1; a pending flag 0 is still covered by the 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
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
    // Only BR.postType is accepted; other ids return false, and a value of the wrong type fails at
    // the cast.
    if (BR.postType == variableId) {
        setPostType((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPostType(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter postType) {
    // Stored before the flag is set, so the next pass reads the new value.
    this.mPostType = postType;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.postType);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags together; a set during the pass sets a fresh flag and schedules
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilterPostTypeFilter postType = mPostType;
    java.lang.String postTypeFilterName = null;
    // These defaults are what a null postType produces: an unchecked box and a null label.
    boolean postTypeChecked = false;

    // For example, right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
    // views are written.
    if ((dirtyFlags & 0x3L) != 0) {

        // Both values come from the same object read once above, so they always match each other.
        if (postType != null) {
            // read postType.filterName
            postTypeFilterName = postType.getFilterName();
            // read postType.isChecked
            postTypeChecked = postType.isChecked();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPostCheck, postTypeChecked);
        // The label and the checkbox share one check, so either flag rewrites both views.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, postTypeFilterName);
    }
  }

  /**
   * All bits set at first; invalidateAll sets it to 0x2, and zero means no pass is due.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): postType
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
