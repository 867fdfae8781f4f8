/*
 * Holds typed references to the activity-details layout: 33 views plus comentLayout, the binding
 * of the included comment layout. A concrete subclass passes all of them in, and they are stored
 * as final fields. The static inflate and bind methods create an instance from
 * R.layout.activity_activity_details through ViewDataBinding. The overloads without a component
 * substitute DataBindingUtil's default component before delegating.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator;
import com.garlero.riseliving.utils.CircularImageView;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class ActivityActivityDetailsBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: the included layout's views are reached through its own
   * fields, and its root sits inside this layout's hierarchy.
   */
  @NonNull
  public final CommentLayoutBinding comentLayout;

  @NonNull
  public final LinearLayout cont;

  @NonNull
  public final ViewPageIndicator indicator;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llCorrective;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final LinearLayout llUnsafe;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * The field name follows the layout id neested_scroll used in the subclass's id table, so
   * renaming that id renames this field.
   */
  @NonNull
  public final NestedScrollView neestedScroll;

  /**
   * progress and progressBarAvatar are separate bars; the subclass takes the avatar bar from slot
   * 4, next to ivAvatar, and progress from slot 34.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final RecyclerView rvChat;

  /**
   * Declared as a ConstraintLayout, not a Toolbar, so Toolbar methods are not available through
   * this field.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvActivityDetailUnit;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvCorrectiveAction;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateActivity;

  /**
   * Typed as ExpandCollapseTextView so callers can use its own methods without a cast.
   */
  @NonNull
  public final ExpandCollapseTextView tvDescription;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnsafe;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView view5;

  @NonNull
  public final ViewPager vpImages;

  /**
   * The parameter order must match the order in which the subclass passes its casts; two arguments
   * of the same type, such as the many TextViews, would be swapped silently if that order changed.
   */
  public ActivityActivityDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommentLayoutBinding comentLayout, LinearLayout cont,
      ViewPageIndicator indicator, CircularImageView ivAvatar, ImageView ivBack, ImageView ivEmail,
      LinearLayout llCategory, LinearLayout llCorrective, LinearLayout llLocation,
      LinearLayout llTitle, LinearLayout llUnit, LinearLayout llUnsafe, RelativeLayout mainLayout,
      NestedScrollView neestedScroll, ProgressBar progress, ProgressBar progressBarAvatar,
      RecyclerView rvChat, ConstraintLayout toolbar, TextView tvActivityDetailUnit,
      TextView tvCategory, TextView tvCategoryLabel, TextView tvComments, TextView tvCorrectiveAction,
      TextView tvDate, TextView tvDateActivity, ExpandCollapseTextView tvDescription,
      TextView tvLocation, TextView tvStatus, TextView tvTitle, TextView tvUnit, TextView tvUnsafe,
      TextView tvUserName, ImageView view5, ViewPager vpImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comentLayout = comentLayout;
    this.cont = cont;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivEmail = ivEmail;
    this.llCategory = llCategory;
    this.llCorrective = llCorrective;
    this.llLocation = llLocation;
    this.llTitle = llTitle;
    this.llUnit = llUnit;
    this.llUnsafe = llUnsafe;
    this.mainLayout = mainLayout;
    this.neestedScroll = neestedScroll;
    this.progress = progress;
    this.progressBarAvatar = progressBarAvatar;
    this.rvChat = rvChat;
    this.toolbar = toolbar;
    this.tvActivityDetailUnit = tvActivityDetailUnit;
    this.tvCategory = tvCategory;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvComments = tvComments;
    this.tvCorrectiveAction = tvCorrectiveAction;
    this.tvDate = tvDate;
    this.tvDateActivity = tvDateActivity;
    this.tvDescription = tvDescription;
    this.tvLocation = tvLocation;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUnsafe = tvUnsafe;
    this.tvUserName = tvUserName;
    this.view5 = view5;
    this.vpImages = vpImages;
  }

  @NonNull
  public static ActivityActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Used when inflating into a parent; with attachToRoot false, adding the view to root is left
    // to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the XML root are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the next method, so the layout resource is named only
    // in these two places and in bind.
    return ViewDataBinding.<ActivityActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_activity_details, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_activity_details, null, false, bindingComponent);
  }

  public static ActivityActivityDetailsBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated activity_activity_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivityDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on ViewDataBinding.bind producing the binding registered for this layout id.
    return (ActivityActivityDetailsBinding)bind(bindingComponent, view, R.layout.activity_activity_details);
  }
}
