/*
 * Gives typed access to the six identified views of the activity_hello layout, including the
 * coordinator root. The public final fields are filled once by the constructor. The static bind
 * overloads wrap an existing hierarchy and the inflate overloads create one; each casts the
 * library's result to this type.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.ScaleImageView;

public abstract class ActivityHelloBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ScaleImageView ivBackground;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final RadioGroup rgProgress;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow the alphabetical order of field names. A subclass must keep this order,
   * because ivLogo and ivBackground are both ImageView types and could be swapped silently.
   */
  public ActivityHelloBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView ivAvatar, ScaleImageView ivBackground, ImageView ivLogo,
      CoordinatorLayout mainLayout, RadioGroup rgProgress, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.mainLayout = mainLayout;
    this.rgProgress = rgProgress;
    this.tvName = tvName;
  }

  /**
   * Wraps an already inflated activity_hello hierarchy using DataBindingUtil's default component.
   */
  public static ActivityHelloBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a binding the library built for activity_hello.
   */
  @Deprecated
  public static ActivityHelloBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelloBinding)bind(component, view, R.layout.activity_hello);
  }

  @Deprecated
  @NonNull
  public static ActivityHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHelloBinding)inflateInternal(inflater, R.layout.activity_hello, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are ignored and the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static ActivityHelloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHelloBinding)inflateInternal(inflater, R.layout.activity_hello, null, false, component);
  }
}
