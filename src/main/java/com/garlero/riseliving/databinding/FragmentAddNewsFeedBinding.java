/*
 * Declares typed view fields for the fragment_add_news_feed layout and the static methods that
 * inflate or bind it. Subclasses pass each view in through the constructor, which only stores
 * them. The included layout arrives as a LayoutMakePostVisibleBinding rather than as a plain view.
 * The clickListener variable lives in mClickListener: getClickListener reads it and the abstract
 * setClickListener writes it. The shorter inflate and bind overloads fill in DataBindingUtil's
 * default component and delegate to the overloads that take one.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

/**
 * Abstract, so a concrete subclass must supply setClickListener and do the view mapping. The
 * fields below are final and fixed once construction ends.
 */
public abstract class FragmentAddNewsFeedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddImage;

  @NonNull
  public final ConstraintLayout clDescription;

  @NonNull
  public final ConstraintLayout clMakePost;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivSend;

  /**
   * A nested binding for the included layout. Its own views are reached through this object, not
   * as fields of this class.
   */
  @NonNull
  public final LayoutMakePostVisibleBinding layoutMakePostVisible;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvDescriptionTextCount;

  @NonNull
  public final TextView tvTitleTextCount;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The
   * remaining arguments are stored unchanged, in declaration order.
   */
  public FragmentAddNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddImage, ConstraintLayout clDescription, ConstraintLayout clMakePost,
      ConstraintLayout clTitle, ConstraintLayout clToolBar, View divider, EditText etDescription,
      EditText etTitle, CircularImageView ivAvatar, ImageView ivBack, ImageView ivCamera,
      ImageView ivSend, LayoutMakePostVisibleBinding layoutMakePostVisible,
      NestedScrollView nestedScroll, ProgressBar progressBarAvatar, RecyclerView rvPhoto,
      TextView tvAddPhoto, TextView tvDescriptionTextCount, TextView tvTitleTextCount,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddImage = clAddImage;
    this.clDescription = clDescription;
    this.clMakePost = clMakePost;
    this.clTitle = clTitle;
    this.clToolBar = clToolBar;
    this.divider = divider;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivSend = ivSend;
    this.layoutMakePostVisible = layoutMakePostVisible;
    this.nestedScroll = nestedScroll;
    this.progressBarAvatar = progressBarAvatar;
    this.rvPhoto = rvPhoto;
    this.tvAddPhoto = tvAddPhoto;
    this.tvDescriptionTextCount = tvDescriptionTextCount;
    this.tvTitleTextCount = tvTitleTextCount;
    this.tvUserName = tvUserName;
  }

  /**
   * Left abstract so the concrete class can record its own dirty bit and request a rebind when the
   * listener changes.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the last value given to setClickListener, or null if none was set.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentAddNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddNewsFeedBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_add_news_feed; it returns the binding tied to that
    // view hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this class's layout id so the library builds the matching binding type for the
    // inflated hierarchy.
    return ViewDataBinding.<FragmentAddNewsFeedBinding>inflateInternal(inflater, R.layout.fragment_add_news_feed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewsFeedBinding>inflateInternal(inflater, R.layout.fragment_add_news_feed, null, false, component);
  }

  @Deprecated
  public static FragmentAddNewsFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (FragmentAddNewsFeedBinding)bind(component, view, R.layout.fragment_add_news_feed);
  }
}
