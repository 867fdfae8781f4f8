/*
 * Exposes the five id-bearing views of the comment_layout_packages layout as public final fields
 * and supplies static entry points for getting an instance. Every inflate overload ends in
 * inflateInternal with that layout id and fills in DataBindingUtil's default component when none
 * is passed. The inflater-only forms use no parent and no attaching. bind instead wraps a view
 * already inflated from the same layout.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

/**
 * Binding for the comment_layout_packages layout; each field holds one view with an id, found once at inflate or bind time.
 */
public abstract class CommentLayoutPackagesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommentBlock;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSignature;

  /**
   * Protected, so instances come from inflate or bind, which pass in views already looked up; the
   * field count goes straight to ViewDataBinding.
   */
  protected CommentLayoutPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCommentBlock, EditText etComment, ImageView ivCamera, ImageView ivSend, ImageView ivSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommentBlock = clCommentBlock;
    this.etComment = etComment;
    this.ivCamera = ivCamera;
    this.ivSend = ivSend;
    this.ivSignature = ivSignature;
  }

  @NonNull
  public static CommentLayoutPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the Object-typed overload; getDefaultComponent is null unless the app installed
    // one with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentLayoutPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentLayoutPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentLayoutPackagesBinding>inflateInternal(inflater, R.layout.comment_layout_packages, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentLayoutPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's own layout attributes are not applied, so a caller that adds the
    // view to a container later must supply its layout parameters.
    return ViewDataBinding.<CommentLayoutPackagesBinding>inflateInternal(inflater, R.layout.comment_layout_packages, null, false, component);
  }

  public static CommentLayoutPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentLayoutPackagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is not of this type, as
    // happens for a view from another layout.
    return (CommentLayoutPackagesBinding)bind(component, view, R.layout.comment_layout_packages);
  }
}
