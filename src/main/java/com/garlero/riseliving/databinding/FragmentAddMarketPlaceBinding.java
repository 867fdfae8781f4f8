/*
 * Holds the twenty-two views of the fragment_add_market_place layout, among them a Button, three
 * EditTexts, a RecyclerView and a CircularImageView, plus one bindable click listener. Static
 * inflate and bind overloads pass that layout id, and DataBindingUtil's default component when
 * none is given, on to ViewDataBinding. The returned instance has each view field set once by the
 * constructor. The listener is written through an abstract setter that a concrete subclass must
 * supply and read back through a plain getter.
 */
package com.garlero.riseliving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.garlero.riseliving.utils.CircularImageView;

public abstract class FragmentAddMarketPlaceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clAddImage;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ConstraintLayout clDescription;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clToolBar;

  /**
   * Typed as a plain View, so only base View methods apply to it without a cast.
   */
  @NonNull
  public final View dividerPrice;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBarAvatar;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryValue;

  @NonNull
  public final TextView tvDescriptionTextCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitleTextCount;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The twenty-two views arrive by position in the declared order; seven ConstraintLayouts and six
   * TextViews sit next to each other, so a swapped pair compiles yet fills the wrong field.
   */
  protected FragmentAddMarketPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      ConstraintLayout clAddImage,
      ConstraintLayout clCategory,
      ConstraintLayout clDescription,
      ConstraintLayout clImage,
      ConstraintLayout clPrice,
      ConstraintLayout clTitle,
      ConstraintLayout clToolBar,
      View dividerPrice,
      EditText etDescription,
      EditText etPrice,
      EditText etTitle,
      CircularImageView ivAvatar,
      ImageView ivBack,
      ProgressBar progressBarAvatar,
      RecyclerView rvPhoto,
      TextView tvCategory,
      TextView tvCategoryValue,
      TextView tvDescriptionTextCount,
      TextView tvPrice,
      TextView tvTitleTextCount,
      TextView tvUserName) {
    // _localFieldCount tells the base class how many observable fields it must track for
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clAddImage = clAddImage;
    this.clCategory = clCategory;
    this.clDescription = clDescription;
    this.clImage = clImage;
    this.clPrice = clPrice;
    this.clTitle = clTitle;
    this.clToolBar = clToolBar;
    this.dividerPrice = dividerPrice;
    this.etDescription = etDescription;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.progressBarAvatar = progressBarAvatar;
    this.rvPhoto = rvPhoto;
    this.tvCategory = tvCategory;
    this.tvCategoryValue = tvCategoryValue;
    this.tvDescriptionTextCount = tvDescriptionTextCount;
    this.tvPrice = tvPrice;
    this.tvTitleTextCount = tvTitleTextCount;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract, so each concrete binding supplies how a new listener is stored and whether a rebind
   * follows.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the stored listener directly; no default is substituted.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With a non-null root, attachToRoot decides whether the inflated view is added to it; with a
   * null root nothing is attached and the flag has no effect.
   */
  @NonNull
  public static FragmentAddMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_market_place, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMarketPlaceBinding>inflateInternal(inflater, R.layout.fragment_add_market_place, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, through the default-component overload further down.
   */
  @NonNull
  public static FragmentAddMarketPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_market_place, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMarketPlaceBinding>inflateInternal(inflater, R.layout.fragment_add_market_place, null, false, component);
  }

  /**
   * Binds to an already inflated view using the default component; the cast in the overload below
   * assumes the view is the root of a fragment_add_market_place hierarchy.
   */
  public static FragmentAddMarketPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAddMarketPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddMarketPlaceBinding)bind(component, view, R.layout.fragment_add_market_place);
  }
}
