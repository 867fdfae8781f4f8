/*
 * Binds a CardItemUIState to the item_cards_payment views and puts its card number into
 * tvCardNumber. mDirtyFlags records what changed: bit 0x1 is set when setCardUiState runs and bit
 * 0x2 when invalidateAll runs, as the constructor does. Each setter or invalidation calls
 * requestRebind. The later executeBindings takes and clears the flags under the object lock, then
 * rewrites the text if either bit was set. setVariable routes variable id 8 to setCardUiState and
 * rejects other ids.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.CardItemUIState;

public class ItemCardsPaymentBindingImpl extends ItemCardsPaymentBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // tvCardNumber is not listed here: mapBindings finds it by its tag and places it in slot 1.
    sViewsWithIds.put(R.id.ivCardLogo, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.ivTopDivider, 4);
    sViewsWithIds.put(R.id.ivBottomDivider, 5);
  }

  public ItemCardsPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0, tvCardNumber at 1, and the four listed ids at 2 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ItemCardsPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.layout.setTag(null);
    // Clears the tag that located tvCardNumber during mapping.
    this.tvCardNumber.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit; that bit alone is enough for executeBindings to
        // rewrite tvCardNumber.
        mDirtyFlags = 0x2L;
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
    // Any other id leaves the state unchanged and returns false; a value for id 8 that is not a
    // CardItemUIState fails the cast with ClassCastException.
    if (8 == variableId) {
      setCardUiState((CardItemUIState) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCardUiState(@Nullable CardItemUIState CardUiState) {
    this.mCardUiState = CardUiState;
    synchronized(this) {
      // Marks the state dirty under the same lock that executeBindings uses to read and clear the
      // flags.
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners that id 8 changed, the same id that setVariable accepts.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then clearing under the lock means a setter that runs after this point sets
        // fresh bits and gets its own rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String cardUiStateCardNumber = null;
    com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.CardItemUIState cardUiState = mCardUiState;

    // Mask 0x3 covers both flags. For example, after the constructor dirtyFlags is 0x2, and 0x2 &
    // 0x3 = 0x2, so the text is refreshed.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null state the number stays null and the text view is passed null.
                if (cardUiState != null) {
                    // read cardUiState.cardNumber
                    cardUiStateCardNumber = cardUiState.getCardNumber();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, cardUiStateCardNumber);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): cardUiState
        flag 1 (0x2L): null
      flag mapping end*/
}
