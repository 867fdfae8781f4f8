/*
 * Adds a comment input bar to an image-picking fragment: a text field, a send button and a camera
 * button, each found by id in the fragment's view. Typed text and picked attachments are not sent
 * from here. They are posted to an activity-scoped CommentSharedViewModel, and that view model's
 * comment-list updates trigger scrolling back to the comment block. The constructor flag chooses
 * whether the camera button and the send path work with documents or with gallery images. A
 * keyboard toggle listener, which acts only while this fragment is the topmost one, scrolls when
 * the keyboard opens and collapses the comment view when it closes.
 */
package com.garlero.riseliving.ui.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.common.comments.viewModel.CommentSharedViewModel
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithFragment
import com.garlero.riseliving.utils.KeyboardUtils
import com.garlero.riseliving.visible
import timber.log.Timber

abstract class BaseFragmentWithComment(private val isDocumentRequired: Boolean = false) : GettingImagesWithFragment() {

    var isHideKeyboard = true
    /**
     * This is a one-shot flag: the next keyboard opening also calls scrollToView, and the flag is
     * then reset to false.
     */
    var isScrollOnKeyBoardOpen = false
    var commentSharedViewModel: CommentSharedViewModel? = null
    var etComment : EditText ?= null
    var ivSend : ImageView ?= null
    var ivCamera : ImageView ?= null
    // The latest loading and success state a screen took from its view model's events
    var isLoadingData = false
    var isResponseSuccess = false

    fun showErrorMessage(message: String?) = displayError(message)

    fun showSuccessMessage(message: String?) = displayMessage(message)

    /**
     * Shares what onShare builds; hint names the content being shared.
     */
    fun updateMessageWithShare(hint: String, onShare: () -> Unit) {
        Timber.d("updateMessageWithShare: $hint")
        // The hint is only logged; the sharing itself is whatever onShare does.
        onShare()
    }

    /**
     * These hooks do nothing here, so a subclass that doesn't override them gets no scrolling or
     * hiding from the calls below.
     */
    open fun scrollToCommentBlock() {
    }

    open fun scrollToView() {
    }

    open fun hideCommentView() {
    }
    override fun onDestroyView() {
        // The keyboard is hidden while the activity is still reachable. Every toggle listener
        // registered through KeyboardUtils is removed, not only this fragment's.
        activity?.let { hideKeyboard(it) }
        KeyboardUtils.removeAllKeyboardToggleListeners()
        super.onDestroyView()
    }

    @Suppress("deprecation")
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // The view model is scoped to the activity, so it is the same instance for the
            // activity and all of its fragments.
            commentSharedViewModel = ViewModelProvider(it)[CommentSharedViewModel::class.java]
            // This runs on every view creation, including when the view is recreated from the back
            // stack.
            commentSharedViewModel?.resetPreviousInstances()
            Timber.d(" BaseFragmentWithComment: onCreate: $commentSharedViewModel" )
        }
        // Using viewLifecycleOwner removes this observer when the view is destroyed, even if the
        // fragment itself lives on.
        commentSharedViewModel?.mutableIsCommentListUpdate?.observe(viewLifecycleOwner
        ) { isCommentUpdate ->
            if (isCommentUpdate){
                scrollToCommentBlock()
            }
        }
        etComment = view.findViewById(R.id.etComment)
        ivSend = view.findViewById(R.id.ivSend)
        ivCamera = view.findViewById(R.id.ivCamera)

        etComment?.setOnClickListener {
            showKeyboard()
            scrollToCommentBlock()
        }
        etComment?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                context?.also { context ->
                    if (etComment?.text?.toString()?.trim().isNullOrEmpty()) {
                        ivSend?.setColorFilter(ContextCompat.getColor(context, R.color.inactiveTabTextColor))
                    } else {
                        ivSend?.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    ivCamera?.gone()
                } else {
                    ivCamera?.visible()
                }
            }
        })
        KeyboardUtils.addKeyboardToggleListener(activity) {isShown ->
            val fragment = activity?.supportFragmentManager?.fragments?.last()
            if (fragment != null && fragment == this@BaseFragmentWithComment) {
                if (isShown) {
                    if (isScrollOnKeyBoardOpen)
                        scrollToView()

                    // The 200 ms delay lets the layout resize for the keyboard before scrolling.
                    // The no-argument Handler posts on the calling thread's looper.
                    Handler().postDelayed({
                        scrollToCommentBlock()
                    }, 200)
                } else {
                    etComment?.clearFocus()
                    hideCommentView()
                }
                // The flag is reset after each toggle this fragment handles, whether the keyboard
                // opened or closed.
                isScrollOnKeyBoardOpen = false
            }
        }

        ivSend?.setOnClickListener {
            // The typed text goes to the shared view model, as BaseActivityWithComment posts it.
            etComment?.text?.toString()?.takeIf { it.isNotBlank() }?.let {
                commentSharedViewModel?.mutableCommentPostLiveData?.postValue(it)
            }
            // The picked photos or documents, if any, go as their own comment.
            when (isDocumentRequired) {
                // This runs even when the text was blank, so one tap can post text and attachments
                // separately or attachments alone.
                true -> sendDocument()
                false -> sendImages()
            }
            // Clearing the field fires the watcher, which greys the send icon and shows the camera
            // again.
            etComment?.setText("")
            scrollToView()
        }
        ivCamera?.setOnClickListener {
            when (isDocumentRequired){
                true -> openDocument()
                false -> openGallery(this, showList = true)
            }
        }
        Timber.d("BaseFragmentWithComment: onViewCreated commentSharedViewModel:- $commentSharedViewModel " )
        Timber.d("BaseFragmentWithComment: onViewCreated etComment:- $etComment " )

    }

    override fun sendImages() {
        // With no compressed images nothing is posted. The photos sent are cleared, so the next
        // send does not post them again.
        if(compressedImages.isNotEmpty()){
            // A new ArrayList copy is posted, so clearing compressedImages straight after does not
            // empty the list the observer receives.
            commentSharedViewModel?.mutableCommentPostMediaLiveData?.postValue(ArrayList<String?>(compressedImages))
            compressedImages.clear()
            scrollToView()
        }
    }

    override fun sendDocument() {
        if(documentList.isNotEmpty()){

            // The document list is copied in the same way, so the clear below leaves the posted
            // list intact.
            commentSharedViewModel?.mutableCommentPostDocumentLiveData?.postValue(ArrayList<String?>(documentList))
            documentList.clear()
            scrollToView()
        }
    }

    fun openKeyBoardAndScroll() {
        // This is true when the field is focused and also when etComment is null. In that case the
        // keyboard-open scrolling runs directly.
        if (etComment?.hasFocus() != false) {
            if (isScrollOnKeyBoardOpen)
                scrollToView()

            Handler().postDelayed({
                scrollToCommentBlock()
            }, 200)

            isScrollOnKeyBoardOpen = false
        } else {
            // When the field isn't focused, the keyboard is only shown and no scroll is done here.
            showKeyboard()
        }
    }
}
