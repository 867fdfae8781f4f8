package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garlero.riseliving.R;

/**
 * Holds the views of activity_group_info plus one bindable click listener that the implementation
 * applies to its clickable views.
 */
public abstract class ActivityGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnDeleteGroup;

  @NonNull
  public final AppCompatButton btnLeaveGroup;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivAddAdminIcon;

  @NonNull
  public final ImageView ivAddParticipantsIcon;

  @NonNull
  public final ImageView ivEditProfileImage;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbImageLoader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAdmins;

  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddMoreAdmin;

  @NonNull
  public final TextView tvAddParticipants;

  @NonNull
  public final TextView tvChatAdmins;

  @NonNull
  public final TextView tvParticipant;

  @NonNull
  public final View viewAdminSeparator;

  @NonNull
  public final View viewParticipantsSeparator;

  /**
   * Set only through the implementation's setClickListener. Stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Arguments pair by position with the casts in ActivityGroupInfoBindingImpl. Reordering either
   * side hands a view to the wrong field or fails with a ClassCastException.
   */
  public ActivityGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatButton btnDeleteGroup, AppCompatButton btnLeaveGroup,
      CoordinatorLayout coordinatorLayout, ImageView ivAddAdminIcon, ImageView ivAddParticipantsIcon,
      ImageView ivEditProfileImage, AppCompatImageView ivImage, NestedScrollView nestedScrollView,
      ProgressBar pbImageLoader, ProgressBar progressBar, RecyclerView rvAdmins,
      RecyclerView rvParticipants, Toolbar toolbar, TextView tvAddMoreAdmin,
      TextView tvAddParticipants, TextView tvChatAdmins, TextView tvParticipant,
      View viewAdminSeparator, View viewParticipantsSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnDeleteGroup = btnDeleteGroup;
    this.btnLeaveGroup = btnLeaveGroup;
    this.coordinatorLayout = coordinatorLayout;
    this.ivAddAdminIcon = ivAddAdminIcon;
    this.ivAddParticipantsIcon = ivAddParticipantsIcon;
    this.ivEditProfileImage = ivEditProfileImage;
    this.ivImage = ivImage;
    this.nestedScrollView = nestedScrollView;
    this.pbImageLoader = pbImageLoader;
    this.progressBar = progressBar;
    this.rvAdmins = rvAdmins;
    this.rvParticipants = rvParticipants;
    this.toolbar = toolbar;
    this.tvAddMoreAdmin = tvAddMoreAdmin;
    this.tvAddParticipants = tvAddParticipants;
    this.tvChatAdmins = tvChatAdmins;
    this.tvParticipant = tvParticipant;
    this.viewAdminSeparator = viewAdminSeparator;
    this.viewParticipantsSeparator = viewParticipantsSeparator;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind. Views get it only
   * when the next binding pass runs.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the listener last stored, or null if none was set.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Binds an already inflated view using the default binding component.
   */
  public static ActivityGroupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for activity_group_info is of this type.
    return (ActivityGroupInfoBinding)bind(component, view, R.layout.activity_group_info);
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged, with the default component.
   */
  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGroupInfoBinding)inflateInternal(inflater, R.layout.activity_group_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params that would come from a parent
    // are not applied to the root view.
    return (ActivityGroupInfoBinding)inflateInternal(inflater, R.layout.activity_group_info, null, false, component);
  }
}
