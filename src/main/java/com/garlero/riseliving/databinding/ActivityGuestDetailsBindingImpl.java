/*
 * Concrete binding for activity_guest_details. It walks the inflated hierarchy once, hands each
 * listed view to the parent constructor, and tags the root so the library can find this binding
 * again. It declares no variables and no observed fields, so the rebind cycle only moves a dirty
 * flag. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ActivityGuestDetailsBindingImpl extends ActivityGuestDetailsBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the root
   * view, which is why numbering starts at 1 and the array size below is 35 for 34 ids.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.neested_scroll, 3);
    sViewsWithIds.put(R.id.clHost, 4);
    sViewsWithIds.put(R.id.tvHost, 5);
    sViewsWithIds.put(R.id.llScheduleHost, 6);
    sViewsWithIds.put(R.id.actHost, 7);
    sViewsWithIds.put(R.id.ivHostMandatory, 8);
    sViewsWithIds.put(R.id.ivHost, 9);
    sViewsWithIds.put(R.id.clGuestCategory, 10);
    sViewsWithIds.put(R.id.tvCategoryView, 11);
    sViewsWithIds.put(R.id.tvCategory, 12);
    sViewsWithIds.put(R.id.clFloor, 13);
    sViewsWithIds.put(R.id.tvFloorLabel, 14);
    sViewsWithIds.put(R.id.tvFloor, 15);
    sViewsWithIds.put(R.id.clSuite, 16);
    sViewsWithIds.put(R.id.tvSuiteLabel, 17);
    sViewsWithIds.put(R.id.tvSuite, 18);
    sViewsWithIds.put(R.id.clVisitDetails, 19);
    sViewsWithIds.put(R.id.rvVisitDetails, 20);
    sViewsWithIds.put(R.id.tvAddNewVisit, 21);
    sViewsWithIds.put(R.id.llVisitorPermission, 22);
    sViewsWithIds.put(R.id.switchVisitorPermission, 23);
    sViewsWithIds.put(R.id.llUnitLockAccess, 24);
    sViewsWithIds.put(R.id.tvVisitorUnitLockAccess, 25);
    sViewsWithIds.put(R.id.switchUnitLockAccess, 26);
    sViewsWithIds.put(R.id.llNoteToStaff, 27);
    sViewsWithIds.put(R.id.etNoteToStaff, 28);
    sViewsWithIds.put(R.id.notifyOtherstv, 29);
    sViewsWithIds.put(R.id.notifyOthersDescriptiontv, 30);
    sViewsWithIds.put(R.id.rvEmail, 31);
    sViewsWithIds.put(R.id.tvAddNewEmail, 32);
    sViewsWithIds.put(R.id.btnSaveChanges, 33);
    sViewsWithIds.put(R.id.frame_layout, 34);
  }

  public ActivityGuestDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings scans the hierarchy under root and returns a 35-slot array; the null argument
    // means no included-layout information.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
  }
  private ActivityGuestDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index here must equal the slot given in sViewsWithIds. For example, actHost's id is put
    // at 7, so bindings[7] is passed as the AutoCompleteTextView. Changing the map without this
    // list, or this list without the map, sends a view to the wrong field or throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.AutoCompleteTextView) bindings[7]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.Button) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (android.widget.EditText) bindings[28]
        , (android.widget.FrameLayout) bindings[34]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.ScrollView) bindings[3]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[29]
        , (androidx.recyclerview.widget.RecyclerView) bindings[31]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.Switch) bindings[26]
        , (android.widget.Switch) bindings[23]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[25]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Once the root's plain tag has been cleared just above, setRootTag records this binding on
    // the root view so the library can look it up from that view.
    setRootTag(root);
    // Sets the dirty flag and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written only under this object's lock, so hasPendingBindings and
    // executeBindings see the value written here.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for later instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending. The flag holds all ones just after field
        // initialization, 0x1 after invalidateAll at the end of the constructor, and 0 only after
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, since the class keeps no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * With zero observed local fields, no observable reports here, and returning false requests no
   * rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole bind step, because nothing is assigned to the views here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
