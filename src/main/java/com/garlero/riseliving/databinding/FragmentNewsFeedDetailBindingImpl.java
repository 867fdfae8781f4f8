/*
 * Binds a news feed detail screen. It holds five bindable inputs (a DB helper, a click listener, a
 * data manager, a comment count and a news feed item) and records which of them changed as bits in
 * one dirty mask. Each setter stores its value, ORs its bit under the object lock, notifies the
 * property id and requests a rebind. executeBindings then snapshots and clears the mask and
 * updates only the view groups whose inputs fall under that mask. An included comment post layout
 * is invalidated, checked for pending work, given the lifecycle owner and executed together with
 * this binding.
 */
package com.garlero.riseliving.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;
import com.garlero.riseliving.ui.common.community.newsfeed.bindview.NewsFeedBindingKt;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.NestedWebView;

/**
 * The slot numbers cast in the private constructor index the 31-entry array that mapBindings fills
 * from the two tables below.
 */
public class FragmentNewsFeedDetailBindingImpl extends FragmentNewsFeedDetailBinding {

    /**
     * Only slot 1 carries an include in this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 31 slots, matching the count passed to mapBindings; slot 0 is the root ConstraintLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The view in slot 1 (cleared below as clMainLayout) contains comment_post_layout, whose
        // binding lands in slot 15 and becomes commentLayout.
        sIncludes.setIncludes(1,
                new String[]{"comment_post_layout"},
                new int[]{15},
                new int[]{R.layout.comment_post_layout});
        // Views found by id rather than by binding tag fill slots 16 to 30; executeBindings sets
        // nothing on them, so the constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clToolbar, 16);
        sViewsWithIds.put(R.id.nestedScroll, 17);
        sViewsWithIds.put(R.id.constraintLayout, 18);
        sViewsWithIds.put(R.id.clNewsFeedHeader, 19);
        sViewsWithIds.put(R.id.ivAvatar, 20);
        sViewsWithIds.put(R.id.progressBarAvatar, 21);
        sViewsWithIds.put(R.id.tvNewsFeedDescription, 22);
        sViewsWithIds.put(R.id.webViewContent, 23);
        sViewsWithIds.put(R.id.vpImages, 24);
        sViewsWithIds.put(R.id.indicator, 25);
        sViewsWithIds.put(R.id.viewDivider, 26);
        sViewsWithIds.put(R.id.clActivity, 27);
        sViewsWithIds.put(R.id.viewDividerBottom, 28);
        sViewsWithIds.put(R.id.fcViewComment, 29);
        sViewsWithIds.put(R.id.pbLoader, 30);
    }

    /**
     * Bits: 0x1 commentLayout changed, 0x2 DB helper, 0x4 click listener, 0x8 data manager, 0x10
     * comment count, 0x20 news feed item, 0x40 invalidate all. Higher bits are set only on the
     * local copy in executeBindings to record which branch a derived boolean took. The initial
     * value of all ones is replaced when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentNewsFeedDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentNewsFeedDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included commentLayout,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
                , (Button) bindings[9]
                , (ConstraintLayout) bindings[27]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[16]
                , (CommentPostLayoutBinding) bindings[15]
                , (ConstraintLayout) bindings[18]
                , (FragmentContainerView) bindings[29]
                , (ViewPageIndicator) bindings[25]
                , (CircularImageView) bindings[20]
                , (ImageView) bindings[2]
                , (ImageView) bindings[13]
                , (ImageView) bindings[11]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (NestedScrollView) bindings[17]
                , (ProgressBar) bindings[30]
                , (ProgressBar) bindings[21]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[22]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (View) bindings[26]
                , (View) bindings[28]
                , (ViewPager) bindings[24]
                , (NestedWebView) bindings[23]
        );
        // Slots 0 to 14 are the tagged views; clearing their tags removes the binding markers now
        // that the views are mapped.
        this.btnCTA.setTag(null);
        this.clMainLayout.setTag(null);
        // Registers the included binding with this one as its parent.
        setContainedBinding(this.commentLayout);
        this.ivBack.setTag(null);
        this.ivComment.setTag(null);
        this.ivLike.setTag(null);
        this.ivManagementPost.setTag(null);
        this.ivMenu.setTag(null);
        this.ivShare.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvCommentCountValue.setTag(null);
        this.tvDate.setTag(null);
        this.tvLikeCountValue.setTag(null);
        this.tvNewsFeedPending.setTag(null);
        this.tvNewsFeedTitle.setTag(null);
        this.tvUserName.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a complete first bind, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every input mask executeBindings tests,
                // so every view group is refreshed.
                mDirtyFlags = 0x40L;
        }
        // The included layout gets its own full invalidation, because executeBindings only
        // executes it and never sets its variables.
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
        // Pending work in the included layout also counts, since it is executed as part of this
        // binding.
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id returns false so the caller knows it was not consumed, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (19 == variableId) {
            setDbHelperObject((DBHelper) variable);
        }
        else if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setDataManagerObject((DataManager) variable);
        }
        else if (12 == variableId) {
            setCommentCount((Integer) variable);
        }
        else if (56 == variableId) {
            setNewsFeedData((NewsFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDbHelperObject(@Nullable DBHelper DbHelperObject) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value. The DB helper only affects the approval label (mask 0x6a).
        this.mDbHelperObject = DbHelperObject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Bit 0x4 is tested only by mask 0x44, which hands the same listener to all six clickable
        // views.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setDataManagerObject(@Nullable DataManager DataManagerObject) {
        // The data manager feeds the resident check, the comment count view and the approval
        // label, so bit 0x8 is in masks 0x68, 0x78 and 0x6a.
        this.mDataManagerObject = DataManagerObject;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCommentCount(@Nullable Integer CommentCount) {
        // A null count is treated as 0 in executeBindings through safeUnbox.
        this.mCommentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setNewsFeedData(@Nullable NewsFeedItem NewsFeedData) {
        // Bit 0x20 is in every item-dependent mask, so a new item refreshes every view group
        // except the click listeners.
        this.mNewsFeedData = NewsFeedData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included layout is given the same owner, so both bindings observe with one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.commentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the included commentLayout.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLayout((CommentPostLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentLayout(CommentPostLayoutBinding CommentLayout, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true to ask for a rebind; other ids are
        // ignored.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets its bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the snapshot, so each pass works on values at least as new as its
        // flags.
        DBHelper dbHelperObject = mDbHelperObject;
        View.OnClickListener clickListener = mClickListener;
        DataManager dataManagerObject = mDataManagerObject;
        Integer commentCount = mCommentCount;
        NewsFeedItem newsFeedData = mNewsFeedData;
        String authorUserDisplayName = null;
        boolean dataManagerObjectIsResident;
        boolean newsFeedDataIsManagementNewsFeed;
        int btnCTAVisibility;
        int tvLikeCountVisibility;
        Drawable likeIconDrawable;
        String ctaButtonLabel;
        String title;
        int pmApprovalStatus;
        String publishedDateInSleek;
        boolean commentAllowed;
        String likeCount;

        // 0x7a covers every input except the click listener and the included layout. If none of
        // them changed, the derived values fall to defaults and none of the dependent view updates
        // below runs, since their masks are all subsets of 0x7a.
        if ((dirtyFlags & 0x7aL) != 0) {
            // Resident status depends on the data manager or the item (mask 0x68), and only the
            // comment icon uses it. A null data manager counts as not resident.
            if ((dirtyFlags & 0x68L) != 0) {
                if (dataManagerObject != null) {
                    dataManagerObjectIsResident = dataManagerObject.isResident();
                } else {
                    dataManagerObjectIsResident = false;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    // The branch is recorded in the mask, 0x10000 for resident and 0x8000
                    // otherwise; hideComment below tests 0x10000.
                    if (dataManagerObjectIsResident) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                dataManagerObjectIsResident = false;
            }
            // Values read from the item are recomputed only when the item changed or on full
            // invalidation. A null item gives null text, zero likes and false for every flag.
            if ((dirtyFlags & 0x60L) != 0) {
                int likesCount;
                boolean newsFeedDataIsLiked;
                UsersId newsFeedDataAuthor;
                boolean ctaVisible;
                if (newsFeedData != null) {
                    title = newsFeedData.getTitle();
                    likesCount = newsFeedData.getLikesCount();
                    newsFeedDataIsLiked = newsFeedData.isLiked();
                    // The sleek date needs a Context, taken from the root view.
                    publishedDateInSleek = newsFeedData.getPublishedDateInSleek(getRoot().getContext());
                    likeCount = newsFeedData.getLikeCount();
                    ctaButtonLabel = newsFeedData.getCtaButtonLabel();
                    newsFeedDataAuthor = newsFeedData.getAuthor();
                    newsFeedDataIsManagementNewsFeed = newsFeedData.isManagementNewsFeed();
                    ctaVisible = newsFeedData.isCTAVisible();
                } else {
                    publishedDateInSleek = null;
                    title = null;
                    likeCount = null;
                    ctaButtonLabel = null;
                    newsFeedDataAuthor = null;
                    likesCount = 0;
                    newsFeedDataIsLiked = false;
                    newsFeedDataIsManagementNewsFeed = false;
                    ctaVisible = false;
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    dirtyFlags |= newsFeedDataIsLiked ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    // 0x4000 marks a management feed and gates the isManagementUpdates check
                    // below.
                    if (newsFeedDataIsManagementNewsFeed) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    dirtyFlags |= ctaVisible ? 0x40000L : 0x20000L;
                }
                // Example: likesCount 0 gives INVISIBLE for tvLikeCountValue, which keeps its
                // layout space. A count of 3 gives VISIBLE, with text from getLikeCount, a
                // separate string getter.
                boolean hasLikes = likesCount > 0;
                // The heart drawable is resolved through ivLike's own context.
                if (newsFeedDataIsLiked) {
                    likeIconDrawable = AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.ic_heart_active);
                } else {
                    likeIconDrawable = AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.ic_heart_inactive);
                }
                // A hidden CTA uses GONE, unlike the like count, so it frees its space.
                btnCTAVisibility = ctaVisible ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x60L) != 0) {
                    dirtyFlags |= hasLikes ? 0x400L : 0x200L;
                }
                // With no author, the user name text is set to null.
                if (newsFeedDataAuthor != null) {
                    authorUserDisplayName = newsFeedDataAuthor.getUserDisplayName();
                }
                tvLikeCountVisibility = hasLikes ? View.VISIBLE : View.INVISIBLE;
            } else {
                likeIconDrawable = null;
                publishedDateInSleek = null;
                title = null;
                likeCount = null;
                ctaButtonLabel = null;
                tvLikeCountVisibility = 0;
                btnCTAVisibility = 0;
                newsFeedDataIsManagementNewsFeed = false;
            }
            // The approval status is read when the item, DB helper or data manager changed,
            // because bindNewsFeedApproval takes all three.
            if ((dirtyFlags & 0x6aL) != 0 && newsFeedData != null) {
                pmApprovalStatus = newsFeedData.fetchPMApprovalStatus();
            } else {
                pmApprovalStatus = 0;
            }
            // Comment permission feeds both the comment icon and the count view, so it follows
            // mask 0x78, which also holds the comment count bit.
            if ((dirtyFlags & 0x78L) != 0 && newsFeedData != null) {
                commentAllowed = newsFeedData.isCommentAllowed();
            } else {
                commentAllowed = false;
            }
        } else {
            likeCount = null;
            ctaButtonLabel = null;
            publishedDateInSleek = null;
            authorUserDisplayName = null;
            title = null;
            dataManagerObjectIsResident = false;
            tvLikeCountVisibility = 0;
            btnCTAVisibility = 0;
            commentAllowed = false;
            pmApprovalStatus = 0;
            newsFeedDataIsManagementNewsFeed = false;
            likeIconDrawable = null;
        }
        // safeUnbox turns a null count into 0.
        int commentCountValue = (dirtyFlags & 0x78L) != 0 ? safeUnbox(commentCount) : 0;
        // residents cannot comment when comments are disabled for the post
        boolean hideComment;
        // 0x10000 is set only when the resident check ran and was true, so hideComment starts true
        // only for a resident viewing a post with comments disabled.
        if ((dirtyFlags & 0x10000L) != 0) {
            hideComment = !commentAllowed;
        } else {
            hideComment = false;
        }
        boolean showManagementPost;
        // Example: a management feed item (0x4000) with isManagementUpdates false yields true;
        // with that flag true, or with a null item, it yields false.
        if ((dirtyFlags & 0x4000L) != 0) {
            showManagementPost = !(newsFeedData != null ? newsFeedData.isManagementUpdates() : false);
        } else {
            showManagementPost = false;
        }
        int ivManagementPostVisibility;
        if ((dirtyFlags & 0x60L) != 0) {
            // For a non-management item the badge is forced off, whatever the check above gave.
            if (!newsFeedDataIsManagementNewsFeed) {
                showManagementPost = false;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= showManagementPost ? 0x100000L : 0x80000L;
            }
            // The badge is VISIBLE only for a management feed item that is not a management
            // update, else GONE.
            ivManagementPostVisibility = showManagementPost ? View.VISIBLE : View.GONE;
        } else {
            ivManagementPostVisibility = 0;
        }
        int ivCommentVisibility;
        if ((dirtyFlags & 0x68L) != 0) {
            // A non-resident never has the icon hidden. Example: resident with comments disallowed
            // gives INVISIBLE; a non-resident gets VISIBLE whatever commentAllowed is.
            if (!dataManagerObjectIsResident) {
                hideComment = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= hideComment ? 0x1000L : 0x800L;
            }
            ivCommentVisibility = hideComment ? View.INVISIBLE : View.VISIBLE;
        } else {
            ivCommentVisibility = 0;
        }

        // One listener serves all six clickable views and tells them apart through its View
        // argument.
        if ((dirtyFlags & 0x44L) != 0) {
            this.btnCTA.setOnClickListener(clickListener);
            this.ivBack.setOnClickListener(clickListener);
            this.ivComment.setOnClickListener(clickListener);
            this.ivLike.setOnClickListener(clickListener);
            this.ivMenu.setOnClickListener(clickListener);
            this.ivShare.setOnClickListener(clickListener);
        }
        // These views depend only on the item, so they update together under mask 0x60.
        if ((dirtyFlags & 0x60L) != 0) {
            this.btnCTA.setVisibility(btnCTAVisibility);
            TextViewBindingAdapter.setText(this.btnCTA, ctaButtonLabel);
            ImageViewBindingAdapter.setImageDrawable(this.ivLike, likeIconDrawable);
            this.ivManagementPost.setVisibility(ivManagementPostVisibility);
            TextViewBindingAdapter.setText(this.tvDate, publishedDateInSleek);
            this.tvLikeCountValue.setVisibility(tvLikeCountVisibility);
            TextViewBindingAdapter.setText(this.tvLikeCountValue, likeCount);
            TextViewBindingAdapter.setText(this.tvNewsFeedTitle, title);
            TextViewBindingAdapter.setText(this.tvUserName, authorUserDisplayName);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.ivComment.setVisibility(ivCommentVisibility);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // The count view goes through a shared adapter that receives the permission, the
            // unboxed count and the data manager.
            NewsFeedBindingKt.bindNewsFeedCommentCountView(this.tvCommentCountValue, commentAllowed, commentCountValue, dataManagerObject);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            NewsFeedBindingKt.bindNewsFeedApproval(this.tvNewsFeedPending, pmApprovalStatus, dbHelperObject, dataManagerObject);
        }
        // The included layout is executed last, after this binding's own views are set.
        executeBindingsOn(commentLayout);
    }
}
