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
 * Concrete binding of item_market_place_incoming_message: finds the views by id, stores its variables; the layout binds no expressions to them.
 */
public class ItemMarketPlaceIncomingMessageBindingImpl extends ItemMarketPlaceIncomingMessageBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivUserProfile, 1);
    sViewsWithIds.put(R.id.tvCommentTime, 2);
    sViewsWithIds.put(R.id.rvCommentImages, 3);
    sViewsWithIds.put(R.id.pbCommentLoading, 4);
    sViewsWithIds.put(R.id.ivRetry, 5);
    sViewsWithIds.put(R.id.ivDelete, 6);
  }

  public ItemMarketPlaceIncomingMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ItemMarketPlaceIncomingMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ProgressBar) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
        setIsLoader((boolean) variable);
    }
    else if (BR.messageItem == variableId) {
        setMessageItem((com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData) variable);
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
  public void setMessageItem(@Nullable com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData messageItem) {
    this.mMessageItem = messageItem;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.messageItem);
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
      flag 0 (0x1L): isLoader
      flag 1 (0x2L): messageItem
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
