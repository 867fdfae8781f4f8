/*
 * Declares typed handles to eight views of the news feed list layout and the ways to obtain them.
 * Each inflate overload ends in inflateInternal with fragment_news_feed_list, and each bind
 * overload ends in the library bind for that same layout. The overloads that take no component
 * pass the default component from DataBindingUtil. The concrete subclass supplies the views
 * through the constructor, so this class only stores them.
 */
package com.garlero.riseliving.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentNewsFeedListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearchError;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView rvFilterChipView;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvErrorDesc;
    @NonNull
    public final TextView tvNoResults;
    @NonNull
    public final com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView;
    @NonNull
    public final View viewDivider;

    /**
     * Arguments must come in the declared order, because the subclass passes views by position.
     * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
     * ViewDataBinding.
     */
    public FragmentNewsFeedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clSearchError
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView rvFilterChipView
        , TextView tvError
        , TextView tvErrorDesc
        , TextView tvNoResults
        , com.garlero.riseliving.ui.common.shimmerRecylerView.view.ShimmerRecyclerFrameView veilRecyclerView
        , View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearchError = clSearchError;
        this.refreshLayout = refreshLayout;
        this.rvFilterChipView = rvFilterChipView;
        this.tvError = tvError;
        this.tvErrorDesc = tvErrorDesc;
        this.tvNoResults = tvNoResults;
        this.veilRecyclerView = veilRecyclerView;
        this.viewDivider = viewDivider;
    }

    /**
     * Inflates with no parent, so the root is created detached and its layout params are not
     * resolved against any container.
     */
    @NonNull
  public static FragmentNewsFeedListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


    @NonNull
  public static FragmentNewsFeedListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static FragmentNewsFeedListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentNewsFeedListBinding>inflateInternal(inflater, R.layout.fragment_news_feed_list, parent, attachToParent, component);
  }
    @NonNull
  @Deprecated
  public static FragmentNewsFeedListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentNewsFeedListBinding>inflateInternal(inflater, R.layout.fragment_news_feed_list, null, false, component);
  }
    /**
     * view must be the root of a fragment_news_feed_list layout, because the cast relies on bind
     * returning this binding type for that layout id.
     */
    public static FragmentNewsFeedListBinding bind(@NonNull android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  
  public static FragmentNewsFeedListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (FragmentNewsFeedListBinding)bind(component, view, R.layout.fragment_news_feed_list);
  }
}
