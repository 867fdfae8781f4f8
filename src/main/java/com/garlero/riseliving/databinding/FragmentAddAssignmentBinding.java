/*
 * Exposes the views of the fragment_add_assignment layout as fifteen final, non-null fields, so
 * callers reach them without findViewById. A concrete subclass finds the views and passes them to
 * the constructor, which stores them only after the base class has taken the root view. Every
 * static factory ends in one of two base-class calls: inflateInternal to build a new view tree, or
 * bind to wrap an existing one. Both always use the fragment_add_assignment layout id, and the
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;

public abstract class FragmentAddAssignmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddPictures;

  @NonNull
  public final LinearLayout llExpirationDate;

  @NonNull
  public final ProgressBar progressBarAvatar;

  /**
   * rootView is the layout's own root view rather than a child, so the subclass takes it from slot
   * 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCustomFields;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Declared as a Button despite its tv prefix; Button extends TextView, so text calls still
   * apply.
   */
  @NonNull
  public final Button tvDone;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView view5;

  /**
   * The base constructor runs first and records the binding component, the root and the count of
   * observed local fields. The views are then stored in parameter order, so a subclass must pass
   * them in exactly this sequence.
   */
  public FragmentAddAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolBar, EditText etDescription, CircularImageView ivAvatar,
      ImageView ivBack, LinearLayout llAddPictures, LinearLayout llExpirationDate,
      ProgressBar progressBarAvatar, ConstraintLayout rootView, RecyclerView rvCustomFields,
      RecyclerView rvPhoto, Button tvDone, TextView tvExpirationDate, TextView tvTitle,
      TextView tvUserName, ImageView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolBar = clToolBar;
    this.etDescription = etDescription;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llAddPictures = llAddPictures;
    this.llExpirationDate = llExpirationDate;
    this.progressBarAvatar = progressBarAvatar;
    this.rootView = rootView;
    this.rvCustomFields = rvCustomFields;
    this.rvPhoto = rvPhoto;
    this.tvDone = tvDone;
    this.tvExpirationDate = tvExpirationDate;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.view5 = view5;
  }

  @NonNull
  public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, LayoutInflater uses the parent only to build layout
    // params for the new root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, handing the
    // component on for that binding to use.
    return ViewDataBinding.<FragmentAddAssignmentBinding>inflateInternal(inflater, R.layout.fragment_add_assignment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAssignmentBinding>inflateInternal(inflater, R.layout.fragment_add_assignment, null, false, component);
  }

  public static FragmentAddAssignmentBinding bind(@NonNull View view) {
    // bind wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAssignmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding looked up by this layout id, hence the cast.
    return (FragmentAddAssignmentBinding)bind(component, view, R.layout.fragment_add_assignment);
  }
}
