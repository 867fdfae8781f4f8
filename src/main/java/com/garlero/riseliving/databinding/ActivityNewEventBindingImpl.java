/*
 * Connects the new-event layout to ActivityNewEventBinding by turning the inflated tree into a
 * 52-slot array and passing each slot, cast, to the matching superclass field. Two static tables
 * drive that mapping: sIncludes marks slot 1 as hosting the included make-post layout at slot 2,
 * and sViewsWithIds maps view ids to slots 3 to 51. The layout declares no variables, so the only
 * tracked state is mDirtyFlags. It uses bit 0 for a change in the nested make-post binding and bit
 * 1 for a full invalidation. invalidateAll, onFieldChange and executeBindings all update that flag
 * word under the instance lock, and each also forwards to the nested binding as needed.
 */
package com.garlero.riseliving.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlero.riseliving.R;

/**
 * Concrete binding used at runtime; it owns the dirty flags and keeps the included make-post
 * binding in step with its own.
 */
public class ActivityNewEventBindingImpl extends ActivityNewEventBinding {

    /**
     * Describes the single include in the layout; shared by every instance and built once in the
     * static block.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; for example R.id.tvDone maps to 3, and the
     * constructor later casts bindings[3] to TextView and passes it as tvDone.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 52 is the slot count, indices 0 to 51; it must equal the count given to mapBindings in
        // the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        // Slot 1 holds the view that contains the include, slot 2 receives its binding, and the
        // layout id says which binding class to create.
        sIncludes.setIncludes(1, 
            new String[] {"layout_make_post_visible"},
            new int[] {2},
            new int[] {R.layout.layout_make_post_visible});
        // Slots 0 and 1 are absent here because mapBindings finds those two views through their
        // tags, not through ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDone, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.view5, 6);
        sViewsWithIds.put(R.id.ivAvatar, 7);
        sViewsWithIds.put(R.id.progressBarAvatar, 8);
        sViewsWithIds.put(R.id.tvUserName, 9);
        sViewsWithIds.put(R.id.tiEnterTitle, 10);
        sViewsWithIds.put(R.id.etEnterTitle, 11);
        sViewsWithIds.put(R.id.llAllDayEvent, 12);
        sViewsWithIds.put(R.id.switchAllDayEvent, 13);
        sViewsWithIds.put(R.id.llStartDate, 14);
        sViewsWithIds.put(R.id.tvStartDate, 15);
        sViewsWithIds.put(R.id.llEndDate, 16);
        sViewsWithIds.put(R.id.tvEndDate, 17);
        sViewsWithIds.put(R.id.llRepeat, 18);
        sViewsWithIds.put(R.id.tvRepeat, 19);
        sViewsWithIds.put(R.id.llCustomRepeatType, 20);
        sViewsWithIds.put(R.id.tvCustomRepeatType, 21);
        sViewsWithIds.put(R.id.ivCustomRepeatMandatorySelection, 22);
        sViewsWithIds.put(R.id.llHowLongRepeat, 23);
        sViewsWithIds.put(R.id.tvHowLongRepeat, 24);
        sViewsWithIds.put(R.id.tvWeekRepeatSelection, 25);
        sViewsWithIds.put(R.id.ivRepeatWeekDayMandatorySelection, 26);
        sViewsWithIds.put(R.id.daySelectorWeakly, 27);
        sViewsWithIds.put(R.id.llRepeatEndDate, 28);
        sViewsWithIds.put(R.id.tvRepeatEndDate, 29);
        sViewsWithIds.put(R.id.ivRepeatEndMandatorySelection, 30);
        sViewsWithIds.put(R.id.tiDescription, 31);
        sViewsWithIds.put(R.id.etDescription, 32);
        sViewsWithIds.put(R.id.tiLocation, 33);
        sViewsWithIds.put(R.id.etLocation, 34);
        sViewsWithIds.put(R.id.llRsvp, 35);
        sViewsWithIds.put(R.id.switchRSVP, 36);
        sViewsWithIds.put(R.id.llSEndEmail, 37);
        sViewsWithIds.put(R.id.switchSendEmail, 38);
        sViewsWithIds.put(R.id.tvRSVPInfo, 39);
        sViewsWithIds.put(R.id.llTrackRSVP, 40);
        sViewsWithIds.put(R.id.switchTrackRSVP, 41);
        sViewsWithIds.put(R.id.etTrackRSVP, 42);
        sViewsWithIds.put(R.id.llEnableComments, 43);
        sViewsWithIds.put(R.id.switchEnableComments, 44);
        sViewsWithIds.put(R.id.llSendPushNotifications, 45);
        sViewsWithIds.put(R.id.switchSendPushNotifications, 46);
        sViewsWithIds.put(R.id.rvPhoto, 47);
        sViewsWithIds.put(R.id.rvPdfs, 48);
        sViewsWithIds.put(R.id.llAddPdfs, 49);
        sViewsWithIds.put(R.id.llAddPictures, 50);
        sViewsWithIds.put(R.id.fragmentContainer, 51);
    }

    /**
     * Public entry point; mapBindings walks the root tree and fills a 52-slot array using the two
     * static tables.
     */
    public ActivityNewEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands each slot to the superclass constructor in its parameter
     * order.
     */
    private ActivityNewEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; for example bindings[27], mapped from
        // R.id.daySelectorWeakly, goes third, so it matches the daySelectorWeakly parameter.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (GridView) bindings[27]
            , (AutoCompleteTextView) bindings[32]
            , (AutoCompleteTextView) bindings[11]
            , (AutoCompleteTextView) bindings[34]
            , (android.widget.EditText) bindings[42]
            , (androidx.fragment.app.FragmentContainerView) bindings[51]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (LayoutMakePostVisibleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[44]
            , (android.widget.Switch) bindings[36]
            , (android.widget.Switch) bindings[38]
            , (android.widget.Switch) bindings[46]
            , (android.widget.Switch) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            );
        // The root and clMakePost were found by their tags during mapping; clearing the tags here
        // leaves those views with no leftover binding tag.
        this.clAddEditEventContainer.setTag(null);
        this.clMakePost.setTag(null);
        // Registers the nested binding as a child of this one, so it is treated as part of this
        // binding.
        setContainedBinding(this.layoutMakePostVisible);
        // Stores this binding on the root view, so a later bind() on that view can find it.
        setRootTag(root);
        // Forces a first binding pass; by this point the field initializer has run, so this
        // overwrites the all-ones start value with 0x2.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty and passes the invalidation down to the nested binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: it sets bit 1 (the full-invalidate bit) and drops any
                // bit 0 that was pending.
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
        layoutMakePostVisible.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    /**
     * Reports pending work when either this binding's flags or the nested binding's flags are
     * non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the nested binding guards its own state.
        if (layoutMakePostVisible.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables; nothing is stored, and the method returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the lifecycle owner on to the nested binding so that both share one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMakePostVisible.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the nested make-post binding, the only observed field, so any other id
     * returns false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMakePostVisible((com.garlero.riseliving.databinding.LayoutMakePostVisibleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only when fieldId is 0; any other field id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeLayoutMakePostVisible(com.garlero.riseliving.databinding.LayoutMakePostVisibleBinding LayoutMakePostVisible, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * This layout binds no expressions itself, so the pass only clears its own flags and then runs
     * the nested binding.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the nested pass, so a change recorded while that pass runs leaves a
            // bit set for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutMakePostVisible);
    }
    /**
     * Starts all ones, but the initializer runs right after the superclass constructor returns,
     * and the constructor's invalidateAll then sets it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMakePostVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
