/*
 * Concrete news-feed row binding that turns variable changes into view updates through a bitmask
 * of dirty flags. Each setter stores its value, sets one bit, notifies property listeners and
 * requests a rebind. When the rebind runs, executeBindings takes and clears the mask under the
 * lock, reads only the item properties that a set bit needs, then pushes values into the views
 * whose inputs changed. The like count view also receives the click listener. The approval and
 * comment count views go through app binding adapters that also take the data manager and, for
 * approval, the database helper.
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
 * Concrete binding of item_newsfeed: the post's author, date, pending label, title, text, like count (its click is the
 * like) and comment count.
 */
public class ItemNewsfeedBindingImpl extends ItemNewsfeedBinding {

  /**
   * Lists views that have an id but no binding expression, with their slot in the bindings array;
   * slots 0 to 7 are found by the tags that the constructor later clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvatar, 8);
    sViewsWithIds.put(R.id.progressBarAvatar, 9);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final com.garlero.riseliving.utils.views.NonScrollingTextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;

  /**
   * mapBindings walks the inflated tree and fills a 10-slot array: eight tagged views plus the two
   * ids listed above.
   */
  public ItemNewsfeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ItemNewsfeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable object is registered, which is why onFieldChange below
    // has nothing to handle.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ProgressBar) bindings[9]
      , (android.widget.TextView) bindings[1]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Each tagged view's tag is cleared once it has been found, and setRootTag then records the
    // binding on the root so it can be found from that view again.
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.garlero.riseliving.utils.views.NonScrollingTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first rebind fills all views even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: the invalidate-all bit 0x40 is part of every mask
        // checked in executeBindings, so that bit alone refreshes every view.
        mDirtyFlags = 0x40L;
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

