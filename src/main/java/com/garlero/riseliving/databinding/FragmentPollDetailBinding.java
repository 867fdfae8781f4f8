/*
 * Gives typed access to the seven views with ids in fragment_poll_detail and holds two bindable
 * variables, a click listener and a NewsFeedItem. The getters return the stored fields directly.
 * The setters are abstract so that the concrete subclass can mark its dirty bits and schedule a
 * rebind whenever either value changes. Instances come from the static inflate and bind factories,
 * each of which resolves R.layout.fragment_poll_detail through ViewDataBinding.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

/**
 * Binding for the fragment_poll_detail layout; each field holds one view with an id, found once at inflate or bind time. The variables are kept for the screen that sets them.
 */
public abstract class FragmentPollDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final ExpandCollapseTextView tvPollQuestion;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Null until a caller sets it. The getter returns the value last set, which may be null.
   */
  @Bindable
  protected NewsFeedItem mPollDetailData;

  /**
   * The views arrive in name order; the subclass picks each one from its own slot in the mapped
   * array.
   */
  protected FragmentPollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, ConstraintLayout clMainLayout, ImageView ivAvatar, ProgressBar progressBarAvatar, RecyclerView rvAnswer, ExpandCollapseTextView tvPollQuestion, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clMainLayout = clMainLayout;
    this.ivAvatar = ivAvatar;
    this.progressBarAvatar = progressBarAvatar;
    this.rvAnswer = rvAnswer;
    this.tvPollQuestion = tvPollQuestion;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract so that the subclass can flag the change and request a rebind. Writing mClickListener
   * directly would skip that, and btnSubmit would keep its old listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The subclass stores the item and notifies observers, but executeBindings reads no view data
   * from it.
   */
  public abstract void setPollDetailData(@Nullable NewsFeedItem pollDetailData);

  @Nullable
  public NewsFeedItem getPollDetailData() {
    return mPollDetailData;
  }

  @NonNull
  public static FragmentPollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout params.
    return ViewDataBinding.<FragmentPollDetailBinding>inflateInternal(inflater, R.layout.fragment_poll_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return ViewDataBinding.<FragmentPollDetailBinding>inflateInternal(inflater, R.layout.fragment_poll_detail, null, false, component);
  }

  public static FragmentPollDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPollDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_poll_detail; the base result is cast to this
    // type.
    return (FragmentPollDetailBinding)bind(component, view, R.layout.fragment_poll_detail);
  }
}
