/*
 * Exposes the views of fragment_event_details as final fields. These include two ProgressBars, two
 * RecyclerViews, a NestedScrollView, a Toolbar, a FragmentContainerView, a NestedWebView and many
 * TextViews. It also holds the binding of an included comment layout and one bindable click
 * listener. The static factories follow the same pattern as the other layouts here:
 * default-component overloads forward to component-taking ones, which call inflateInternal or the
 * base bind with this layout id. Callers read views straight from the fields. They set the
 * listener through setClickListener, which a concrete subclass implements and which can then feed
 * the listener to expressions in the layout.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.NestedWebView;

/**
 * Abstract because setClickListener and the binding logic live in a concrete subclass; this class
 * only fixes the field set and the factories.
 */
public abstract class FragmentEventDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TextView btnCTA;

  /**
   * Holds a nested binding object, not a view; the included layout's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final CommentPostLayoutBinding commentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A FragmentContainerView is a host, so any fragment shown there is added by a caller; this
   * field only gives access to the container.
   */
  @NonNull
  public final FragmentContainerView fcViewComment;

  @NonNull
  public final FrameLayout flCarouselImage;

  @NonNull
  public final ImageView ivAddEventToCalendar;

  @NonNull
  public final ImageView ivEventProfile;

  @NonNull
  public final ImageView ivOptionMenu;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Two separate ProgressBars are exposed, so one can be shown while the other stays hidden;
   * callers choose which to toggle.
   */
  @NonNull
  public final ProgressBar pbActionLoader;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvAttachment;

  /**
   * Typed as RelativeLayout, not a list view, despite sharing a prefix with rvAttachment.
   */
  @NonNull
  public final RelativeLayout rvAttachmentView;

  @NonNull
  public final RecyclerView rvEventOccurrence;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so only generic View operations such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventLocation;

  @NonNull
  public final TextView tvEventRSVP;

  @NonNull
  public final TextView tvEventRepeat;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvGuestAttending;

  @NonNull
  public final TextView tvNewComment;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final View viewBg;

  /**
   * A custom NestedWebView from the app's own views package; callers use the WebView API through
   * it.
   */
  @NonNull
  public final NestedWebView webViewContent;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Thirty view arguments must arrive in exactly this order. A subclass that passes them
   * positionally must be updated whenever a field is added or reordered, or views will land in the
   * wrong fields or fail the casts.
   */
  protected FragmentEventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView,
      TextView btnCTA,
      CommentPostLayoutBinding commentLayout,
      ConstraintLayout constraintLayout,
      FragmentContainerView fcViewComment,
      FrameLayout flCarouselImage,
      ImageView ivAddEventToCalendar,
      ImageView ivEventProfile,
      ImageView ivOptionMenu,
      ConstraintLayout mainLayout,
      NestedScrollView nestedScroll,
      ProgressBar pbActionLoader,
      ProgressBar pbLoader,
      RecyclerView rvAttachment,
      RelativeLayout rvAttachmentView,
      RecyclerView rvEventOccurrence,
      Toolbar toolbar,
      View toolbarShadow,
      TextView tvActivity,
      TextView tvEventDate,
      TextView tvEventLocation,
      TextView tvEventRSVP,
      TextView tvEventRepeat,
      TextView tvEventTitle,
      TextView tvGuestAttending,
      TextView tvNewComment,
      TextView tvSelectDate,
      View viewBg,
      NestedWebView webViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnCTA = btnCTA;
    this.commentLayout = commentLayout;
    this.constraintLayout = constraintLayout;
    this.fcViewComment = fcViewComment;
    this.flCarouselImage = flCarouselImage;
    this.ivAddEventToCalendar = ivAddEventToCalendar;
    this.ivEventProfile = ivEventProfile;
    this.ivOptionMenu = ivOptionMenu;
    this.mainLayout = mainLayout;
    this.nestedScroll = nestedScroll;
    this.pbActionLoader = pbActionLoader;
    this.pbLoader = pbLoader;
    this.rvAttachment = rvAttachment;
    this.rvAttachmentView = rvAttachmentView;
    this.rvEventOccurrence = rvEventOccurrence;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.tvActivity = tvActivity;
    this.tvEventDate = tvEventDate;
    this.tvEventLocation = tvEventLocation;
    this.tvEventRSVP = tvEventRSVP;
    this.tvEventRepeat = tvEventRepeat;
    this.tvEventTitle = tvEventTitle;
    this.tvGuestAttending = tvGuestAttending;
    this.tvNewComment = tvNewComment;
    this.tvSelectDate = tvSelectDate;
    this.viewBg = viewBg;
    this.webViewContent = webViewContent;
  }

  /**
   * Subclasses store the listener in mClickListener and may schedule a rebind so layout
   * expressions that use it pick up the new value.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the library's default component, so callers with no custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_event_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventDetailsBinding>inflateInternal(inflater, R.layout.fragment_event_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_event_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventDetailsBinding>inflateInternal(inflater, R.layout.fragment_event_details, null, false, component);
  }

  public static FragmentEventDetailsBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_event_details; the underlying
    // bind selects the binder by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEventDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventDetailsBinding)bind(component, view, R.layout.fragment_event_details);
  }
}
