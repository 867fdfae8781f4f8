/*
 * Declares the typed view fields and the static inflate and bind entry points for the layout
 * fragment_resident_home. The constructor, called by the generated subclass, stores sixteen views
 * passed in slot order. inflate builds the view tree through ViewDataBinding.inflateInternal, and
 * bind wraps a view that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that does the work.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class FragmentResidentHomeBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor; none is reassigned afterwards.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCoverLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDiscoverLinks;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRecentFeedBlock;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUpcomingEvent;

  @NonNull
  public final android.widget.FrameLayout fcvDiscoverLinks;

  @NonNull
  public final android.widget.FrameLayout fcvUpcomingEvents;

  @NonNull
  public final android.view.View feedPlaceHolder;

  @NonNull
  public final android.widget.ImageView ivCoverLogo;

  @NonNull
  public final android.widget.ImageView ivCoverMedia;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvQuickActions;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecentFeed;

  /**
   * Typed as ObservableScrollView rather than a platform class, so callers get that type without a
   * cast.
   */
  @NonNull
  public final com.garlero.riseliving.ui.common.scrollview.ObservableScrollView scrollView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefreshLayout;

  @NonNull
  public final android.widget.TextView tvDiscoverLinks;

  @NonNull
  public final android.widget.TextView tvSeeAllEvents;

  @NonNull
  public final android.widget.TextView tvSeeAllFeeds;

  /**
   * Protected, so only a subclass calls it, passing the views in this exact parameter order;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentResidentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clCoverLayout,
      androidx.constraintlayout.widget.ConstraintLayout clDiscoverLinks,
      androidx.constraintlayout.widget.ConstraintLayout clRecentFeedBlock,
      androidx.constraintlayout.widget.ConstraintLayout clUpcomingEvent,
      android.widget.FrameLayout fcvDiscoverLinks,
      android.widget.FrameLayout fcvUpcomingEvents,
      android.view.View feedPlaceHolder,
      android.widget.ImageView ivCoverLogo,
      android.widget.ImageView ivCoverMedia,
      androidx.recyclerview.widget.RecyclerView rvQuickActions,
      androidx.recyclerview.widget.RecyclerView rvRecentFeed,
      com.garlero.riseliving.ui.common.scrollview.ObservableScrollView scrollView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlRefreshLayout,
      android.widget.TextView tvDiscoverLinks,
      android.widget.TextView tvSeeAllEvents,
      android.widget.TextView tvSeeAllFeeds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoverLayout = clCoverLayout;
    this.clDiscoverLinks = clDiscoverLinks;
    this.clRecentFeedBlock = clRecentFeedBlock;
    this.clUpcomingEvent = clUpcomingEvent;
    this.fcvDiscoverLinks = fcvDiscoverLinks;
    this.fcvUpcomingEvents = fcvUpcomingEvents;
    this.feedPlaceHolder = feedPlaceHolder;
    this.ivCoverLogo = ivCoverLogo;
    this.ivCoverMedia = ivCoverMedia;
    this.rvQuickActions = rvQuickActions;
    this.rvRecentFeed = rvRecentFeed;
    this.scrollView = scrollView;
    this.srlRefreshLayout = srlRefreshLayout;
    this.tvDiscoverLinks = tvDiscoverLinks;
    this.tvSeeAllEvents = tvSeeAllEvents;
    this.tvSeeAllFeeds = tvSeeAllFeeds;
  }

  /**
   * With attachToRoot true, the new view is added to root; with false, root is only used to work
   * out layout parameters.
   */
  @NonNull
  public static FragmentResidentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an Object and hands it to inflateInternal unchanged, together with the
   * layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentResidentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResidentHomeBinding>inflateInternal(inflater, R.layout.fragment_resident_home, root, attachToRoot, component);
  }

  /**
   * Builds the layout with no parent, so the caller must add the root view to a container itself.
   */
  @NonNull
  public static FragmentResidentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResidentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null and false mean no parent and no attach, the same as calling inflate(inflater, null,
    // false, component).
    return ViewDataBinding.<FragmentResidentHomeBinding>inflateInternal(inflater, R.layout.fragment_resident_home, null, false, component);
  }

  /**
   * For a root view already inflated from this layout; it uses the default component.
   */
  public static FragmentResidentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResidentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the static bind which binding class to build; the cast relies on that id
    // producing this type.
    return (FragmentResidentHomeBinding)bind(component, view, R.layout.fragment_resident_home);
  }
}
