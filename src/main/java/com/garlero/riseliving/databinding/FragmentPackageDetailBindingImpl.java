/*
 * Binds the package detail layout: it locates its views by slot, stores three variables, and
 * copies values derived from them into the views on each binding pass. Each setter writes its
 * field, sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * then snapshots and clears those bits and updates only the views whose inputs are marked. The
 * included comment layout is linked as a contained binding, and invalidation, pending checks, the
 * lifecycle owner and execution are forwarded to it. invalidateAll runs at the end of construction
 * so that the first pass fills every bound view.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class FragmentPackageDetailBindingImpl extends FragmentPackageDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot it occupies in the array mapBindings returns.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 34 must equal the slot count given to mapBindings. Slot 0 is the root, and it
        // holds the include at slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"comment_layout_packages"},
            new int[] {7},
            new int[] { R.layout.comment_layout_packages});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 33 are views found by id alone, while slots 1 to 6 are the tagged views that
        // carry expressions. These indices must stay aligned with the ones the private constructor
        // reads.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.ivClose, 10);
        sViewsWithIds.put(R.id.ivQRCode, 11);
        sViewsWithIds.put(R.id.btnMarkSignOff, 12);
        sViewsWithIds.put(R.id.nestedScroll, 13);
        sViewsWithIds.put(R.id.clTopView, 14);
        sViewsWithIds.put(R.id.tvLuxerCode, 15);
        sViewsWithIds.put(R.id.clPackInfo, 16);
        sViewsWithIds.put(R.id.vpImages, 17);
        sViewsWithIds.put(R.id.indicator, 18);
        sViewsWithIds.put(R.id.cvChangePackageStatus, 19);
        sViewsWithIds.put(R.id.btnSignOff, 20);
        sViewsWithIds.put(R.id.tvMarkUnpicked, 21);
        sViewsWithIds.put(R.id.fcViewComment, 22);
        sViewsWithIds.put(R.id.clActivity, 23);
        sViewsWithIds.put(R.id.tvActivity, 24);
        sViewsWithIds.put(R.id.tvNewComment, 25);
        sViewsWithIds.put(R.id.clAdditionalPackage, 26);
        sViewsWithIds.put(R.id.tvAdditionalPackage, 27);
        sViewsWithIds.put(R.id.tvSelectAll, 28);
        sViewsWithIds.put(R.id.cbSelectAll, 29);
        sViewsWithIds.put(R.id.rvAdditionalPackage, 30);
        sViewsWithIds.put(R.id.progressBar, 31);
        sViewsWithIds.put(R.id.clQrCode, 32);
        sViewsWithIds.put(R.id.tvLocation, 33);
    }

    /**
     * mapBindings walks the root view tree once and places each found view in a 34-element array,
     * at the slot given by sViewsWithIds or by its binding tag; the private constructor then reads
     * that array.
     */
    public FragmentPackageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The expression slots map as 1 tvResidentName, 2 tvUnitId, 3 txtCarrier, 4 clChangeLocation,
     * 5 tvPackageLocation and 6 ivChangeLocation; the 1 passed to super is the local field count,
     * covering commentLayout at local id 0.
     */
    private FragmentPackageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[20]
            , (android.widget.CheckBox) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.garlero.riseliving.databinding.CommentLayoutPackagesBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.fragment.app.FragmentContainerView) bindings[22]
            , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.garlero.riseliving.ui.common.scrollview.ObservableScrollView) bindings[13]
            , (android.widget.ProgressBar) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        // Once the views are found, the binding tags on the expression views and root are cleared,
        // and setRootTag then tags the root with this binding.
        this.clChangeLocation.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.commentLayout);
        this.ivChangeLocation.setTag(null);
        this.rootView.setTag(null);
        this.tvPackageLocation.setTag(null);
        this.tvResidentName.setTag(null);
        this.tvUnitId.setTag(null);
        this.txtCarrier.setTag(null);
        setRootTag(root);
        // Starts in the invalidate-all state so the first executeBindings writes every bound view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of OR-ing it in; every mask tested in executeBindings
     * includes 0x10, so each branch runs. The child is invalidated too, and one rebind is
     * requested for both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        commentLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or the included one has unapplied changes; its own flags are
     * checked under the lock first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the same ids the setters pass to notifyPropertyChanged; an unknown id returns
     * false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setPackageItem((com.garlero.riseliving.models.staff.packages.AdditionalPackageItem) variable);
        }
        else if (38 == variableId) {
            setIsResident((boolean) variable);
        }
        else if (39 == variableId) {
            setIsRiseReceiveEnable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which drives the carrier, location, resident name and unit text; requestRebind
     * schedules executeBindings instead of running it now.
     */
    public void setPackageItem(@Nullable com.garlero.riseliving.models.staff.packages.AdditionalPackageItem PackageItem) {
        this.mPackageItem = PackageItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x4 affects the resident name, unit text, unit visibility and change-location controls.
     */
    public void setIsResident(boolean IsResident) {
        this.mIsResident = IsResident;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only reaches the change-location controls, through mask 0x1c.
     */
    public void setIsRiseReceiveEnable(boolean IsRiseReceiveEnable) {
        this.mIsRiseReceiveEnable = IsRiseReceiveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included layout observes its data with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commentLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the only observed field, matching the count of 1 passed to super; any other id
     * reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLayout((com.garlero.riseliving.databinding.CommentLayoutPackagesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in no mask that executeBindings tests, so this binding's own views are untouched;
     * the child is still refreshed by executeBindingsOn at the end of the pass.
     */
    private boolean onChangeCommentLayout(com.garlero.riseliving.databinding.CommentLayoutPackagesBinding CommentLayout, int fieldId) {
        // field id 0 means any property of the included layout changed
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
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the whole pass works from one consistent set
        // of values.
        com.garlero.riseliving.models.staff.packages.AdditionalPackageItem packageItem = mPackageItem;
        boolean isResident = mIsResident;
        boolean isRiseReceiveEnable = mIsRiseReceiveEnable;
        java.lang.String tvPackageLocationAndroidStringMapGetPackageRoomPackageRoomName = null;
        com.garlero.riseliving.models.common.property.PackageRoom packageItemPackageRoom = null;
        int tvUnitIdIsResidentViewGONE = 0;
        java.lang.String txtCarrierPackageItemCarrier = null;
        boolean txtCarrierPackageItemCarrierJavaLangStringNull = false;
        boolean tvPackageLocationAndroidStringMapGetPackageRoomPackageRoomNameJavaLangStringNull = false;
        java.lang.String tvPackageLocationAndroidStringMapGetPackageRoomPackageRoomName1 = null;
        com.garlero.riseliving.models.common.UnitsId packageItemUnit = null;
        int ivChangeLocationRiseReceiveEnableViewVISIBLEViewGONE = 0;
        int txtCarrierPackageItemCarrierViewVISIBLEViewGONE = 0;
        int tvPackageLocationAndroidStringMapGetPackageRoomPackageRoomNameJavaLangStringNullViewVISIBLEViewGONE = 0;
        boolean isResidentBoolTrue = false;
        boolean isRiseReceiveEnableBoolFalse = false;

        // Mask 0x16 covers packageItem, isResident and invalidate-all, because the unit adapter
        // below needs the unit together with isResident.
        if ((dirtyFlags & 0x16L) != 0) {
                if (packageItem != null) {
                    // read packageItem.unit
                    packageItemUnit = packageItem.getUnit();
                }
        }
        // Only a packageItem change or a full invalidate re-reads carrier and package room; a null
        // item leaves both null, so the carrier and location rows become GONE below.
        if ((dirtyFlags & 0x12L) != 0) {

                if (packageItem != null) {
                    // read packageItem.carrier
                    txtCarrierPackageItemCarrier = packageItem.getCarrier();
                    // read packageItem.packageRoom
                    packageItemPackageRoom = packageItem.getPackageRoom();
                }


                // read packageItem.carrier != null
                txtCarrierPackageItemCarrierJavaLangStringNull = (txtCarrierPackageItemCarrier) != (null);
                // read packageItem.packageRoom != null
                tvPackageLocationAndroidStringMapGetPackageRoomPackageRoomNameJavaLangStringNull = (packageItemPackageRoom) != (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(txtCarrierPackageItemCarrierJavaLangStringNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                // 0x10000L marks that the package room name has to be read
                if(tvPackageLocationAndroidStringMapGetPackageRoomPackageRoomNameJavaLangStringNull) {
                        // 0x50000 contains 0x10000 and 0x28000 does not, so with no package room
                        // the name is never read.
                        dirtyFlags |= 0x50000L;
                }
                else {
                        dirtyFlags |= 0x28000L;
                }
            }


                // read packageItem.carrier != null ? View.VISIBLE : View.GONE
                txtCarrierPackageItemCarrierViewVISIBLEViewGONE = ((txtCarrierPackageItemCarrierJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read packageItem.packageRoom != null ? View.VISIBLE : View.GONE
                tvPackageLocationAndroidStringMapGetPackageRoomPackageRoomNameJavaLangStringNullViewVISIBLEViewGONE = ((tvPackageLocationAndroidStringMapGetPackageRoomPackageRoomNameJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


        }
        // Groups the branches that depend on isResident or isRiseReceiveEnable.
        if ((dirtyFlags & 0x1eL) != 0) {
            // The unit id is hidden for residents: isResident true gives GONE, false gives
            // VISIBLE.
            if ((dirtyFlags & 0x14L) != 0) {
                if (isResident) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read isResident ? View.GONE : View.VISIBLE
                tvUnitIdIsResidentViewGONE = ((isResident) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // read !(isResident)
                isResidentBoolTrue = !(isResident);

                if(isResidentBoolTrue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Example: a room named Lobby yields the text Lobby and a VISIBLE clChangeLocation, while
        // a null room leaves the name null, so the text falls back to empty and the row is GONE.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (packageItemPackageRoom != null) {
                    // read packageItem.packageRoom.name
                    tvPackageLocationAndroidStringMapGetPackageRoomPackageRoomName = packageItemPackageRoom.getName();
                }
        }
        // The control is enabled only for a non-resident with the flag on: isResident false and
        // isRiseReceiveEnable true make it clickable with the icon VISIBLE, and the other three
        // combinations make it unclickable with the icon GONE.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read !(isResident) ? isRiseReceiveEnable : false
                isRiseReceiveEnableBoolFalse = ((isResidentBoolTrue) ? (isRiseReceiveEnable) : (false));

            if(isRiseReceiveEnableBoolFalse) {
                    dirtyFlags |= 0x1400L;
            }
            else {
                    dirtyFlags |= 0xa00L;
            }

                // read (!(isResident) ? isRiseReceiveEnable : false) ? View.VISIBLE : View.GONE
                ivChangeLocationRiseReceiveEnableViewVISIBLEViewGONE = ((isRiseReceiveEnableBoolFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Gives the TextView an empty string instead of null when there is no package room.
        if ((dirtyFlags & 0x12L) != 0) {

                // read packageItem.packageRoom != null ? packageItem.packageRoom.name : ""
                tvPackageLocationAndroidStringMapGetPackageRoomPackageRoomName1 = ((tvPackageLocationAndroidStringMapGetPackageRoomPackageRoomNameJavaLangStringNull) ? (tvPackageLocationAndroidStringMapGetPackageRoomPackageRoomName) : (""));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Clickability of the row and visibility of its icon follow the same boolean.
            this.clChangeLocation.setClickable(isRiseReceiveEnableBoolFalse);
            this.ivChangeLocation.setVisibility(ivChangeLocationRiseReceiveEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Row visibility depends only on package room presence, so a resident still sees the
            // location row, just without the change icon.
            this.clChangeLocation.setVisibility(tvPackageLocationAndroidStringMapGetPackageRoomPackageRoomNameJavaLangStringNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageLocation, tvPackageLocationAndroidStringMapGetPackageRoomPackageRoomName1);
            this.txtCarrier.setVisibility(txtCarrierPackageItemCarrierViewVISIBLEViewGONE);
            // The carrier adapter receives null whenever the carrier is null; the view is GONE in
            // that case.
            com.garlero.riseliving.ui.staff.packagesList.view.PackageCarrierBindingAdapterKt.bindCarrierText(this.txtCarrier, txtCarrierPackageItemCarrier);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Both adapters take isResident with the item or its unit; each may receive null when
            // no package item is set.
            com.garlero.riseliving.ui.staff.packagesList.view.PackageStaffOrResidentBindingAdapterKt.bindPackageStaffOrResidentText(this.tvResidentName, isResident, packageItem);
            com.garlero.riseliving.ui.staff.packagesList.view.PackageUnitBindingAdapterKt.bindPackageUnitText(this.tvUnitId, isResident, packageItemUnit);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvUnitId.setVisibility(tvUnitIdIsResidentViewGONE);
        }
        // The included layout's pending bindings run on every pass, whatever this binding's flags.
        executeBindingsOn(commentLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentLayout
        flag 1 (0x2L): packageItem
        flag 2 (0x4L): isResident
        flag 3 (0x8L): isRiseReceiveEnable
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
