/*
 * Fills a marketplace list row from a NewsFeedItem. The item's image address goes through
 * bindNewsFeedImage to the ImageView in slot 1, its title to the TextView in slot 2 and its price
 * to tvPrice. Each setter stores its value, sets one bit in mDirtyFlags under the lock and
 * requests a rebind. executeBindings later reads and clears the bits together and updates only the
 * views whose inputs changed. The image binding needs a non-null OnAssetsReloadListener, while the
 * texts depend on the item alone. isLoader sets a bit but no view depends on it.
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
 * Concrete binding of item_marketplace_list: the item's first photo, title and price.
 */
public class ItemMarketplaceListBindingImpl extends ItemMarketplaceListBinding {

  /**
   * Only tvMarketPlacePending is found by id alone, at slot 4; slots 0 to 3 come from the layout's
   * binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvMarketPlacePending, 4);
  }
  // views
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemMarketplaceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, 0 to 4, are filled in one walk of the tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemMarketplaceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvMarketPlacePending (slot 4) and tvPrice (slot 3) are handed to the base class in the order
    // it declares them.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // tvPrice is both a public field and a bound view, so its tag is cleared like the others.
    // tvMarketPlacePending has no binding and is not touched.
    this.tvPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit and lies inside both masks used by executeBindings, so it
        // alone refreshes the image and both texts.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.isLoader == variableId) {
        // A null value fails unboxing with NullPointerException.
        setIsLoader((boolean) variable);
    }
    else if (BR.marketPlaceItem == variableId) {
        setMarketPlaceItem((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) variable);
    }
    else if (BR.onAssetsReloadListener == variableId) {
        setOnAssetsReloadListener((com.garlero.riseliving.interfaces.OnAssetsReloadListener) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLoader(boolean isLoader) {
    this.mIsLoader = isLoader;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isLoader);
    super.requestRebind();
  }

  @Override
  public void setMarketPlaceItem(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem marketPlaceItem) {
    this.mMarketPlaceItem = marketPlaceItem;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.marketPlaceItem);
    super.requestRebind();
  }

  @Override
  public void setOnAssetsReloadListener(@Nullable com.garlero.riseliving.interfaces.OnAssetsReloadListener onAssetsReloadListener) {
    this.mOnAssetsReloadListener = onAssetsReloadListener;
    synchronized(this) {
        // Changing only the listener re-runs the image binding but not the texts, since 0x4 is in
        // 0xe but not in 0xa.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onAssetsReloadListener);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem marketPlaceItem = mMarketPlaceItem;
    // Each field is copied to a local once, so the null check and the image call see the same
    // listener.
    com.garlero.riseliving.interfaces.OnAssetsReloadListener onAssetsReloadListener = mOnAssetsReloadListener;
    java.lang.String marketPlaceItemNewsFeedImage = null;
    java.lang.String marketPlaceItemTitle = null;
    java.lang.String marketPlaceItemMarketPlacePrice = null;

    // 0xe is item (0x2), listener (0x4) and invalidate-all (0x8). Example: flags 0x4 from
    // setOnAssetsReloadListener give 0x4 & 0xe = 0x4, so the image address is read again, while
    // 0x4 & 0xa = 0 skips title and price.
    if ((dirtyFlags & 0xeL) != 0) {

        // With a null item the address stays null, and if a listener is set, bindNewsFeedImage is
        // still called with null.
        if (marketPlaceItem != null) {
            // read marketPlaceItem.getNewsFeedImage()
            marketPlaceItemNewsFeedImage = marketPlaceItem.getNewsFeedImage();
        }
        // 0xa leaves out the listener bit because the texts do not depend on the listener.
        if ((dirtyFlags & 0xaL) != 0) {

            if (marketPlaceItem != null) {
                // read marketPlaceItem.title
                marketPlaceItemTitle = marketPlaceItem.getTitle();
                // read marketPlaceItem.marketPlacePrice
                marketPlaceItemMarketPlacePrice = marketPlaceItem.getMarketPlacePrice();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0 && onAssetsReloadListener != null) {
        // api target 1

        com.garlero.riseliving.ui.common.community.newsfeed.bindview.NewsFeedBindingKt.bindNewsFeedImage(this.mboundView1, marketPlaceItemNewsFeedImage, onAssetsReloadListener);
    }
    // Title and price are set together; a null item sets both to null, which empties the two
    // TextViews. When the listener is null the image call above is skipped and mboundView1 is left
    // as it was.
    if ((dirtyFlags & 0xaL) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, marketPlaceItemTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, marketPlaceItemMarketPlacePrice);
    }
  }

  /**
   * Starts all ones; the constructor's invalidateAll replaces it with 0x8.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isLoader
      flag 1 (0x2L): marketPlaceItem
      flag 2 (0x4L): onAssetsReloadListener
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
