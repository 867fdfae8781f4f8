/*
 * Binds one poll row of a community news feed to its views. A NewsFeedItem supplies the published
 * date, the question text and the author name, and its voted and management flags choose the vote
 * button's text, background and colour and whether the pin icon shows. setNewsFeedItem, or
 * setVariable with id 58, stores the item, sets a dirty bit and asks for a rebind. executeBindings
 * then takes and clears the bits under the instance lock, works out every value and writes all of
 * them to the views in one pass.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;

public class ItemPollsBindingImpl extends ItemPollsBinding {

    /**
     * Maps the ids of views that take no bound value to their slots in the bindings array. Slots 0
     * to 5 hold the root and the five views that receive values, so mapBindings is asked for 10
     * slots in all.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeaderBlock, 6);
        sViewsWithIds.put(R.id.ivAvatar, 7);
        sViewsWithIds.put(R.id.progressBarAvatar, 8);
        sViewsWithIds.put(R.id.llUserNameBlock, 9);
    }

    public ItemPollsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 10 views in one walk of the view tree and hands the filled array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemPollsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of ItemPollsBinding's constructor, not slot order,
        // so slot 3 becomes ivPin and slot 1 becomes tvTitle. The 0 means no observable fields are
        // watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.garlero.riseliving.utils.CircularImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tag on the root and on each view that receives a bound value, once
        // mapBindings has located them.
        this.ivPin.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVoteNow.setTag(null);
        // Links this binding to the root view so that a later bind call on that view can find it.
        setRootTag(root);
        // Schedules the first bind, so the views show their defaults even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (58 == variableId) {
            setNewsFeedItem((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setNewsFeedItem(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem NewsFeedItem) {
        this.mNewsFeedItem = NewsFeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These starting values are what a null item binds: no date, question or name, not voted
        // and not management. The button therefore shows the vote-now string with the blue-border
        // background and dark sky blue text, and the pin is hidden.
        java.lang.String newsFeedItemPublishedDate = null;
        android.graphics.drawable.Drawable tvVoteNowViewAlreadyVotedTvVoteNowAndroidDrawableBackgroundDisableFillRectTvVoteNowAndroidDrawableButtonBlueBorderWhiteBg = null;
        boolean newsFeedItemAlreadyVoted = false;
        java.lang.String newsFeedItemAuthorUserDisplayName = null;
        int tvVoteNowViewAlreadyVotedTvVoteNowAndroidColorTextLightGreyTvVoteNowAndroidColorDarkSkyBlue = 0;
        java.lang.String newsFeedItemQuestions = null;
        com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem newsFeedItem = mNewsFeedItem;
        int ivPinViewNewsFeedItemIsManagementNewsFeedViewVISIBLEViewGONE = 0;
        java.lang.String java12SpacesCommunityPollFromLangNewsFeedItemAuthorUserDisplayName = null;
        boolean newsFeedItemManagementNewsFeed = false;
        boolean newsFeedIsManagementNews = false;
        boolean newsFeedItemShowPin = false;
        java.lang.String tvVoteNowViewAlreadyVotedTvVoteNowGetStringCommonThanksForVotingTvVoteNowGetStringCommunityPollVotenow = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // Every getter is skipped when the item is null, so the defaults above stand.
                if (newsFeedItem != null) {
                    // read newsFeedItem.getPublishedDateInSleek(getRoot().getContext())
                    newsFeedItemPublishedDate = newsFeedItem.getPublishedDateInSleek(getRoot().getContext());
                    // read newsFeedItem.isAlreadyVoted()
                    newsFeedItemAlreadyVoted = newsFeedItem.isAlreadyVoted();
                    // read newsFeedItem.getQuestions()
                    newsFeedItemQuestions = newsFeedItem.getQuestions();
                    // read newsFeedItem.isManagementNewsFeed()
                    newsFeedItemManagementNewsFeed = newsFeedItem.isManagementNewsFeed();
                    // read newsFeedItem.author
                    com.garlero.riseliving.models.common.UsersId newsFeedItemAuthor = newsFeedItem.getAuthor();


                    // Without an author the display name stays null, and the concatenation further
                    // down still runs.
                    if (newsFeedItemAuthor != null) {
                        // read newsFeedItem.author.userDisplayName
                        newsFeedItemAuthorUserDisplayName = newsFeedItemAuthor.getUserDisplayName();
                    }
                }


                // Records the outcome of each flag in the local bits. Among these, 0x100 marks a
                // management news feed item, and only that bit decides whether isManagementUpdates
                // is read below.
                if((dirtyFlags & 0x6L) != 0) {
                    if(newsFeedItemAlreadyVoted) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(newsFeedItemManagementNewsFeed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read newsFeedItemAlreadyVoted
                tvVoteNowViewAlreadyVotedTvVoteNowAndroidColorTextLightGreyTvVoteNowAndroidColorDarkSkyBlue = ((newsFeedItemAlreadyVoted) ? (getColorFromResource(tvVoteNow, R.color.textLightGrey)) : (getColorFromResource(tvVoteNow, R.color.dark_sky_blue)));
                // read newsFeedItemAlreadyVoted
                tvVoteNowViewAlreadyVotedTvVoteNowAndroidDrawableBackgroundDisableFillRectTvVoteNowAndroidDrawableButtonBlueBorderWhiteBg = ((newsFeedItemAlreadyVoted) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvVoteNow.getContext(), R.drawable.background_disable_fill_rect)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvVoteNow.getContext(), R.drawable.button_blue_border_white_bg)));
                // read newsFeedItemAlreadyVoted
                tvVoteNowViewAlreadyVotedTvVoteNowGetStringCommonThanksForVotingTvVoteNowGetStringCommunityPollVotenow = ((newsFeedItemAlreadyVoted) ? (tvVoteNow.getResources().getString(R.string.common_thanks_for_voting)) : (tvVoteNow.getResources().getString(R.string.community_poll_votenow)));

                // read tvUserName.getResources().getString(R.string.community_poll_from) + " " + newsFeedItemAuthor.userDisplayName
                java12SpacesCommunityPollFromLangNewsFeedItemAuthorUserDisplayName = (tvUserName.getResources().getString(R.string.community_poll_from)) + (" ")  + (newsFeedItemAuthorUserDisplayName);
        }

        // This branch runs only when isManagementNewsFeed was true. For example, a management feed
        // item that is not a management update gives a VISIBLE pin, while one that is a management
        // update gives GONE.
        if ((dirtyFlags & 0x100L) != 0) {



            if (newsFeedItem != null) {
                // read newsFeedItem.isManagementUpdates()
                newsFeedIsManagementNews = newsFeedItem.isManagementUpdates();
            }
            // read !newsFeedIsManagementNews
            newsFeedItemShowPin = !newsFeedIsManagementNews;
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // the pin shows only for management news feed items that are not management updates
                if (!newsFeedItemManagementNewsFeed) {
                    newsFeedItemShowPin = false;
                }



                if((dirtyFlags & 0x6L) != 0) {
                    if(newsFeedItemShowPin) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read newsFeedItemShowPin ? VISIBLE : GONE
                ivPinViewNewsFeedItemIsManagementNewsFeedViewVISIBLEViewGONE = ((newsFeedItemShowPin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Every view is written together whenever the item changed or the whole layout was
        // invalidated; no view is updated on its own.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivPin.setVisibility(ivPinViewNewsFeedItemIsManagementNewsFeedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, newsFeedItemPublishedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsFeedItemQuestions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, java12SpacesCommunityPollFromLangNewsFeedItemAuthorUserDisplayName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvVoteNow, tvVoteNowViewAlreadyVotedTvVoteNowAndroidDrawableBackgroundDisableFillRectTvVoteNowAndroidDrawableButtonBlueBorderWhiteBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoteNow, tvVoteNowViewAlreadyVotedTvVoteNowGetStringCommonThanksForVotingTvVoteNowGetStringCommunityPollVotenow);
            this.tvVoteNow.setTextColor(tvVoteNowViewAlreadyVotedTvVoteNowAndroidColorTextLightGreyTvVoteNowAndroidColorDarkSkyBlue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
