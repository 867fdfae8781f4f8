/*
 * Connects the event-details layout's views to typed fields and keeps one click listener and one
 * included comment layout in step with them. The static tables tell mapBindings how to fill 29
 * view slots: slots 8 to 28 hold views found by id, slot 7 holds the included comment_post_layout
 * under the root at slot 0, and slots 1 to 6 hold the views that receive the listener. Pending
 * work is tracked in mDirtyFlags, a bit set guarded by synchronized(this). setClickListener sets
 * 0x2, a change reported by the comment layout sets 0x1, and invalidateAll resets the set to 0x4.
 * executeBindings takes and clears the flags, applies the listener to six views when 0x2 or 0x4
 * was set, then rebinds the comment layout.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garlero.riseliving.R;

public class FragmentEventDetailsBindingImpl extends FragmentEventDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 29 slots passed to mapBindings; the root at slot 0 contains the
        // include tagged "comment_post_layout", which is inflated from that layout into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"comment_post_layout"},
            new int[] {7},
            new int[] {com.garlero.riseliving.R.layout.comment_post_layout});
        // Maps view ids to slot numbers for views that carry only an id; each number must match
        // the cast applied to that slot in the private constructor, e.g. R.id.bottomView goes to
        // slot 24, which is cast to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 8);
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.ivEventProfile, 10);
        sViewsWithIds.put(R.id.flCarouselImage, 11);
        sViewsWithIds.put(R.id.viewBg, 12);
        sViewsWithIds.put(R.id.tvEventTitle, 13);
        sViewsWithIds.put(R.id.webViewContent, 14);
        sViewsWithIds.put(R.id.tvEventDate, 15);
        sViewsWithIds.put(R.id.tvEventRepeat, 16);
        sViewsWithIds.put(R.id.tvEventLocation, 17);
        sViewsWithIds.put(R.id.rvAttachmentView, 18);
        sViewsWithIds.put(R.id.rvAttachment, 19);
        sViewsWithIds.put(R.id.tvSelectDate, 20);
        sViewsWithIds.put(R.id.rvEventOccurrence, 21);
        sViewsWithIds.put(R.id.tvActivity, 22);
        sViewsWithIds.put(R.id.fcViewComment, 23);
        sViewsWithIds.put(R.id.bottomView, 24);
        sViewsWithIds.put(R.id.pbActionLoader, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.toolbarShadow, 27);
        sViewsWithIds.put(R.id.pbLoader, 28);
    }
    /* dirty flag mapping
        flag 0 (0x1L): commentLayout
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    */
    public long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and returns an array of 29 slots, which the
     * private constructor unpacks into fields.
     */
    public FragmentEventDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentEventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the comment layout, which is field id
        // 0 in onFieldChange. A slot holding a view of another type makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (com.garlero.riseliving.databinding.CommentPostLayoutBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[23]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[12]
            , (com.garlero.riseliving.utils.views.NestedWebView) bindings[14]
            );
        // Clears the tag mapBindings used to find each slot-numbered view, so the view's tag is
        // free again.
        this.btnCTA.setTag(null);
        // Registers the included binding as a child of this binding, so the child is tracked
        // together with this one.
        setContainedBinding(this.commentLayout);
        this.ivAddEventToCalendar.setTag(null);
        this.ivOptionMenu.setTag(null);
        this.mainLayout.setTag(null);
        this.tvEventRSVP.setTag(null);
        this.tvGuestAttending.setTag(null);
        this.tvNewComment.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, which installs the current,
        // initially null, click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone already makes executeBindings redo
                // all of its work, so any other pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // The included layout keeps its own dirty state, so it must be invalidated separately.
        commentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use. The child is checked outside the lock
            // because it guards its own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller knows the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 11 is the id of the clickListener variable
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
        // The field is written before the flag, so the next executeBindings reads the new
        // listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers that the listener changed, then schedules a rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout, so both bindings follow one lifecycle.
        commentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the comment layout. Any other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLayout((com.garlero.riseliving.databinding.CommentPostLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentLayout(com.garlero.riseliving.databinding.CommentPostLayoutBinding CommentLayout, int fieldId) {
        // 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only causes a rebind pass. executeBindings applies no value of its
                    // own for it beyond rebinding the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during binding
        // sets fresh bits and gets another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x6 is 0x2 or 0x4: a new listener or a full invalidation. When only 0x1 is set, e.g. a
        // comment-layout change, the listener calls are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnCTA.setOnClickListener(clickListener);
            this.ivAddEventToCalendar.setOnClickListener(clickListener);
            this.ivOptionMenu.setOnClickListener(clickListener);
            this.tvEventRSVP.setOnClickListener(clickListener);
            this.tvGuestAttending.setOnClickListener(clickListener);
            this.tvNewComment.setOnClickListener(clickListener);
        }
        // Runs unconditionally; the child decides from its own flags whether it has work to do.
        executeBindingsOn(commentLayout);
    }
}
