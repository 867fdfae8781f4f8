package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;

public abstract class CommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCommentBlock;

  @NonNull
  public final android.widget.EditText etComment;

  @NonNull
  public final android.widget.ImageView ivCamera;

  @NonNull
  public final android.widget.ImageView ivSend;

  @NonNull
  public final android.widget.ImageView ivSignature;

  protected CommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clCommentBlock,
      android.widget.EditText etComment,
      android.widget.ImageView ivCamera,
      android.widget.ImageView ivSend,
      android.widget.ImageView ivSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommentBlock = clCommentBlock;
    this.etComment = etComment;
    this.ivCamera = ivCamera;
    this.ivSend = ivSend;
    this.ivSignature = ivSignature;
  }

  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentLayoutBinding>inflateInternal(inflater, R.layout.comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommentLayoutBinding>inflateInternal(inflater, R.layout.comment_layout, null, false, component);
  }

  public static CommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentLayoutBinding)bind(component, view, R.layout.comment_layout);
  }
}
