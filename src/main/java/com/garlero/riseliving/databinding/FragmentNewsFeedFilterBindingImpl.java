/*
 * Builds the view lookup for the news feed filter layout and keeps one click listener applied to
 * its clickable views. The constructor fills a slot array from the id table and the layout tags,
 * hands the slots to the parent in a fixed order, clears the tags and asks for a first bind.
 * setClickListener and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the same lock and, when either bit is
 * set, pushes the current listener to the seven views.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

/**
 * Binds fragment_news_feed_filter. Its one variable is a click listener that is shared by seven
 * views: the two section headers, the post-type arrow, close, confirm, reset and clear all.
 */
public class FragmentNewsFeedFilterBindingImpl extends FragmentNewsFeedFilterBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; mapBindings fills slots 7 to 22 from this
        // table. Slot 0 is the root and slots 1 to 6 and 23 are the seven click targets, which are
        // found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 7);
        sViewsWithIds.put(R.id.tvFilter, 8);
        sViewsWithIds.put(R.id.viewHeaderDivider, 9);
        sViewsWithIds.put(R.id.tvSortByHeading, 10);
        sViewsWithIds.put(R.id.tvSortByValue, 11);
        sViewsWithIds.put(R.id.ivSortByArrow, 12);
        sViewsWithIds.put(R.id.clSortByFilter, 13);
        sViewsWithIds.put(R.id.rgSortBy, 14);
        sViewsWithIds.put(R.id.rbNewToOld, 15);
        sViewsWithIds.put(R.id.rbOldToNew, 16);
        sViewsWithIds.put(R.id.rbMostLiked, 17);
        sViewsWithIds.put(R.id.viewSortByDivider, 18);
        sViewsWithIds.put(R.id.tvPostTypeHeading, 19);
        sViewsWithIds.put(R.id.tvPostTypeValue, 20);
        sViewsWithIds.put(R.id.llPostTypeFilter, 21);
        sViewsWithIds.put(R.id.viewPostTypeDivider, 22);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x2. Bit 0x1 marks a new listener and bit 0x2 a full
     * invalidation. Apart from this initializer, every read and write happens while holding the
     * lock on this object.
     */
    public long mDirtyFlags = -1L;

    public FragmentNewsFeedFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: index 0 for the root plus indices 1 to 23. This must exceed the highest slot
        // used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentNewsFeedFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view that landed in that slot; a view of another
        // type there fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the layout tags that mapBindings used to find the tagged views, so those views no
        // longer carry binding markers.
        this.clPostType.setTag(null);
        this.clSortBy.setTag(null);
        this.ivPostTypeArrow.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvClose.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvReset.setTag(null);
        this.tvClearAll.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // return this object.
        setRootTag(root);
        // Queues the first bind, so the listener reaches the seven views when executeBindings
        // runs; until a listener is set, that value is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; the views are still
                // updated because the 0x3 mask in executeBindings includes 0x2.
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
        // 11 is the id this binding answers to for the listener; any other id returns false and
        // leaves state unchanged. A non-listener object passed with id 11 throws
        // ClassCastException at the cast.
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 11 and then schedules a pass. Repeated calls before that pass
        // only OR in the same bit, so the views are set once, with the last listener.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setClickListener that runs during this
        // pass sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both a listener change and a full invalidation. A null listener is passed to
        // all seven views as well.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clPostType.setOnClickListener(clickListener);
            this.clSortBy.setOnClickListener(clickListener);
            this.ivPostTypeArrow.setOnClickListener(clickListener);
            this.tvClose.setOnClickListener(clickListener);
            this.tvConfirm.setOnClickListener(clickListener);
            this.tvReset.setOnClickListener(clickListener);
            this.tvClearAll.setOnClickListener(clickListener);
        }
    }
}
