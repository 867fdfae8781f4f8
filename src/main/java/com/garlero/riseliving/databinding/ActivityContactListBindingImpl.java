/*
 * Maps the activity_contact_list view tree into the fields of its base class and tracks pending
 * rebinds for itself and for the included bottom-sheet binding. mapBindings fills a 10-slot array
 * from the static tables. The constructor unpacks that array, links the included binding and marks
 * all work dirty. After that, invalidateAll and onFieldChange set bits in mDirtyFlags, and
 * hasPendingBindings reads them along with the child's state. executeBindings clears the bits
 * before running the child's pending bindings.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.garlero.riseliving.R;

public class ActivityContactListBindingImpl extends ActivityContactListBinding {

  /*
  * Binding implementation for the activity_contact_list layout.
  * The included contact_filter_bottom_sheet layout is bound as
  * layoutContactFilterBottomSheet; this class has no variables.
  * */

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;


  static {
    // Ten slots, numbered 0 to 9. The include lives in slot 0, the CoordinatorLayout passed as
    // mainLayout, and its binding goes to slot 1.
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"contact_filter_bottom_sheet"},
        new int[] {1},
        new int[] {R.layout.contact_filter_bottom_sheet});
    sViewsWithIds = new SparseIntArray();
    // For example, the view with id etSearchQuery lands in bindings[5] and becomes etSearchQuery
    // through the EditText cast below.
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.clSearch, 4);
    sViewsWithIds.put(R.id.etSearchQuery, 5);
    sViewsWithIds.put(R.id.ivVoiceSearch, 6);
    sViewsWithIds.put(R.id.btnFilters, 7);
    sViewsWithIds.put(R.id.tlTabs, 8);
    sViewsWithIds.put(R.id.vpPager, 9);
  }
  /**
   * Starts fully dirty; the constructor's invalidateAll replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;
  public ActivityContactListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityContactListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one observed local field, number 0, which is the bottom-sheet binding. The slot
    // order in the casts must agree with the tables above.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.garlero.riseliving.databinding.ContactFilterBottomSheetBinding) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.material.tabs.TabLayout) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[9]
        );
    // This must come before invalidateAll, which invalidates the included binding as well.
    setContainedBinding(this.layoutContactFilterBottomSheet);
    // Clears the lookup tag from mainLayout; setRootTag then stores this binding on root.
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock guards mDirtyFlags in every method here.
      mDirtyFlags = 0x2L;
    }
    layoutContactFilterBottomSheet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the bottom sheet also counts, and it is checked outside this lock.
    if (layoutContactFilterBottomSheet.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables: any id returns true and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included binding on the same lifecycle owner.
    layoutContactFilterBottomSheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutContactFilterBottomSheet((com.garlero.riseliving.databinding.ContactFilterBottomSheetBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets 0x1; for example, flags of 0x2 become 0x3.
   */
  private boolean onChangeLayoutContactFilterBottomSheet(ContactFilterBottomSheetBinding layoutContactFilterBottomSheet, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared first, so a change reported during the child's pass stays pending.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutContactFilterBottomSheet);
  }
  /* flag mapping
     flag 0 (0x1L): layoutContactFilterBottomSheet
     flag 1 (0x2L): null
  */
}
