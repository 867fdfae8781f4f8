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
 * Concrete binding of item_newsfeed: finds the views by id, stores its variables; the layout binds no expressions to them.
 */
public class ItemNewsfeedBindingImpl extends ItemNewsfeedBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvatar, 1);
    sViewsWithIds.put(R.id.progressBarAvatar, 2);
    sViewsWithIds.put(R.id.tvUserName, 3);
  }

  public ItemNewsfeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemNewsfeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ProgressBar) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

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
