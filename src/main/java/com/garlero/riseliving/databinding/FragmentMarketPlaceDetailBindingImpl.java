/*
 * Finds the views of the marketplace detail layout by slot and keeps a bitmask of dirty flags. It
 * writes the bound values into the views only when a binding pass runs. Each setter stores its
 * value, sets its own bit and requests a rebind. executeBindings then takes the flags and updates
 * only the views whose inputs changed. The constructor calls invalidateAll, so the first pass
 * writes every bound view whatever was set before it.
 */
package com.garlero.riseliving.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.R;
import com.garlero.riseliving.BR;

/**
 * Concrete binding of fragment_market_place_detail: the item's title, price and category; the click listener is bound to the menu, Email and Contact Seller.
 */
public class FragmentMarketPlaceDetailBindingImpl extends FragmentMarketPlaceDetailBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slots 0, 16 and 17 have no entry here,
    // yet the constructor reads them as the root and two text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clMainLayout, 1);
    sViewsWithIds.put(R.id.flCarouselImage, 2);
    sViewsWithIds.put(R.id.ivMenu, 3);
    sViewsWithIds.put(R.id.ivAvatar, 4);
    sViewsWithIds.put(R.id.progressBarAvatar, 5);
    sViewsWithIds.put(R.id.tvDateChat, 6);
    sViewsWithIds.put(R.id.tvCategory, 7);
    sViewsWithIds.put(R.id.tvMarketPlaceDescription, 8);
    sViewsWithIds.put(R.id.clMarketplaceDisclaimer, 9);
    sViewsWithIds.put(R.id.tvMarketplaceDisclaimer, 10);
    sViewsWithIds.put(R.id.divider, 11);
    sViewsWithIds.put(R.id.tvConversations, 12);
    sViewsWithIds.put(R.id.rvSellerThread, 13);
    sViewsWithIds.put(R.id.btnMarkSold, 14);
    sViewsWithIds.put(R.id.btnContactSeller, 15);
    sViewsWithIds.put(R.id.btnEmail, 18);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView16;
  @NonNull
  private final android.widget.TextView mboundView17;

  public FragmentMarketPlaceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the length of the bindings array, slots 0 to 18; the highest slot used is 18, for
    // btnEmail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  private FragmentMarketPlaceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slots in the parent constructor's parameter order, not slot order; for example slot
    // 15 becomes btnContactSeller and slot 18 becomes btnEmail.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[15]
      , (android.widget.Button) bindings[18]
      , (android.widget.Button) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (android.view.View) bindings[11]
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ProgressBar) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[6]
      , (com.garlero.riseliving.utils.views.ExpandCollapseTextView) bindings[8]
      , (android.widget.TextView) bindings[10]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Only these two views without ids are kept privately; executeBindings writes the item's title
    // into mboundView16 and its price into mboundView17.
    this.mboundView16 = (android.widget.TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (android.widget.TextView) bindings[17];
    this.mboundView17.setTag(null);
    setRootTag(root);
    // Runs last, once every view field is set, because the rebind it requests reads those fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 0x4 alone is enough, because both masks tested in
        // executeBindings, 0x5 and 0x6, contain it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts, including the all-ones starting value, so a pass is reported as due
        // until executeBindings first clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The result stays true only when the id is one of the two variables this binding knows; any
    // other id returns false and changes nothing.
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
        // A value of another type makes this cast throw ClassCastException.
        setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.newsFeedData == variableId) {
        setNewsFeedData((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
        // Bit 0x1 alone makes the next pass rebind only the three listener targets and leave the
        // texts as they are.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setNewsFeedData(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem newsFeedData) {
    this.mNewsFeedData = newsFeedData;
    synchronized(this) {
        // Bit 0x2 alone makes the next pass rewrite only the title, price and category texts.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.newsFeedData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags together under the lock. A setter that runs during this pass
      // therefore sets a fresh bit and gets another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem newsFeedData = mNewsFeedData;
    java.lang.String newsFeedDataTitle = null;
    java.lang.String newsFeedDataMarketPlacePrice = null;
    com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult newsFeedDataMarketPlaceCategoryInfo = null;
    java.lang.String newsFeedDataMarketPlaceCategoryInfoName = null;

    // 0x6 covers newsFeedData and invalidate-all. For example, after only setClickListener the
    // flags are 0x1, 0x1 & 0x6 is 0, and the item is not read at all.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null item all three locals stay null, and the texts are cleared below.
        if (newsFeedData != null) {
            // read newsFeedData.title
            newsFeedDataTitle = newsFeedData.getTitle();
            // read newsFeedData.marketPlacePrice
            newsFeedDataMarketPlacePrice = newsFeedData.getMarketPlacePrice();
            // read newsFeedData.marketPlaceCategoryInfo
            newsFeedDataMarketPlaceCategoryInfo = newsFeedData.getMarketPlaceCategoryInfo();
        }
        // Checked separately because a non-null item may still have no category info; the category
        // name then stays null.
        if (newsFeedDataMarketPlaceCategoryInfo != null) {
            // read newsFeedData.marketPlaceCategoryInfo.name
            newsFeedDataMarketPlaceCategoryInfoName = newsFeedDataMarketPlaceCategoryInfo.getName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      // The same listener goes to all three views, so it must tell clicks apart by the view it
      // receives.
      this.btnContactSeller.setOnClickListener(clickListener);
      this.btnEmail.setOnClickListener(clickListener);
      this.ivMenu.setOnClickListener(clickListener);
    }
    // Uses the same 0x6 test as the reads above, so these views are written only in a pass where
    // the locals were filled.
    if ((dirtyFlags & 0x6L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, newsFeedDataTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, newsFeedDataMarketPlacePrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, newsFeedDataMarketPlaceCategoryInfoName);
    }
  }

  /**
   * Starts as all ones, so hasPendingBindings is true even before the constructor's invalidateAll;
   * executeBindings resets it to 0.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): newsFeedData
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
