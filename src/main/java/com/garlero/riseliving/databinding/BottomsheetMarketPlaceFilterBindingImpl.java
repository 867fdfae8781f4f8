/*
 * Links the filter sheet's seven views to the abstract binding and keeps a two-bit dirty mask.
 * mapBindings fills an 8-slot array from sViewsWithIds, and the private constructor casts each
 * slot to its view type. invalidateAll sets bit 0x2 so the first frame rebinds. setVariable routes
 * BR.clickListener to setClickListener, which stores the listener, sets 0x1 and schedules a
 * rebind. executeBindings then just clears the mask.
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
 * Concrete binding of bottomsheet_market_place_filter: finds the views by id, stores its variables; the layout binds no expressions to them.
 */
public class BottomsheetMarketPlaceFilterBindingImpl extends BottomsheetMarketPlaceFilterBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCategoryValue, 1);
    sViewsWithIds.put(R.id.tvSortByValue, 2);
    sViewsWithIds.put(R.id.rgSortBy, 3);
    sViewsWithIds.put(R.id.rbNewToOld, 4);
    sViewsWithIds.put(R.id.rbOldToNew, 5);
    sViewsWithIds.put(R.id.rbLowToHigh, 6);
    sViewsWithIds.put(R.id.rbHighToLow, 7);
  }

  public BottomsheetMarketPlaceFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private BottomsheetMarketPlaceFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers follow sViewsWithIds; for example, bindings[7] is rbHighToLow and bindings[3]
    // is the RadioGroup. A wrong index throws a ClassCastException or quietly swaps two buttons of
    // the same type.
    super(bindingComponent, root, 0
      , (android.widget.RadioButton) bindings[7]
      , (android.widget.RadioButton) bindings[6]
      , (android.widget.RadioButton) bindings[4]
      , (android.widget.RadioButton) bindings[5]
      , (android.widget.RadioGroup) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other id returns false, telling the caller this binding has no such variable.
    if (BR.clickListener == variableId) {
        setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    // Set under this object's lock, the same one executeBindings uses to clear the mask.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners registered for BR.clickListener hear of the change before the rebind is queued.
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
