/*
 * Binds the amenity details layout to typed view references and keeps one included layout, the
 * availability block, in step with this binding. The constructor maps the inflated view tree into
 * a 40-slot array. It passes the slots to the parent's fields, registers the included binding as a
 * child and marks everything dirty. Dirty state lives in mDirtyFlags under this object's lock.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to the included binding after handling their own flags; no layout variable of its own is bound,
 * so a pass only clears flags and rebinds the child.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ProgressBar;
import androidx.core.widget.NestedScrollView;

import com.garlero.riseliving.R;

/**
 * Concrete binding of fragment_amenity_details: finds the views by id, keeps its included bindings in step.
 */
public class FragmentAmenityDetailsBindingImpl extends FragmentAmenityDetailsBinding {

  /**
   * Describes the one included layout: it sits under the root view in slot 0, and its binding is
   * placed in slot 1 of the bindings array.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the included bindings come next, then the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(40);
    sIncludes.setIncludes(0, 
        new String[] {"layout_availability_block"},
        new int[] {1},
        new int[] {R.layout.layout_availability_block});
    // Ids occupy slots 2 through 39 with no gaps, so with root slot 0 and include slot 1 the array
    // needs exactly 40 entries, the size passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.flCarouselImage, 3);
    sViewsWithIds.put(R.id.ivAmenityProfile, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tvReservationTitle, 6);
    sViewsWithIds.put(R.id.tvDetailTitle, 7);
    sViewsWithIds.put(R.id.descriptionDivider, 8);
    sViewsWithIds.put(R.id.webViewContent, 9);
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.clPrice, 11);
    sViewsWithIds.put(R.id.tvPriceLabel, 12);
    sViewsWithIds.put(R.id.tvPrice, 13);
    sViewsWithIds.put(R.id.rvRangePrice, 14);
    sViewsWithIds.put(R.id.clHourlyRate, 15);
    sViewsWithIds.put(R.id.tvHourlyRateLabel, 16);
    sViewsWithIds.put(R.id.tvHourlyRate, 17);
    sViewsWithIds.put(R.id.clPerDayRate, 18);
    sViewsWithIds.put(R.id.tvPerDayRate, 19);
    sViewsWithIds.put(R.id.tvSurchargeLabel, 20);
    sViewsWithIds.put(R.id.tvSurcharge, 21);
    sViewsWithIds.put(R.id.clMaxCapacity, 22);
    sViewsWithIds.put(R.id.tvMaxCapacity, 23);
    sViewsWithIds.put(R.id.clMinimumTime, 24);
    sViewsWithIds.put(R.id.tvMinTimeLabel, 25);
    sViewsWithIds.put(R.id.tvMinTime, 26);
    sViewsWithIds.put(R.id.clMaximumTime, 27);
    sViewsWithIds.put(R.id.tvMaxTimeLabel, 28);
    sViewsWithIds.put(R.id.tvMaxTime, 29);
    sViewsWithIds.put(R.id.clCheckIn, 30);
    sViewsWithIds.put(R.id.tvCheckIn, 31);
    sViewsWithIds.put(R.id.clCheckOut, 32);
    sViewsWithIds.put(R.id.tvCheckOut, 33);
    sViewsWithIds.put(R.id.layoutDivider, 34);
    sViewsWithIds.put(R.id.tvCustomLayoutTitle, 35);
    sViewsWithIds.put(R.id.rvCustomLayout, 36);
    sViewsWithIds.put(R.id.btnBookNow, 37);
    sViewsWithIds.put(R.id.nestedScrollView, 38);
    sViewsWithIds.put(R.id.pbContentLoading, 39);
  }

  /**
   * mapBindings walks the root's view tree and fills the array using the two tables above before
   * the private constructor reads it.
   */
  public FragmentAmenityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }

  private FragmentAmenityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves field 0 for the included binding. Arguments follow the parent's
    // parameter order, not slot order, so each cast must match its slot: btnBookNow is mapped to
    // slot 37, so bindings[37] goes first as the Button. Adding a view needs a new slot, a larger
    // array size and an argument in the matching position.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[37]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (android.view.View) bindings[8]
      , (android.view.View) bindings[10]
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[2]
      , (android.view.View) bindings[34]
      , (com.garlero.riseliving.databinding.LayoutAvailabilityBlockBinding) bindings[1]
      , (NestedScrollView) bindings[38]
      , (ProgressBar) bindings[39]
      , (androidx.recyclerview.widget.RecyclerView) bindings[36]
      , (androidx.recyclerview.widget.RecyclerView) bindings[14]
      , (android.widget.TextView) bindings[31]
      , (android.widget.TextView) bindings[33]
      , (android.widget.TextView) bindings[35]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[5]
      , (android.webkit.WebView) bindings[9]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Makes the availability block a child of this binding, so its binding pass is driven from
    // this binding's pass.
    setContainedBinding(this.llAvailablilityBlocks);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Starts with everything pending so the first pass applies state to this binding and the
    // child.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs: a pending 0x1 bit is dropped because a full rebind covers it.
        mDirtyFlags = 0x2L;
    }
    // The child keeps its own dirty flags, so it has to be invalidated separately.
    llAvailablilityBlocks.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags under the same lock that writers use, then asks the child; pending work
    // in either makes the result true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (llAvailablilityBlocks.hasPendingBindings()) {
        return true;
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
    // Only local field 0 exists, matching the count of 1 given to super; any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeLlAvailablilityBlocks(fieldId);
    }
    return false;
  }

  private boolean onChangeLlAvailablilityBlocks(int fieldId) {
    // fieldId 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          // ORs the child bit in, so a pending invalidate-all bit stays set; returning true makes
          // the caller schedule a rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner, so anything it observes follows the
    // same lifecycle.
    llAvailablilityBlocks.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before binding, so a change during the pass sets a bit
      // again and is picked up by a later pass.
      mDirtyFlags = 0;
    }
    // Nothing of its own is written to views here; only the child binding is executed.
    executeBindingsOn(llAvailablilityBlocks);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x2; the mapping
   * below names each bit.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): llAvailablilityBlocks
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
