/*
 * Concrete binding for fragment_show_image_list. The static table gives the pager, the indicator
 * and the close view slots 1 to 3, and mapBindings fills a 4-slot array with the root at slot 0.
 * The private constructor casts slots 3, 2 and 1 into the parent's fields. mDirtyFlags, read and
 * written under the instance lock by the methods below, marks a pending rebind: invalidateAll sets
 * it to 1 and executeBindings clears it. No observed fields are tracked.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;

public class FragmentShowImageListBindingImpl extends FragmentShowImageListBinding {

  /**
   * Slot numbers double as array indices: R.id.close maps to 3, and bindings[3] becomes the close
   * field.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.vpImages, 1);
    sparseIntArray.put(R.id.indicator, 2);
    sparseIntArray.put(R.id.close, 3);
  }

  public FragmentShowImageListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
    // 4 is the array size: the root at index 0 plus the three ids numbered 1 to 3.
    this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  // Views are mapped once and handed to the super constructor.
  private FragmentShowImageListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
    // Slots are passed in reverse of the table order to match the parent's parameter list of
    // close, indicator, pager.
    super(dataBindingComponent, view, 0, (ImageView) bindings[3], (ViewPageIndicator) bindings[2], (ViewPager) bindings[1]);
    this.mDirtyFlags = -1;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root is read from slot 0 only to clear its tag, and it has no field of its own.
    // setRootTag then attaches this binding to the root view.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Applies bindings by resetting the flags to 0; no view is written here.
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Only zero versus non-zero matters here, so the value 1 set by invalidateAll reads as
      // pending.
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the pending flag under the lock, then calls requestRebind outside it so the framework
      // schedules executeBindings.
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the parent received zero observed fields.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
