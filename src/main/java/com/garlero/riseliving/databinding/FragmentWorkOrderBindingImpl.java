/*
 * Binds the work order layout: it fills the view fields, tracks the included app header and stores
 * userType. The header is registered as contained binding and as observed local field 0, so
 * changes to it set bit 0x1. Invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to the header. executeBindings only clears the flags and runs the header's bindings,
 * because no view reads userType.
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
 * Concrete binding of fragment_work_order: finds the views by id, keeps its included bindings in step and stores its variables; the layout binds no expressions to them.
 */
public class FragmentWorkOrderBindingImpl extends FragmentWorkOrderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the included bindings come next, then the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The root, slot 0, contains one app_header_layout include whose binding lives in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"app_header_layout"},
        new int[] {1},
        new int[] {R.layout.app_header_layout});
    // Slots 2 to 7 are the views with ids, and each slot number is used again as an index in the
    // super call.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tlTabsType, 2);
    sViewsWithIds.put(R.id.vpPager, 3);
    sViewsWithIds.put(R.id.tvDescription, 4);
    sViewsWithIds.put(R.id.btnUndarstand, 5);
    sViewsWithIds.put(R.id.btnBack, 6);
    sViewsWithIds.put(R.id.btnAddNewEntry, 7);
  }

  public FragmentWorkOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: root, header binding and 6 views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentWorkOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves field 0 for the header. Arguments are taken by slot, so
    // bindings[7] becomes btnAddNewEntry even though it comes first here.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[7]
      , (android.widget.Button) bindings[6]
      , (android.widget.Button) bindings[5]
      , (com.garlero.riseliving.databinding.AppHeaderLayoutBinding) bindings[1]
      , (com.google.android.material.tabs.TabLayout) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (androidx.viewpager.widget.ViewPager) bindings[3]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registers the header as a child binding before invalidateAll, which reaches into it.
    setContainedBinding(this.layoutAppHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means "everything", and the header is invalidated with it.
        mDirtyFlags = 0x4L;
    }
    layoutAppHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header counts as pending here too.
    if (layoutAppHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.userType is accepted, and any other id returns false. A value that is not an Integer
    // fails the cast.
    if (BR.userType == variableId) {
        setUserType((java.lang.Integer) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserType(@Nullable java.lang.Integer userType) {
    this.mUserType = userType;
    synchronized(this) {
        // Marks bit 0x2 and schedules a rebind, but executeBindings does not read mUserType, so
        // only observers notified below react.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.userType);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only one, and it is the app header.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutAppHeader(fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutAppHeader(int fieldId) {
    // fieldId 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells the framework that this binding needs a rebind.
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner, so LiveData in its bindings follows the same lifecycle.
    layoutAppHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Every flag is cleared without being read, since only the header has anything to bind.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutAppHeader);
  }

  /**
   * Starts with all bits set, so hasPendingBindings is true until the first pass.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutAppHeader
      flag 1 (0x2L): userType
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
