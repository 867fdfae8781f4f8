/*
 * Binds one screen's layout to a reservation record and a click listener. The constructor maps the
 * inflated view tree into a 48-slot array, hands the slots to the base class as typed fields, then
 * calls invalidateAll. Each setter stores its value, sets a bit in mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings later takes and clears those bits, then rewrites
 * only the views whose bits are set: the amenity name, a formatted day and a time range in three
 * text views, and one listener on five buttons. The included comment layout is kept in step
 * through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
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
 * Concrete binding of fragment_reservations_details: finds the views by id, keeps its included bindings in step and stores its variables; the booking's amenity, day and hours (in the property's zone, as the reservation lists read them) are bound from serviceData.
 */
public class FragmentReservationsDetailsBindingImpl extends FragmentReservationsDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the included bindings come next, then the views with ids, then the views bound by tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(48);
    // Describes the one include: inside the root at slot 0, the layout comment_post_layout goes to
    // slot 1, and mapBindings puts that layout's binding there instead of a plain view.
    sIncludes.setIncludes(0, 
        new String[] {"comment_post_layout"},
        new int[] {1},
        new int[] {R.layout.comment_post_layout});
    // Slots 2 to 44 are filled by id lookup; 45, 46 and 47 have no entry here, so only their
    // binding tags can place them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvToolbarTitle, 3);
    sViewsWithIds.put(R.id.progress, 4);
    sViewsWithIds.put(R.id.nestedScroll, 5);
    sViewsWithIds.put(R.id.tvBookingStatus, 6);
    sViewsWithIds.put(R.id.ivAddEventToCalendar, 7);
    sViewsWithIds.put(R.id.tvDetailsLabel, 8);
    sViewsWithIds.put(R.id.ivDetailsArrow, 9);
    sViewsWithIds.put(R.id.dividerDetails, 10);
    sViewsWithIds.put(R.id.tvLayoutLabel, 11);
    sViewsWithIds.put(R.id.tvLayout, 12);
    sViewsWithIds.put(R.id.rvQuestions, 13);
    sViewsWithIds.put(R.id.tvFee, 14);
    sViewsWithIds.put(R.id.feePaidLay, 15);
    sViewsWithIds.put(R.id.etFeePaid, 16);
    sViewsWithIds.put(R.id.tAmountDue, 17);
    sViewsWithIds.put(R.id.etAmountDue, 18);
    sViewsWithIds.put(R.id.tAmountPaid, 19);
    sViewsWithIds.put(R.id.etAmountPaid, 20);
    sViewsWithIds.put(R.id.amountLine, 21);
    sViewsWithIds.put(R.id.equalLine, 22);
    sViewsWithIds.put(R.id.tAmountLine, 23);
    sViewsWithIds.put(R.id.pfL, 24);
    sViewsWithIds.put(R.id.tPaymentMethod, 25);
    sViewsWithIds.put(R.id.etPaymentMethod, 26);
    sViewsWithIds.put(R.id.peL, 27);
    sViewsWithIds.put(R.id.tNoteFromStaff, 28);
    sViewsWithIds.put(R.id.etNoteFromStaff, 29);
    sViewsWithIds.put(R.id.fL, 30);
    sViewsWithIds.put(R.id.tNoteToResident, 31);
    sViewsWithIds.put(R.id.txtNoteToResident, 32);
    sViewsWithIds.put(R.id.tvNoteResidentLabel, 33);
    sViewsWithIds.put(R.id.etNoteToResident, 34);
    sViewsWithIds.put(R.id.cancelConfirm, 35);
    sViewsWithIds.put(R.id.saveConfirm, 36);
    sViewsWithIds.put(R.id.btnContainer, 37);
    sViewsWithIds.put(R.id.btnCancel, 38);
    sViewsWithIds.put(R.id.btn_remove_booking, 39);
    sViewsWithIds.put(R.id.btn_return_booking, 40);
    sViewsWithIds.put(R.id.fcvDoorAccessFragment, 41);
    sViewsWithIds.put(R.id.tvActivity, 42);
    sViewsWithIds.put(R.id.btn_confirm, 43);
    sViewsWithIds.put(R.id.btn_reject, 44);
  }

  public FragmentReservationsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 48 must match the size given to sIncludes and must cover every index the private
    // constructor reads, 0 through 47.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
  }

  private FragmentReservationsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, which is commentLayout as flag 0. The casts
    // must follow the base constructor's parameter order, so moving a view to another slot means
    // changing both lists together.
    super(bindingComponent, root, 1
      , (android.view.View) bindings[21]
      , (android.widget.Button) bindings[38]
      , (android.widget.Button) bindings[43]
      , (android.widget.LinearLayout) bindings[37]
      , (android.widget.Button) bindings[44]
      , (android.widget.Button) bindings[39]
      , (android.widget.Button) bindings[40]
      , (android.widget.TextView) bindings[35]
      , (com.garlero.riseliving.databinding.CommentPostLayoutBinding) bindings[1]
      , (android.view.View) bindings[10]
      , (android.view.View) bindings[22]
      , (android.widget.EditText) bindings[18]
      , (android.widget.EditText) bindings[20]
      , (android.widget.EditText) bindings[16]
      , (android.widget.EditText) bindings[29]
      , (android.widget.EditText) bindings[34]
      , (android.widget.EditText) bindings[26]
      , (androidx.fragment.app.FragmentContainerView) bindings[41]
      , (android.view.View) bindings[15]
      , (android.view.View) bindings[30]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[9]
      , (com.garlero.riseliving.ui.common.scrollview.ObservableScrollView) bindings[5]
      , (android.view.View) bindings[27]
      , (android.view.View) bindings[24]
      , (android.widget.ProgressBar) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (android.widget.TextView) bindings[36]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[31]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[42]
      , (android.widget.TextView) bindings[45]
      , (android.widget.TextView) bindings[46]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[47]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[33]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[32]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // These are the three text views that executeBindings writes to; clearing their binding tags
    // after mapping makes getTag on them return null.
    this.tvAmenityName.setTag(null);
    this.tvBookingDay.setTag(null);
    this.tvBookingTime.setTag(null);
    // Registers commentLayout as the contained child, so a rebind that it requests is routed
    // through this binding.
    setContainedBinding(this.commentLayout);
    setRootTag(root);
    // Runs last, once every field is set, so the first pass sees all views; the pass itself is
    // scheduled rather than run here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them. 0x8 alone passes both masks in
        // executeBindings, since 0x8 & 0xc and 0x8 & 0xa are both nonzero, so every bound view is
        // rewritten on the next pass.
        mDirtyFlags = 0x8L;
    }
    // The included binding keeps its own flags, so it must be invalidated separately or its views
    // would not be rebound.
    commentLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts too, so callers that wait on this method also
    // wait for the comment layout.
    if (commentLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than the two known variables stores nothing and returns false, so the caller
    // can tell that the variable does not belong to this layout.
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
        setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.serviceData == variableId) {
        setServiceData((com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse.ReservationData) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    // The value is stored before its bit is set. Setting the bit under the lock keeps it from
    // being lost when executeBindings reads and clears the flags at the same moment.
    this.mClickListener = clickListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // notifyPropertyChanged tells observers of this binding about the change; requestRebind then
    // schedules executeBindings.
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setServiceData(@Nullable com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse.ReservationData serviceData) {
    this.mServiceData = serviceData;
    synchronized(this) {
        // Bit 0x4 reaches only the text views: 0x4 & 0xc is nonzero but 0x4 & 0xa is zero, so a
        // new reservation does not reattach the button listeners.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.serviceData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is commentLayout, the only observed field given the constructor's count of 1;
    // any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeCommentLayout(fieldId);
    }
    return false;
  }

  private boolean onChangeCommentLayout(int fieldId) {
    // fieldId 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          // No mask in executeBindings includes 0x1, so this bit on its own only lets a pass run
          // through to executeBindingsOn(commentLayout). Returning true asks the base class to
          // schedule that pass.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included layout follows the same lifecycle owner as this one.
    commentLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a setter called during the pass sets
    // a fresh bit for the next pass instead of having it wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The variables are copied to locals once, so the whole pass works from one pair of values
    // even if a setter runs meanwhile.
    android.view.View.OnClickListener clickListener = mClickListener;
    com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse.ReservationData serviceData = mServiceData;
    com.garlero.riseliving.models.resident.common.PropertyReservation serviceDataAmenity = null;
    java.lang.String serviceDataAmenityName = null;
    java.lang.String serviceDataTimefrom = null;
    java.lang.String serviceDataTimeto = null;
    java.lang.String timeUtilGetDateByFormatServiceDataTimefrom = null;
    java.lang.String serviceDataTimefromJavaLangObjectNullJavaLangStringTimeUtilGetDateByFormat = null;

    if ((dirtyFlags & 0xcL) != 0) {
            // With a null serviceData, the amenity, timefrom and timeto stay null. The name and
            // the time range are then null, and the day text is whatever TimeUtil returns for a
            // null time. A null amenity by itself leaves only the name null.
            if (serviceData != null) {
                // read serviceData.amenity
                serviceDataAmenity = serviceData.getAmenity();
                // read serviceData.timefrom
                serviceDataTimefrom = serviceData.getTimefrom();
                // read serviceData.timeto
                serviceDataTimeto = serviceData.getTimeto();
            }
            if (serviceDataAmenity != null) {
                // read serviceData.amenity.name
                serviceDataAmenityName = serviceDataAmenity.getName();
            }
            // read TimeUtil.getDateByFormat("EEEE, MMM d", serviceData.timefrom, context)
            timeUtilGetDateByFormatServiceDataTimefrom = com.garlero.riseliving.utils.TimeUtil.Companion.getDateByFormat("EEEE, MMM d", serviceDataTimefrom, getRoot().getContext());
            // read serviceData.timefrom == null ? null : TimeUtil.getDateByFormat("hh:mm a", serviceData.timefrom, context) + " - " + TimeUtil.getDateByFormat("hh:mm a", serviceData.timeto, context)
            serviceDataTimefromJavaLangObjectNullJavaLangStringTimeUtilGetDateByFormat = ((serviceDataTimefrom) == (null)) ? (null) : (com.garlero.riseliving.utils.TimeUtil.Companion.getDateByFormat("hh:mm a", serviceDataTimefrom, getRoot().getContext()) + " - " + com.garlero.riseliving.utils.TimeUtil.Companion.getDateByFormat("hh:mm a", serviceDataTimeto, getRoot().getContext()));
    }
    // This is the same mask as above: the text views change only when serviceData was set (0x4) or
    // everything was invalidated (0x8).
    if ((dirtyFlags & 0xcL) != 0) {
      com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindTextView(this.tvAmenityName, serviceDataAmenityName);
      com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindTextView(this.tvBookingDay, timeUtilGetDateByFormatServiceDataTimefrom);
      // The range was built as the formatted timefrom, then " - ", then the formatted timeto. Only
      // timefrom was tested for null, so a null timefrom gives a null range, while timeto goes to
      // TimeUtil as it is.
      com.garlero.riseliving.ui.resident.reservations.details.view.ReservationBindingAdapterKt.bindTextView(this.tvBookingTime, serviceDataTimefromJavaLangObjectNullJavaLangStringTimeUtilGetDateByFormat);
    }
    // 0xa is clickListener (0x2) plus invalidate all (0x8). All five buttons share one listener,
    // which receives the clicked View and must tell the buttons apart by it.
    if ((dirtyFlags & 0xaL) != 0) {
      this.btnCancel.setOnClickListener(clickListener);
      this.btnConfirm.setOnClickListener(clickListener);
      this.btnReject.setOnClickListener(clickListener);
      this.btnRemoveBooking.setOnClickListener(clickListener);
      this.btnReturnBooking.setOnClickListener(clickListener);
    }
    // Runs on every pass, after this layout's own views, so pending bindings in the included
    // comment layout are flushed together with its parent.
    executeBindingsOn(commentLayout);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before any
   * pass runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commentLayout
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): serviceData
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
