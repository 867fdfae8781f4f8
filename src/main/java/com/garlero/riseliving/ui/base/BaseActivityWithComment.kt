/*
 * Wires a comment input bar (the etComment field, send icon and camera icon) into any activity
 * that extends this class, and hands the result to a CommentSharedViewModel. Either setContentView
 * override looks up the three views and calls handleCommentBlockView, which registers the
 * listeners, so the layout must be set after onCreate has created the view model. Text typed in
 * the field goes to mutableCommentPostLiveData, and picked images go to
 * mutableCommentPostMediaLiveData through sendImages. The scrollToView and scrollToCommentBlock
 * hooks are empty here and are called after keyboard, send and list-update events.
 */
package com.garlero.riseliving.ui.base

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.common.comments.viewModel.CommentSharedViewModel
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithCompressor
import com.garlero.riseliving.utils.KeyboardUtils
import timber.log.Timber

open class BaseActivityWithComment : GettingImagesWithCompressor() {

    var etComment: EditText? = null
    var ivSend: ImageView? = null
    var ivCamera: ImageView? = null
    var commentViewModel: CommentSharedViewModel? = null

    /**
     * One-shot flag: if it is true on the next keyboard-shown event, scrollToView runs. Every
     * keyboard toggle resets it to false.
     */
    var isScrollOnKeyBoardOpen = false
    /**
     * When false, sending a comment leaves the keyboard open.
     */
    var isHideKeyboard = true

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initCommentUI()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        // Looks views up in the passed view rather than through the activity.
        etComment = view.findViewById(R.id.etComment)
        ivSend = view.findViewById(R.id.ivSend)
        ivCamera = view.findViewById(R.id.ivCamera)
        handleCommentBlockView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this activity. The observer clears focus and calls
        // scrollToView on each list-update emission.
        commentViewModel = ViewModelProvider(this)[CommentSharedViewModel::class.java]
        commentViewModel?.mutableIsCommentListUpdate?.observe(this) {
            currentFocus?.clearFocus()
            scrollToView()
        }
    }

    override fun onDestroy() {
        KeyboardUtils.removeAllKeyboardToggleListeners()
        super.onDestroy()
    }

    fun initCommentUI() {
        etComment = findViewById(R.id.etComment)
        ivSend = findViewById(R.id.ivSend)
        ivCamera = findViewById(R.id.ivCamera)
        handleCommentBlockView()
    }

    /**
     * Each listener uses a safe call, so a layout without one of the ids skips that listener. The
     * keyboard toggle listener is registered regardless.
     */
    fun handleCommentBlockView() {
        etComment?.setOnClickListener {
            isScrollOnKeyBoardOpen = false
            // Only a tap while the field is unfocused requests focus and shows the keyboard.
            if (etComment?.hasFocus() == false) {
                etComment?.requestFocus()
                showKeyboard()
            }
        }

        etComment?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The trimmed text decides the send icon's colour, so "   " leaves it inactive.
                // afterTextChanged checks the untrimmed s, so the same "   " already hides the
                // camera icon.
                val charSequence = etComment?.text?.toString()?.trim()

                if (charSequence.isNullOrEmpty()) {
                    ivSend?.setColorFilter(ContextCompat.getColor(this@BaseActivityWithComment, R.color.inactiveTabTextColor))
                } else {
                    ivSend?.setColorFilter(ContextCompat.getColor(this@BaseActivityWithComment, R.color.colorPrimary))
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    ivCamera?.gone()
                } else {
                    ivCamera?.visible()
                }

            }

        })

        // For Keyboard Visibility Listener
        KeyboardUtils.addKeyboardToggleListener(this) { isShown ->
            if (isShown) {
                // call scroll view if you have open from comment section
                if (isScrollOnKeyBoardOpen) {
                    scrollToView()
                }
                // The 200 ms delayed post runs scrollToCommentBlock after any scrollToView call.
                Handler().postDelayed(
                    {
                        scrollToCommentBlock()
                    }, 200
                )
            } else {
                // Remove Focus from comment edittext when you close the keyboard
                etComment?.clearFocus()
            }
            isScrollOnKeyBoardOpen = false
        }

        // Send Clicker
        ivSend?.setOnClickListener {
            val text = etComment?.text?.toString()?.trim()
            // Empty or whitespace-only input does nothing.
            if (text.isNullOrEmpty()) {
                return@setOnClickListener
            }
            if (isHideKeyboard){
                hideKeyboard(etComment)
            }
            etComment?.clearFocus()
            // Posts the untrimmed text: "  hi " passes the trimmed check as "hi" but is sent as "
            // hi ".
            val commentText = etComment?.text?.toString().toString()
            Timber.d("Commented Text is: $commentText")
            // Clearing the field fires the TextWatcher, which sets the send icon back to the
            // inactive colour and shows the camera icon again.
            etComment?.setText("")

            // After comment, Scroll view to focus Comment Box
            scrollToCommentBlock()

            // post comment text to the shared view model
            commentViewModel?.mutableCommentPostLiveData?.postValue(commentText)
        }

        ivCamera?.setOnClickListener {
            // sendImages posts the compressed copies, so the photos are picked with compression.
            showDialogSourceImage(imageCompressionNeeded = true)
        }
    }

    /**
     * Empty default. Subclasses override it to scroll their own content.
     */
    open fun scrollToView() {
    }

    open fun scrollToCommentBlock() {

    }

    /**
     * If the field is unfocused, this only shows the keyboard. If it is focused, it runs the
     * keyboard-shown scroll sequence directly and resets the one-shot flag.
     */
    fun openKeyBoardAndScroll() {
        if (etComment?.hasFocus() == false) {
            showKeyboard()
        } else {
            if (isScrollOnKeyBoardOpen) {
                scrollToView()
            }
            Handler().postDelayed(
                {
                    scrollToCommentBlock()
                }, 200
            )
            isScrollOnKeyBoardOpen = false

        }
    }

    override fun sendImages() {
        // Nothing is posted or scrolled when no compressed images exist.
        if (compressedImages.isNotEmpty()) {
            // post image files to the shared view model
            commentViewModel?.mutableCommentPostMediaLiveData?.postValue(compressedImages as ArrayList<String?>)
            scrollToCommentBlock()
        }
    }


    fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        // Clears both the activity title and the toolbar title, so no text is shown beside the up
        // arrow.
        title = ""
        toolbar.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Draws the toolbar above overlapping sibling views.
        toolbar.bringToFront()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed()
        return true
    }

}
