/*
 * Binds one question item to a row. It shows the item's question text in the question view, or an
 * empty string when the item or its text is null. The setters and invalidateAll record what
 * changed as bits in mDirtyFlags and then ask for a rebind. executeBindings later takes and clears
 * those bits under the object lock, and it writes the text only when one of the two bits is set.
 * The answer view is located in the layout but nothing here writes to it.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlero.riseliving.R;
import com.garlero.riseliving.models.common.workorders.Questions;

public class WorkorderCustomQuestionItemBindingImpl extends WorkorderCustomQuestionItemBinding  {

    /**
     * Maps the answer view's id to slot 2 of the array filled by mapBindings, which is why the
     * private constructor can cast bindings[2] to that view type.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAnswer, 2);
    }
    /**
     * Bit 0x1 marks a new question item and bit 0x2 a full invalidation. executeBindings resets
     * the field to 0, so a nonzero value means a rebind is still pending.
     */
    public long mDirtyFlags = -1L;

    public WorkorderCustomQuestionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested: slot 0 is cast to the root ConstraintLayout and slot 2 holds
        // the answer view named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private WorkorderCustomQuestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the question text even if no
        // item is ever supplied; in that case the view gets an empty string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here because 0x2 alone already passes the
                // 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including one set while an earlier
            // executeBindings was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 70 is accepted and other ids return false with no change of state; a
        // non-null value of another class fails the cast with ClassCastException.
        if (70 == variableId) {
            setQuestionsItem((Questions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionsItem(@Nullable Questions QuestionsItem) {
        // The field is written before the flag is set, so a bind triggered by the flag reads the
        // new item. A null item is allowed and later shows as an empty string.
        this.mQuestionsItem = QuestionsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable checks, so observers of that property are told about
        // the change.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside a Questions object never
        // trigger a rebind; only setQuestionsItem or invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlero.riseliving.models.common.workorders.Questions questionsItem = mQuestionsItem;
        java.lang.String stringQuestionsItemQuestionTextTvQuestionAndroidStringEmpty = null;
        boolean questionsItemQuestionTextNotNull = false;
        java.lang.String questionsItemQuestionText = null;

        // The 0x3 mask fires when the item changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (questionsItem != null) {
                    // read questionsItem.questionText
                    questionsItemQuestionText = questionsItem.getQuestionText();
                }


                // read questionsItem.questionText != null
                questionsItemQuestionTextNotNull = (questionsItemQuestionText) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(questionsItemQuestionTextNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (questionsItem.questionText != null) ? questionsItem.questionText : ""
                stringQuestionsItemQuestionTextTvQuestionAndroidStringEmpty = ((questionsItemQuestionTextNotNull) ? (questionsItemQuestionText) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writing only inside the mask leaves the view untouched on passes where neither bit
            // was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, stringQuestionsItemQuestionTextTvQuestionAndroidStringEmpty);
        }
    }
}
