/*
 * setMarketPlaceCategoryItem stores a MarketPlaceCategoryResult, raises bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags under the object's lock. When bit 0x1 or
 * the invalidate-all bit 0x2 is set, it copies getName(), or null, into the row's one text view.
 * Construction maps the root and that text view and ends with invalidateAll, so a first pass runs
 * before any item is set.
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
 * Concrete binding of item_market_place_category: stores its variable and shows the category's name.
 */
public class ItemMarketPlaceCategoryBindingImpl extends ItemMarketPlaceCategoryBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The map stays empty because no view here is exposed by id; the array holds only the root and
    // the text view the expression writes.
    sViewsWithIds = new SparseIntArray();
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemMarketPlaceCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root ConstraintLayout at 0 and the name text view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemMarketPlaceCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any pending item bit; 0x2 alone still passes the 0x3 mask in
        // executeBindings.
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
    // Unknown ids return false, and a value of another type throws ClassCastException at the cast.
    if (BR.marketPlaceCategoryItem == variableId) {
        setMarketPlaceCategoryItem((com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMarketPlaceCategoryItem(@Nullable com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult marketPlaceCategoryItem) {
    // The value is stored before the bit is raised, so the rebind that follows reads it.
    this.mMarketPlaceCategoryItem = marketPlaceCategoryItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.marketPlaceCategoryItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are registered, so there is never an observable change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means a setter running afterwards flags the
    // next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult marketPlaceCategoryItem = mMarketPlaceCategoryItem;
    java.lang.String marketPlaceCategoryItemName = null;

    // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero; with no item yet
    // the name stays null and null is written to the text view.
    if ((dirtyFlags & 0x3L) != 0) {
        if (marketPlaceCategoryItem != null) {
            // read marketPlaceCategoryItem.name
            marketPlaceCategoryItemName = marketPlaceCategoryItem.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, marketPlaceCategoryItemName);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): marketPlaceCategoryItem
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
