/*
 * Provides the concrete slot booking binding. The public constructor walks the inflated tree once
 * with mapBindings, collecting the root and the ten views with ids into an array of eleven slots.
 * The private constructor then hands those views to the parent in its parameter order. The layout
 * has no variables, so executeBindings only clears the dirty flags that invalidateAll raises.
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
 * Concrete binding of fragment_slot_booking: finds the views by id, with no variables or expressions, so a rebind only clears the dirty flag.
 */
public class FragmentSlotBookingBindingImpl extends FragmentSlotBookingBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a slot in the bindings array. Slot 0 holds the root ConstraintLayout, which
    // is why numbering starts at 1 and mapBindings is sized 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.nestedScrollView, 3);
    sViewsWithIds.put(R.id.tvMonthYear, 4);
    sViewsWithIds.put(R.id.tvSwitchCalenderMode, 5);
    sViewsWithIds.put(R.id.mcvCalendar, 6);
    sViewsWithIds.put(R.id.pbLoader, 7);
    sViewsWithIds.put(R.id.tvNoAvailableSlot, 8);
    sViewsWithIds.put(R.id.rvSlot, 9);
    sViewsWithIds.put(R.id.pbPriceCalculateLoader, 10);
  }

  public FragmentSlotBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FragmentSlotBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[6]
      , (androidx.core.widget.NestedScrollView) bindings[3]
      , (android.widget.ProgressBar) bindings[7]
      , (android.widget.ProgressBar) bindings[10]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Storing this binding as the root's tag lets DataBindingUtil.getBinding, and a repeated bind
    // on the same view, return this instance instead of building a new one.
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
    // Accepts any variable id and reports true while storing nothing, because the layout declares
    // no variables.
    boolean variableSet = true;
    return variableSet;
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

  /**
   * Starts with every bit set, so the binding counts as pending until its first executeBindings.
   * The constructor's invalidateAll then narrows it to the single bit 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
