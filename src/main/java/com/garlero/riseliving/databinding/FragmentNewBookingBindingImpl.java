/*
 * Turns a fragment_new_booking view tree into the typed binding. mapBindings fills a 13-slot array
 * from the static id table, and the private constructor casts the slots into the superclass's
 * alphabetical parameter order. It then tags the root and calls invalidateAll. The dirty flag
 * lives in one long, which invalidateAll, hasPendingBindings and executeBindings read and write
 * under this object's lock.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

import com.garlero.riseliving.R;

/**
 * Concrete binding of fragment_new_booking: finds the views by id, with no variables or expressions, so a rebind only clears the dirty flag.
 */
public class FragmentNewBookingBindingImpl extends FragmentNewBookingBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow this table, not the field order: R.id.clPriceView maps to 11, which is why
    // bindings[11] is the constructor's first view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvMonthYear, 2);
    sViewsWithIds.put(R.id.tvSwitchCalenderMode, 3);
    sViewsWithIds.put(R.id.mcvCalendar, 4);
    sViewsWithIds.put(R.id.pbLoader, 5);
    sViewsWithIds.put(R.id.rvSlot, 6);
    sViewsWithIds.put(R.id.tvError, 7);
    sViewsWithIds.put(R.id.tvBookingTimeRange, 8);
    sViewsWithIds.put(R.id.pbPriceCalculateLoader, 9);
    sViewsWithIds.put(R.id.tvBook, 10);
    sViewsWithIds.put(R.id.clPriceView, 11);
    sViewsWithIds.put(R.id.tvBookingAmount, 12);
  }

  public FragmentNewBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // null is passed for the included-layouts table because there are no includes; 13 is the
    // root's slot 0 plus slots 1 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FragmentNewBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[11]
      , (android.widget.ImageView) bindings[1]
      , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[4]
      , (android.widget.ProgressBar) bindings[5]
      , (android.widget.ProgressBar) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.TextView) bindings[10]
      , (TextView) bindings[12]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Links the root view to this binding so the binding can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, because with no expressions every invalidation leads to the same
        // empty rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true from construction until executeBindings has run once.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the same lock invalidateAll uses; there are no views to update.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
