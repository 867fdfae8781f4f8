/*
 * Concrete binding for the market place chat seller layout, which includes comment_post_layout as
 * a child binding and binds two variables. A news feed item fills two text views with its author's
 * display name and published date, and a click listener is set on two views. Setters store the
 * variable, set its dirty bit and request a rebind; executeBindings then reads and clears the bits
 * under the lock and updates only the views whose bits are set. The child binding is registered as
 * a contained binding, and invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to it.
 */
package com.garlero.riseliving.databinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentMarketPlaceChatSellerBindingImpl extends FragmentMarketPlaceChatSellerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include of comment_post_layout sits under the root (slot 0) and its binding is
        // stored in slot 1, so the views with ids start at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"comment_post_layout"},
            new int[] {1},
            new int[] {com.garlero.riseliving.R.layout.comment_post_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMainLayout, 2);
        sViewsWithIds.put(R.id.clMarketPlaceHeader, 3);
        sViewsWithIds.put(R.id.clToolbar, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.fcViewComment, 6);
        sViewsWithIds.put(R.id.flCarouselImage, 7);
        sViewsWithIds.put(R.id.ivAvatar, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.ivMenu, 10);
        sViewsWithIds.put(R.id.ivShare, 11);
        sViewsWithIds.put(R.id.nestedScroll, 12);
        sViewsWithIds.put(R.id.pbLoader, 13);
        sViewsWithIds.put(R.id.progressBarAvatar, 14);
        sViewsWithIds.put(R.id.tvDate, 15);
        sViewsWithIds.put(R.id.tvMarketPlaceChatHeading, 16);
        sViewsWithIds.put(R.id.tvUserName, 17);
        sViewsWithIds.put(R.id.llCreatePost, 18);
        sViewsWithIds.put(R.id.llMarkAsSold, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMarketPlaceChatSellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers the root, the included binding and the eighteen views from the table, which
        // fill slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMarketPlaceChatSellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included binding, watched as local field 0. Arguments
        // follow the parent's field order, not slot order, so the LinearLayouts in slots 18 and 19
        // sit between slots 11 and 12.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.garlero.riseliving.databinding.CommentPostLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included commentLayout binding.
        setContainedBinding(this.commentLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag that stands for every expression, so both the text check and the
                // listener check in executeBindings pass on the next rebind.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included layout counts as pending here too.
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.newsFeedData == variableId) {
            setNewsFeedData((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false; known ids return true even when the value is null.
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsFeedData(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem NewsFeedData) {
        this.mNewsFeedData = NewsFeedData;
        synchronized(this) {
            // Sets the newsFeedData bit; the text views are refreshed because the 0xa mask in
            // executeBindings includes 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.newsFeedData);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets the clickListener bit, which the 0xc mask picks up to update the two listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLayout((com.garlero.riseliving.databinding.CommentPostLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentLayout(com.garlero.riseliving.databinding.CommentPostLayoutBinding CommentLayout, int fieldId) {
        // Only a change to all of the child's properties marks flag 0x1; a change to a single
        // property returns false and leaves this binding clean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals after the lock is released. A setter that runs in the
        // meantime sets its bit again and requests another rebind.
        com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem newsFeedData = mNewsFeedData;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.garlero.riseliving.models.common.UsersId newsFeedDataAuthor = null;
        java.lang.String newsFeedDataAuthorUserDisplayName = null;
        java.lang.String newsFeedDataPublishedDateInSleek = null;

        // 0xa is newsFeedData (0x2) or invalidate all (0x8). For example, after setNewsFeedData
        // alone the flags are 0x2, so 0x2 & 0xa is 0x2 and the texts update, while 0x2 & 0xc is 0
        // and the listeners are left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null item leaves both author and date null, and a null author leaves the
                // display name null; those nulls are then passed to setText.
                if (newsFeedData != null) {
                    // read newsFeedData.author
                    newsFeedDataAuthor = newsFeedData.getAuthor();
                    // read newsFeedData.getPublishedDateInSleek(getRoot().getContext())
                    newsFeedDataPublishedDateInSleek = newsFeedData.getPublishedDateInSleek(getRoot().getContext());
                }


                if (newsFeedDataAuthor != null) {
                    // read newsFeedData.author.userDisplayName
                    newsFeedDataAuthorUserDisplayName = newsFeedDataAuthor.getUserDisplayName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.ivMenu.setOnClickListener(clickListener);
            // Both views receive the same listener, which may be null.
            this.llMarkAsSold.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, newsFeedDataPublishedDateInSleek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, newsFeedDataAuthorUserDisplayName);
        }
        // Runs pending bindings of the included layout after this binding's own views are set.
        executeBindingsOn(commentLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentLayout
        flag 1 (0x2L): newsFeedData
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
