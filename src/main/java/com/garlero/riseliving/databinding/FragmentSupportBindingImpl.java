/*
 * Concrete binding for fragment_support. It finds the layout's twenty views, stores the
 * profileMaster variable and tracks pending rebinds. The constructor has mapBindings fill twenty
 * slots from the id table, casts each slot into the base constructor, clears the root's tag, tags
 * the root and then invalidates. setVariable routes its one known id to setProfileMaster and
 * rejects any other. No view reads the profile in this class, so executeBindings only resets the
 * dirty flags.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UserProfileMaster;

public class FragmentSupportBindingImpl extends FragmentSupportBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order of views in the layout rather than field order. For example,
    // viewGetSupport gets slot 9, after clSubmitYourIdea at 8, so each number must be checked
    // against the cast list below, not guessed.
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.editProfileToolbar, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.tvEditProfileLabel, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.clGetSupport, 6);
    sViewsWithIds.put(R.id.tvGetSupport, 7);
    sViewsWithIds.put(R.id.clSubmitYourIdea, 8);
    sViewsWithIds.put(R.id.viewGetSupport, 9);
    sViewsWithIds.put(R.id.tvSubmitYourIdea, 10);
    sViewsWithIds.put(R.id.clResetMobileAccess, 11);
    sViewsWithIds.put(R.id.viewSubmitYourIdea, 12);
    sViewsWithIds.put(R.id.tvResetMobileAccess, 13);
    sViewsWithIds.put(R.id.clSendLockFeedback, 14);
    sViewsWithIds.put(R.id.viewResetMobileAccess, 15);
    sViewsWithIds.put(R.id.tvSendLockFeedback, 16);
    sViewsWithIds.put(R.id.clExportDallanexLogs, 17);
    sViewsWithIds.put(R.id.viewSendLockFeedback, 18);
    sViewsWithIds.put(R.id.tvExportDallanexLogs, 19);
  }

  public FragmentSupportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty slots: the nineteen ids in the table plus slot 0, which becomes clSupportFragment.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentSupportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts must follow the slot table. For example, clExportDallanexLogs reads slot 17 and
    // clSupportFragment reads slot 0. Editing one side without the other swaps views or throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[12]
        );
    // clSupportFragment is the slot-0 root view, so this clears the root's tag before setRootTag
    // associates the root with this binding.
    this.clSupportFragment.setTag(null);
    setRootTag(root);
    // This replaces the all-ones initial value of mDirtyFlags, set by the field initializer, with
    // 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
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
      // 68 is the binding variable id of profileMaster
      if (68 == variableId) {
        // A non-null object of another type throws ClassCastException here. Null passes the cast
        // and clears the stored profile.
        setProfileMaster((com.garlero.riseliving.models.common.UserProfileMaster) variable);
      }
      else {
        // Returning false tells the caller that this id is not a variable of fragment_support.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setProfileMaster(@Nullable UserProfileMaster ProfileMaster) {
    // Only stores the reference and leaves mDirtyFlags alone, because no binding expression in
    // this class reads the profile.
    this.mProfileMaster = ProfileMaster;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout observes no fields, so no change notification causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared under the same lock as invalidateAll so that the long flag value is never read
      // half-written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
