package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentNewsFeedFilterBinding extends ViewDataBinding {

    /** The click listener. */
    @Bindable
    protected View.OnClickListener mClickListener;

    /** The tv sort by value. */
    @NonNull
    public final TextView tvSortByValue;

    /** The tv sort by heading. */
    @NonNull
    public final TextView tvSortByHeading;

    /** The tv reset. */
    @NonNull
    public final TextView tvReset;

    /** The tv post type value. */
    @NonNull
    public final TextView tvPostTypeValue;

    /** The tv post type heading. */
    @NonNull
    public final TextView tvPostTypeHeading;

    /** The tv filter. */
    @NonNull
    public final TextView tvFilter;

    /** The tv confirm. */
    @NonNull
    public final TextView tvConfirm;

    /** The tv close. */
    @NonNull
    public final ImageView tvClose;

    /** The rg sort by. */
    @NonNull
    public final RadioGroup rgSortBy;

    /** The rb old to new. */
    @NonNull
    public final RadioButton rbOldToNew;

    /** The rb new to old. */
    @NonNull
    public final RadioButton rbNewToOld;

    /** The rb most liked. */
    @NonNull
    public final RadioButton rbMostLiked;

    /** The ll post type filter. */
    @NonNull
    public final LinearLayout llPostTypeFilter;

    /** The iv sort by arrow. */
    @NonNull
    public final ImageView ivSortByArrow;

    /** The iv post type arrow. */
    @NonNull
    public final ImageView ivPostTypeArrow;

    /** The cl sort by filter. */
    @NonNull
    public final ConstraintLayout clSortByFilter;

    /** The cl sort by. */
    @NonNull
    public final ConstraintLayout clSortBy;

    /** The cl post type. */
    @NonNull
    public final ConstraintLayout clPostType;

    /** The cl header. */
    @NonNull
    public final ConstraintLayout clHeader;

    /** The view sort by divider. */
    @NonNull
    public final View viewSortByDivider;

    /** The view post type divider. */
    @NonNull
    public final View viewPostTypeDivider;

    @NonNull
    public final TextView tvClearAll;

    /** The view header divider. */
    @NonNull
    public final View viewHeaderDivider;

    /**
     * Instantiates a new Fragment news feed filter binding.
     *
     * @param _bindingComponent the binding component
     * @param _root the root
     * @param _localFieldCount the local field count
     * @param clHeader the cl header
     * @param clPostType the cl post type
     * @param clSortBy the cl sort by
     * @param clSortByFilter the cl sort by filter
     * @param ivPostTypeArrow the iv post type arrow
     * @param ivSortByArrow the iv sort by arrow
     * @param llPostTypeFilter the ll post type filter
     * @param rbMostLiked the rb most liked
     * @param rbNewToOld the rb new to old
     * @param rbOldToNew the rb old to new
     * @param rgSortBy the rg sort by
     * @param tvClose the tv close
     * @param tvConfirm the tv confirm
     * @param tvFilter the tv filter
     * @param tvPostTypeHeading the tv post type heading
     * @param tvPostTypeValue the tv post type value
     * @param tvReset the tv reset
     * @param tvSortByHeading the tv sort by heading
     * @param tvSortByValue the tv sort by value
     * @param viewHeaderDivider the view header divider
     * @param viewPostTypeDivider the view post type divider
     * @param viewSortByDivider the view sort by divider
     */
    public FragmentNewsFeedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clHeader
            , ConstraintLayout clPostType
            , ConstraintLayout clSortBy
            , ConstraintLayout clSortByFilter
            , ImageView ivPostTypeArrow
            , ImageView ivSortByArrow
            , LinearLayout llPostTypeFilter
            , RadioButton rbMostLiked
            , RadioButton rbNewToOld
            , RadioButton rbOldToNew
            , RadioGroup rgSortBy
            , ImageView tvClose
            , TextView tvConfirm
            , TextView tvFilter
            , TextView tvPostTypeHeading
            , TextView tvPostTypeValue
            , TextView tvReset
            , TextView tvSortByHeading
            , TextView tvSortByValue
            , View viewHeaderDivider
            , View viewPostTypeDivider
            , View viewSortByDivider
            , TextView tvClearAll
    ) {
        // _localFieldCount goes straight to ViewDataBinding. Callers must pass the views in
        // parameter order, since most share a type and a swapped argument still compiles.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.clPostType = clPostType;
        this.clSortBy = clSortBy;
        this.clSortByFilter = clSortByFilter;
        this.ivPostTypeArrow = ivPostTypeArrow;
        this.ivSortByArrow = ivSortByArrow;
        this.llPostTypeFilter = llPostTypeFilter;
        this.rbMostLiked = rbMostLiked;
        this.rbNewToOld = rbNewToOld;
        this.rbOldToNew = rbOldToNew;
        this.rgSortBy = rgSortBy;
        this.tvClose = tvClose;
        this.tvConfirm = tvConfirm;
        this.tvFilter = tvFilter;
        this.tvPostTypeHeading = tvPostTypeHeading;
        this.tvPostTypeValue = tvPostTypeValue;
        this.tvReset = tvReset;
        this.tvSortByHeading = tvSortByHeading;
        this.tvSortByValue = tvSortByValue;
        this.viewHeaderDivider = viewHeaderDivider;
        this.viewPostTypeDivider = viewPostTypeDivider;
        this.viewSortByDivider = viewSortByDivider;
        this.tvClearAll = tvClearAll;
    }

    /**
     * Gets the click listener.
     *
     * @return the view . on click listener
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns null until a listener has been stored.
        return mClickListener;
    }

    /**
     * Sets click listener.
     *
     * @param ClickListener the click listener
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    /**
     * Inflate fragment news feed filter binding.
     *
     * @param inflater the inflater
     * @param root the parent view group
     * @param attachToRoot whether to attach to the parent
     * @return the fragment news feed filter binding
     */
    @NonNull
    public static FragmentNewsFeedFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component is set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate fragment news feed filter binding.
     *
     * @param inflater the inflater
     * @param root the parent view group
     * @param attachToRoot whether to attach to the parent
     * @param component the component
     * @return the fragment news feed filter binding
     */
    @Deprecated
    @NonNull
    public static FragmentNewsFeedFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return ViewDataBinding.<FragmentNewsFeedFilterBinding>inflateInternal(inflater, R.layout.fragment_news_feed_filter, root, attachToRoot, component);
    }
    /**
     * Inflate fragment news feed filter binding.
     *
     * @param inflater the inflater
     * @return the fragment news feed filter binding
     */
    @NonNull
    public static FragmentNewsFeedFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate fragment news feed filter binding.
     *
     * @param inflater the inflater
     * @param component the component
     * @return the fragment news feed filter binding
     */
    @Deprecated
    @NonNull
    public static FragmentNewsFeedFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no container layout params and is not attached. The
        // caller must add it.
        return ViewDataBinding.<FragmentNewsFeedFilterBinding>inflateInternal(inflater, R.layout.fragment_news_feed_filter, null, false, component);
    }
    /**
     * Bind fragment news feed filter binding.
     *
     * @param view the view
     * @return the fragment news feed filter binding
     */
    public static FragmentNewsFeedFilterBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_news_feed_filter inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind fragment news feed filter binding.
     *
     * @param view the view
     * @param component the component
     * @return the fragment news feed filter binding
     */
    @Deprecated
    public static FragmentNewsFeedFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is only checked at run time. The component overloads are kept for callers that
        // pass their own component.
        return (FragmentNewsFeedFilterBinding)bind(component, view, R.layout.fragment_news_feed_filter);
    }
}
