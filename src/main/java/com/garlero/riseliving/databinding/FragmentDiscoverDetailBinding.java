/*
 * Exposes the views of the discover detail layout, among them a scroll view, a toolbar, a
 * collapsible description and a fragment container, together with one bindable variable, the
 * DiscoverLinkResult item being shown. Callers get an instance from the static inflate or bind
 * factories, which all forward to ViewDataBinding with R.layout.fragment_discover_detail, and then
 * pass data in through setDiscoverItem. During executeBindings the subclass reads the item's
 * title, subtitle and category description to fill the toolbar and two text views, so the shown
 * item changes only through that setter.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult;
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class FragmentDiscoverDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView fcvDiscoverLink;

  @NonNull
  public final FrameLayout flCarouselImage;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ObservableScrollView nestedScroll;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ExpandCollapseTextView tvDescription;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final View viewBg;

  /**
   * Protected so the subclass can read it during binding; write it only through setDiscoverItem,
   * which also marks the binding dirty.
   */
  @Bindable
  protected DiscoverLinkResult mDiscoverItem;

  /**
   * Views arrive already cast from the subclass's bindings array; mainLayout is the layout root.
   */
  public FragmentDiscoverDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout,
      FragmentContainerView fcvDiscoverLink, FrameLayout flCarouselImage, ImageView ivProfile,
      ConstraintLayout mainLayout, ObservableScrollView nestedScroll, ProgressBar pbLoader,
      Toolbar toolbar, View toolbarShadow, ExpandCollapseTextView tvDescription,
      TextView tvSubTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.fcvDiscoverLink = fcvDiscoverLink;
    this.flCarouselImage = flCarouselImage;
    this.ivProfile = ivProfile;
    this.mainLayout = mainLayout;
    this.nestedScroll = nestedScroll;
    this.pbLoader = pbLoader;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static FragmentDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverDetailBinding>inflateInternal(inflater, R.layout.fragment_discover_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverDetailBinding>inflateInternal(inflater, R.layout.fragment_discover_detail, null, false, component);
  }

  public static FragmentDiscoverDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated root of the detail layout.
    return (FragmentDiscoverDetailBinding)bind(component, view, R.layout.fragment_discover_detail);
  }

  /**
   * Returns the last item passed to setDiscoverItem, or null before any call; the views may lag
   * behind it until the pending rebind runs.
   */
  @Nullable
  public DiscoverLinkResult getDiscoverItem() {
    return mDiscoverItem;
  }

  /**
   * Implemented in the subclass to store the item, flag it dirty, notify observers and schedule a
   * rebind.
   */
  public abstract void setDiscoverItem(@Nullable DiscoverLinkResult discoverItem);
}
