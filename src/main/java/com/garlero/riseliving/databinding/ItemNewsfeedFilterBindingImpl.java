/*
 * Concrete filter-row binding that writes the filter's name into its only bound text view.
 * setNewsFeedFilterItem raises bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the mask under the lock and, if bit 0x1 or the invalidate-all bit 0x2 is set, reads the
 * name and sets the text.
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
 * Concrete binding of item_newsfeed_filter: the applied filter's name.
 */
public class ItemNewsfeedFilterBindingImpl extends ItemNewsfeedFilterBinding {

  /**
   * Only the remove icon, slot 2, is found by id; the root and the name view are found through
   * their tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivRemove, 2);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemNewsfeedFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root (0), name text (1) and remove icon (2).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemNewsfeedFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first rebind runs even if no item is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment of the invalidate-all bit; 0x2 falls inside the 0x3 mask, so that bit
        // alone refreshes the name.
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
    if (BR.newsFeedFilterItem == variableId) {
        setNewsFeedFilterItem((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter) variable);
    }
    else {
        // Any other id is not a variable of this layout, so false is returned.
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNewsFeedFilterItem(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter newsFeedFilterItem) {
    this.mNewsFeedFilterItem = newsFeedFilterItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.newsFeedFilterItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered (count 0), so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter newsFeedFilterItem = mNewsFeedFilterItem;
    java.lang.String newsFeedFilterItemFilterName = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves the name null, which the text adapter applies as cleared text.
        if (newsFeedFilterItem != null) {
            // read newsFeedFilterItem.filterName
            newsFeedFilterItemFilterName = newsFeedFilterItem.getFilterName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsFeedFilterItemFilterName);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): newsFeedFilterItem
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