  /**
   * Dispatches by BR id to the typed setter; an unknown id returns false, so a caller can tell the
   * variable does not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
        setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.dataManager == variableId) {
        setDataManager((com.garlero.riseliving.ui.util.data.DataManager) variable);
    }
    else if (BR.dbHelper == variableId) {
        setDbHelper((com.garlero.riseliving.ui.util.data.DBHelper) variable);
    }
    else if (BR.isLoader == variableId) {
        // Unboxing a null value here throws NullPointerException, unlike the reference-typed
        // variables, which accept null.
        setIsLoader((boolean) variable);
    }
    else if (BR.newsFeedItem == variableId) {
        setNewsFeedItem((com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem) variable);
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
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
        // Only the bit is set under the lock; the field write above and the notify below happen
        // outside it, and executeBindings reads the field after taking the mask.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setDataManager(@Nullable com.garlero.riseliving.ui.util.data.DataManager dataManager) {
    this.mDataManager = dataManager;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.dataManager);
    super.requestRebind();
  }

  @Override
  public void setDbHelper(@Nullable com.garlero.riseliving.ui.util.data.DBHelper dbHelper) {
    this.mDbHelper = dbHelper;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.dbHelper);
    super.requestRebind();
  }

  @Override
  public void setIsLoader(boolean isLoader) {
    this.mIsLoader = isLoader;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isLoader);
    super.requestRebind();
  }

  @Override
  public void setNewsFeedItem(@Nullable com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem newsFeedItem) {
    this.mNewsFeedItem = newsFeedItem;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.newsFeedItem);
    super.requestRebind();
  }

  @Override
  public void setOnAssetsReloadListener(@Nullable com.garlero.riseliving.interfaces.OnAssetsReloadListener onAssetsReloadListener) {
    this.mOnAssetsReloadListener = onAssetsReloadListener;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.onAssetsReloadListener);
    super.requestRebind();
  }

  /**
   * Always false, because no observable fields were registered.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask in one locked step means a setter that runs after this point
    // sets a fresh bit and triggers another rebind, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    com.garlero.riseliving.ui.util.data.DataManager dataManager = mDataManager;
    com.garlero.riseliving.ui.util.data.DBHelper dbHelper = mDbHelper;
    com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem newsFeedItem = mNewsFeedItem;
    com.garlero.riseliving.models.common.UsersId newsFeedItemAuthor = null;
    java.lang.String newsFeedItemAuthorUserDisplayName = null;
    java.lang.String newsFeedItemPublishedDateInSleek = null;
    int newsFeedItemFetchPMApprovalStatus = 0;
    java.lang.String newsFeedItemTitle = null;
    java.lang.String newsFeedItemContent = null;
    java.lang.String newsFeedItemLikeCount = null;
    boolean newsFeedItemCommentAllowed = false;
    int newsFeedItemCommentsCount = 0;

    // 0x56 covers the item (0x10), the data manager (0x2), the database helper (0x4) and
    // invalidate all (0x40), the inputs of the approval and comment count views. For example,
    // setDataManager alone gives 0x2: it enters this block, skips the 0x50 block and rebinds only
    // those two views.
    if ((dirtyFlags & 0x56L) != 0) {

        // With a null item the defaults stay at 0, false and 0, and are still passed to the
        // adapters.
        if (newsFeedItem != null) {
            // read newsFeedItem.fetchPMApprovalStatus()
            newsFeedItemFetchPMApprovalStatus = newsFeedItem.fetchPMApprovalStatus();
            // read newsFeedItem.isCommentAllowed
            newsFeedItemCommentAllowed = newsFeedItem.isCommentAllowed();
            // read newsFeedItem.commentsCount
            newsFeedItemCommentsCount = newsFeedItem.getCommentsCount();
        }
        // The text values depend only on the item, so they are read just when bit 0x10 or 0x40 is
        // set.
        if ((dirtyFlags & 0x50L) != 0) {

            if (newsFeedItem != null) {
                // read newsFeedItem.author
                newsFeedItemAuthor = newsFeedItem.getAuthor();
                // read newsFeedItem.getPublishedDateInSleek(getRoot().getContext())
                newsFeedItemPublishedDateInSleek = newsFeedItem.getPublishedDateInSleek(getRoot().getContext());
                // read newsFeedItem.title
                newsFeedItemTitle = newsFeedItem.getTitle();
                // read newsFeedItem.content
                newsFeedItemContent = newsFeedItem.getContent();
                // read newsFeedItem.likeCount
                newsFeedItemLikeCount = newsFeedItem.getLikeCount();
            }
            // A missing author leaves the user name null, which clears the name view.
            if (newsFeedItemAuthor != null) {
                // read newsFeedItem.author.userDisplayName
                newsFeedItemAuthorUserDisplayName = newsFeedItemAuthor.getUserDisplayName();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x41L) != 0) {
        // api target 1

        this.mboundView6.setOnClickListener(clickListener);
    }
    // This block uses the same 0x50 mask as the read block above, so the text values written here
    // are always the ones just read.
    if ((dirtyFlags & 0x50L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsFeedItemPublishedDateInSleek);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, newsFeedItemTitle);
        // The content goes through an app adapter on the NonScrollingTextView rather than through
        // plain setText.
        com.garlero.riseliving.ui.common.community.newsfeed.bindview.NewsFeedBindingKt.bindNewsFeedDescription(this.mboundView5, newsFeedItemContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, newsFeedItemLikeCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, newsFeedItemAuthorUserDisplayName);
    }
    // Approval is also rebound when the database helper changes, since the adapter receives the
    // helper as an argument.
    if ((dirtyFlags & 0x56L) != 0) {
        // api target 1

        com.garlero.riseliving.ui.common.community.newsfeed.bindview.NewsFeedBindingKt.bindNewsFeedApproval(this.mboundView3, newsFeedItemFetchPMApprovalStatus, dbHelper, dataManager);
    }
    // 0x52 leaves out the database helper bit, so a new helper on its own does not rebind the
    // comment count.
    if ((dirtyFlags & 0x52L) != 0) {
        // api target 1

        com.garlero.riseliving.ui.common.community.newsfeed.bindview.NewsFeedBindingKt.bindNewsFeedCommentCountView(this.mboundView7, newsFeedItemCommentAllowed, newsFeedItemCommentsCount, dataManager);
    }
  }

  /**
   * The field initializer runs before the constructor body, so invalidateAll replaces this
   * all-ones start value with 0x40 before any rebind.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): dataManager
      flag 2 (0x4L): dbHelper
      flag 3 (0x8L): isLoader
      flag 4 (0x10L): newsFeedItem
      flag 5 (0x20L): onAssetsReloadListener
      flag 6 (0x40L): invalidate all
    flag mapping end*/
}
