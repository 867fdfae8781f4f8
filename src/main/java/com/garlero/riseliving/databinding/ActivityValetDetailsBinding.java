/*
 * Holds typed references to the views of the activity_valet_details layout and offers static entry
 * points that either inflate that layout or wrap a view already inflated from it. Every entry
 * point ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_valet_details, so
 * the concrete subclass for that layout fills the final fields through the constructor. Two
 * fields, commentLayout and toolbar, are nested bindings of included layouts rather than views,
 * and their own views are reached through them. The class keeps no state beyond these references.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.views.ExpandCollapseTextView;

public abstract class ActivityValetDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPickedUp;

  @NonNull
  public final ConstraintLayout clCommentLayout;

  /**
   * A binding for an included layout, not a View; the subclass rebinds it together with this
   * binding and forwards invalidation and lifecycle to it.
   */
  @NonNull
  public final CommentLayoutBinding commentLayout;

  @NonNull
  public final LinearLayout llUnitNumber;

  @NonNull
  public final LinearLayout llValetID;

  @NonNull
  public final ConstraintLayout mainCont;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final ToolbarResidentBinding toolbar;

  @NonNull
  public final TextView tvCommentsNumberValet;

  /**
   * Declared as the app's ExpandCollapseTextView type, so callers can use its members without a
   * cast.
   */
  @NonNull
  public final ExpandCollapseTextView tvInfo;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValetID;

  @NonNull
  public final TextView tvValetUnitLabel;

  @NonNull
  public final ImageView view7;

  /**
   * Only stores the references it is given. _localFieldCount sizes the base class's observer
   * slots; the subclass passes 2, one per nested binding. Parameters follow the field names in
   * alphabetical order, not layout order, which is why the subclass reads slots such as
   * bindings[12] first.
   */
  public ActivityValetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPickedUp, ConstraintLayout clCommentLayout, CommentLayoutBinding commentLayout,
      LinearLayout llUnitNumber, LinearLayout llValetID, ConstraintLayout mainCont,
      RelativeLayout mainLayout, NestedScrollView nestedScroll, ProgressBar progressBar,
      RecyclerView rvChat, ToolbarResidentBinding toolbar, TextView tvCommentsNumberValet,
      ExpandCollapseTextView tvInfo, TextView tvUnit, TextView tvValetID, TextView tvValetUnitLabel,
      ImageView view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPickedUp = btnPickedUp;
    this.clCommentLayout = clCommentLayout;
    this.commentLayout = commentLayout;
    this.llUnitNumber = llUnitNumber;
    this.llValetID = llValetID;
    this.mainCont = mainCont;
    this.mainLayout = mainLayout;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rvChat = rvChat;
    this.toolbar = toolbar;
    this.tvCommentsNumberValet = tvCommentsNumberValet;
    this.tvInfo = tvInfo;
    this.tvUnit = tvUnit;
    this.tvValetID = tvValetID;
    this.tvValetUnitLabel = tvValetUnitLabel;
    this.view7 = view7;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityValetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no container layout params until it is attached, for
   * example by setContentView.
   */
  @NonNull
  public static ActivityValetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal picks the binding implementation by the layout id
   * it is given.
   */
  @NonNull
  @Deprecated
  public static ActivityValetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityValetDetailsBinding>inflateInternal(inflater, R.layout.activity_valet_details, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null root and attachToRoot false, so the result is
   * detached.
   */
  @NonNull
  @Deprecated
  public static ActivityValetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityValetDetailsBinding>inflateInternal(inflater, R.layout.activity_valet_details, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_valet_details, because the lookup
   * is keyed on that layout id.
   */
  public static ActivityValetDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityValetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding was looked up for this layout's id.
    return (ActivityValetDetailsBinding)bind(component, view, R.layout.activity_valet_details);
  }
}
