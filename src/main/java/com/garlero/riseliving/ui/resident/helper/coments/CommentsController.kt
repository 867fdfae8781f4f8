/*
 * Drives a comment thread screen: it wires the comment field, send button and attachment button,
 * posts text, images and PDFs through addThread, and keeps commentList as the data shown by
 * CommentAdapter. initController must run first, because it sets the lateinit context and activity
 * fields and builds the adapter through initChat. The host activity must pass its activity results
 * and permission results to activityResult and onRequestPermissionsResult, which use request codes
 * 1 (camera permission), 2 (camera capture) and 3 (gallery pick). Images go from activityResult to
 * processingImage (size check, decode, resize), then to sendImages, which shows a local copy
 * through addMessageItem and uploads it through sendAttachments. setMessageList replaces the local
 * list with the thread data loaded from the server.
 */
package com.garlero.riseliving.ui.resident.helper.coments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.invisible
import com.garlero.riseliving.resizeByHeight
import com.garlero.riseliving.setImageDrawable
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.ThreadDatum
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.AddThreadRequest
import com.garlero.riseliving.models.staff.AddThreadResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetAttachmentFragment
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.CommentAdapter
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.Message
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.KeyboardUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.getFileSizeKb
import com.garlero.riseliving.utils.models.UriPath
import com.garlero.riseliving.databinding.DialogChooseAvatarBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import java.io.File
import java.io.IOException
import kotlin.io.readBytes
import retrofit2.Call
import timber.log.Timber

@Suppress("TooManyFunctions")
open class CommentsController {

    /**
     * Assigned only in initController, so reading context or activity before that call throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: BaseActivity

    /**
     * Shown while an attachment upload runs and hidden when a request or image decode fails.
     */
    var progressBar: ProgressBar? = null
    /**
     * Used to find the focused view's window token so the soft keyboard can be hidden.
     */
    private var rootView: Window? = null
    var etComment: EditText? = null
    var ivSend: ImageView? = null
    var rvChat: RecyclerView? = null
    var svMainScroll: NestedScrollView? = null
    /**
     * processingImage and sendDocument do nothing useful while this is null, because they need it
     * to open the picked content.
     */
    var contentResolver: ContentResolver? = null
    /**
     * Target file for the camera, set by takePicture and by the permission callback. Request code
     * 2 reads it back, and a single gallery pick overwrites it.
     */
    private var uriPath: UriPath? = null
    var mListener: Listener? = null
    /**
     * Set from initController. "WORK_ORDER" switches the attachment button to a bottom sheet, and
     * "PACKAGE" changes how scrollToView scrolls.
     */
    var type: String? = null

    var serviceId: String? = null
    var supportFragmentManager: FragmentManager? = null

    /**
     * The request that addThread reuses for text posts; its message and serviceId are overwritten
     * on each send.
     */
    var addThreadRequest: AddThreadRequest? = null

    /**
     * clearTempPhotos casts every value here to File, so any entry added must be a File.
     */
    private val tempPhotos = mutableMapOf<Any, Any>()
    /**
     * Data behind CommentAdapter. Local sends append to it, and setMessageList clears and refills
     * it.
     */
    val commentList: ArrayList<Message> = ArrayList()
    val imageList: ArrayList<Bitmap> = ArrayList()
    /**
     * Uris of the images decoded for the current result. It is cleared at the start of each
     * successful result, so sendImages only sees the latest pick.
     */
    val imageListUri = ArrayList<Uri>()
    /**
     * Rewritten by each processingImage call, so after a multi-select it holds the outcome of the
     * last image processed. sendImages uses it to choose between encoding bitmaps and serializing
     * from the Uris.
     */
    var isResizedImages = false
    /**
     * Pixel height limit. A bitmap 2000 px tall is scaled to 1080, while one exactly 1080 px tall
     * is kept as is.
     */
    val heightImageForResize = 1080

    var adapterComment: CommentAdapter? = null

    /**
     * Only onCommentAdded must be implemented; the other two callbacks default to doing nothing.
     */
    interface Listener {
        fun onCommentAdded()

        fun openDocumentPicker() {}
        fun onCommentPosted() {}
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    /**
     * Request code 2 is the camera capture started by takePicture, and code 3 is the gallery
     * chooser. Cancelled or other results are ignored.
     */
    open fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Cleared before any processing so that Uris from an earlier result are never
                // uploaded again.
                imageListUri.clear()
                Timber.d("imageListUri.size ${imageListUri.size}")
                val bitmapList = arrayListOf<Bitmap>()

                // Needs the uriPath that was saved when the camera was launched; without it the
                // method returns and nothing is sent.
                if (requestCode == 2 && contentResolver != null) {
                    val currentUriPath = uriPath ?: return
                    if (processingImage(bitmapList, currentUriPath)) {
                        sendImages(bitmapList)
                    }
                    Timber.d("TAKE_PICTURE_REQUEST bitmapList.size ${bitmapList.size}")
                }

                if (requestCode == 3) {
                    val clipData: ClipData? = data?.clipData
                    // A multi-select returns clipData. Each Uri is emitted on the io thread and
                    // processed on the main thread. Images that fail are skipped, and sendImages
                    // runs once on completion with whatever was added, even an empty list.
                    if (clipData != null) {
                        Observable
                            .create<UriPath> { emitter ->
                                for (index in 0 until clipData.itemCount) {
                                    val uri = clipData.getItemAt(index).uri
                                    emitter.onNext(UriPath(uri = uri, path = uri?.path))
                                }
                                emitter.onComplete()
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                processingImage(bitmapList, it)
                            }, {
                                it?.printStackTrace()
                                Timber.d("Throwable: ${it?.message}")
                            }, {
                                // The completion handler, so the upload starts only after every
                                // selected item has been processed.
                                sendImages(bitmapList)
                            })
                    } else if (data?.data != null) {
                        Observable
                            .create<UriPath> { emitter ->
                                val uri = data.data
                                emitter.onNext(UriPath(uri = uri, path = uri?.path))
                                emitter.onComplete()
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                val selectedBitmapList = arrayListOf<Bitmap>()
                                uriPath = it
                                if (processingImage(selectedBitmapList, uriPath)) {
                                    sendImages(selectedBitmapList)
                                }
                            }, {
                                it?.printStackTrace()
                                Timber.d("Throwable: ${it?.message}")
                            })
                    }
                }
            }
            Activity.RESULT_CANCELED -> {}
            else -> {}
        }
    }

    /**
     * Must be called before any other method. It stores the views and collaborators, installs all
     * click and text listeners, and finally builds the chat list through initChat. type defaults
     * to "OTHER".
     */
    open fun initController(
        progressBar: ProgressBar,
        context: Context,
        svMainScroll: NestedScrollView?,
        serviceId: String?,
        supportFragmentManager: FragmentManager,
        contentResolver: ContentResolver,
        etComment: EditText,
        ivSend: ImageView,
        ivCamera: ImageView,
        rootView: Window,
        activity: BaseActivity,
        rvChat: RecyclerView?,
        ivComment: ImageView?,
        type: String = "OTHER",
    ) {
        this.addThreadRequest = App.appComponent.addThreadRequest
        this.progressBar = progressBar
        this.context = context
        this.svMainScroll = svMainScroll
        this.contentResolver = contentResolver
        this.activity = activity
        this.rvChat = rvChat
        this.rootView = rootView
        this.supportFragmentManager = supportFragmentManager
        this.serviceId = serviceId
        this.ivSend = ivSend
        this.etComment = etComment
        this.type = type

        // Work orders show an attachment icon because their button also offers PDF upload.
        if (type == "WORK_ORDER") {
            ivCamera.setImageDrawable(R.drawable.ic_attachment_icon)
        }

        etComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Tints the send icon from the trimmed text, so "  " keeps it grey and " a" turns it
            // primary.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = etComment.text.toString().trim().length
                if (length > 0) {
                    ivSend.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary))
                } else {
                    ivSend.setColorFilter(ContextCompat.getColor(context, R.color.dividerListsGrey))
                }
            }
        })

        // Registered through KeyboardUtils. removeKeyboardListeners removes all such listeners,
        // including those from other screens.
        KeyboardUtils.addKeyboardToggleListener(
            activity,
            KeyboardUtils.SoftKeyboardToggleListener { isVisible: Boolean ->
                if (isVisible) {
                    scrollToView()
                    etComment.requestFocus()
                }
            },
        )

        ivComment?.setOnClickListener {
            etComment.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }

        // Does nothing without a connection. Whitespace-only text is ignored after the keyboard
        // toggle.
        ivSend.setOnClickListener {
            if (BaseUtil.checkConnection(context)) {
                etComment.requestFocus()
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                if (etComment.text.toString().trim().isNotEmpty()) {
                    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(rootView.currentFocus?.windowToken, 0)
                    etComment.clearFocus()
                    scrollToView()
                    // Message starts with seven empty strings. Name and avatar are filled only
                    // when the data manager has them.
                    val message = Message("", "", "", "", "", "", "")
                    if (App.dataManager.firstName != null) {
                        message.firstName = App.dataManager.firstName!!
                    }
                    if (App.dataManager.lastName != null) {
                        message.lastName = App.dataManager.lastName!!
                    }
                    message.message = etComment.text.toString()
                    if (App.dataManager.avatar != null) {
                        message.avatar = App.dataManager.avatar!!
                    }
                    message.time = TimeUtil.msToServerFormat(System.currentTimeMillis())
                    message.imageList = arrayListOf()
                    message.bitmapList = arrayListOf()

                    // Shown locally before the server answers; a later setMessageList call
                    // replaces it with server data.
                    commentList.add(message)

                    // The new item is the last index, for example index 4 after the fifth message.
                    adapterComment?.notifyItemInserted(commentList.size.minus(1))
                    mListener?.onCommentPosted()
                    scrollToView()
                    // Reads the text before the field is cleared on the next line; reversing the
                    // two lines would send an empty message.
                    addThread(etComment.text.toString())
                    etComment.setText("")
                }
            }
        }

        // For work orders it opens a bottom sheet with photo, library and PDF options. Otherwise
        // it hides the keyboard and shows a gallery/camera/cancel dialog.
        ivCamera.setOnClickListener {
            if (type == "WORK_ORDER") {
                val bottomSheetDialog = BottomSheetAttachmentFragment()
                val supportFragmentManager = this.supportFragmentManager
                supportFragmentManager?.let {
                    bottomSheetDialog.show(it, CommentsController::class.java.name)
                }
                // The listener is attached right after show(); the chosen view id decides the
                // action.
                bottomSheetDialog.setListener(object : BottomSheetAttachmentFragment.AttachmentActionListener {
                    override fun onSetValue(value: Int) {
                        when (value) {
                            R.id.tvTakePhoto -> {
                                takePicture()
                            }

                            R.id.tvSelectFromLibrary -> {
                                val intent = Intent()
                                intent.type = "image/*"
                                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                                intent.action = Intent.ACTION_GET_CONTENT
                                // Code 3 routes the chooser result to the gallery branch of
                                // activityResult, and EXTRA_ALLOW_MULTIPLE can return several
                                // items in clipData.
                                activity.startActivityForResult(
                                    Intent.createChooser(intent, context.resources.getString(R.string.common_select_picture)),
                                    3,
                                )
                            }

                            // PDF picking is handed to the listener; its result is expected back
                            // through sendDocument.
                            R.id.tvUploadPDF -> {
                                mListener?.openDocumentPicker()
                            }
                        }
                    }
                })
            } else {
                // The keyboard is hidden only when some view has focus, because a null token is
                // skipped.
                val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                this.rootView?.currentFocus?.windowToken?.let {
                    inputManager.hideSoftInputFromWindow(it, 0)
                }
                AlertDialog.Builder(activity).apply {
                    val binding = DialogChooseAvatarBinding.inflate(LayoutInflater.from(activity))
                    setView(binding.root)
                    val dialog = create()
                    dialog.run {
                        binding.run {
                            btnGallery.setOnClickListener {
                                dialog.dismiss()

                                val intent = Intent()
                                intent.type = "image/*"
                                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                                intent.action = Intent.ACTION_GET_CONTENT
                                activity.startActivityForResult(
                                    Intent.createChooser(intent, context.resources.getString(R.string.common_select_picture)),
                                    3,
                                )
                            }

                            btnCamera.setOnClickListener {
                                dialog.dismiss()
                                takePicture()
                            }

                            btnCancel.setOnClickListener { dialog.dismiss() }
                        }
                        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        // The dialog is not shown while the activity is finishing.
                        if (!activity.isFinishing) show()
                    }
                }
            }
        }

        initChat(type)
    }

    /**
     * Handles the code 1 request made by takePicture. Every requested permission must be granted;
     * otherwise a denial alert is shown.
     */
    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            1 ->
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    // A fresh uriPath is created here, so the capture result at code 2 reads the
                    // file made for this launch.
                    Utils.generateTimeStampPhotoFileUri(context)
                    uriPath = Utils.generateTimeStampPhotoFileUriPath(context)
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uriPath?.uri)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    activity.startActivityForResult(intent, 2)
                } else {
                    Utils.showPermissionDeniedAlertBox(activity, context.resources.getString(R.string.common_camera))
                    return
                }
        }
    }

    fun removeKeyboardListeners() {
        KeyboardUtils.removeAllKeyboardToggleListeners()
    }

    fun clearTempPhotos() {
        if (tempPhotos.isNotEmpty()) {
            tempPhotos.forEach {
                (it.value as File).delete()
            }
        }
    }

    /**
     * Returns false when the size can't be read, the file is over 50 MB, or decoding fails. For
     * example, 60000 KB / 1024 ≈ 58.6 MB, which is rejected. Decode errors are caught, add nothing
     * and return false. On success it adds one bitmap and its Uri.
     */
    fun processingImage(bitmapList: ArrayList<Bitmap>, uriPath: UriPath?): Boolean {
        // A null path or an unreadable size returns false before any decoding.
        val fileSize = uriPath?.path?.let { getFileSizeKb(File(it)) } ?: return false
        // Size limit is 50 MB
        if (fileSize.times(1.0).div(1024) > 50.0) {
            activity.showDialogAlert(
                context.getString(
                    R.string.common_loading_large_image,
                ) + " 50.0 Mb",
                context.getString(R.string.common_alert),
            )
            return false
        }
        try {
            // If the resolver or uri is null, nothing is added yet the method still returns true.
            if (contentResolver != null && uriPath?.uri != null) {
                val uri = uriPath.uri
                var bitmap = ViewUtil.getBitmap(contentResolver!!, uri!!)
                // Orientation is fixed before the height check, so the limit applies to the
                // rotated bitmap.
                bitmap = Utils.orientationForCameraImage(uri, bitmap)
                if (bitmap!!.height > heightImageForResize) {
                    bitmapList.add(bitmap.resizeByHeight(heightImageForResize)!!)
                    isResizedImages = true
                } else {
                    isResizedImages = false
                    bitmapList.add(bitmap)
                }
                // The Uri is recorded only after a successful decode, so imageListUri lines up
                // with the bitmaps added.
                imageListUri.add(uri)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Timber.d("Throwable: ${e.message}")
            progressBar?.invisible()
            return false
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            Timber.d("Throwable: ${e.message}")
            activity.showDialogAlert(
                activity.getString(R.string.common_image_too_large_message),
                activity.getString(R.string.common_alert),
            )
            progressBar?.invisible()
            return false
        }
        return true
    }

    /**
     * The adapter is built only when a fragment manager is set; otherwise the RecyclerView gets a
     * null adapter.
     */
    open fun initChat(type: String) {
        supportFragmentManager?.let {
            adapterComment = CommentAdapter(commentList, context, activity, it, type)
        }
        val layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapterComment?.setListener(object : CommentAdapter.AdapterListener {
            override fun onClickPhoto(
                url: String,
                bitmap: Bitmap?,
            ) {
                // Tapping a photo opens it full size, using the bitmap for local items or the url
                // for server items.
                supportFragmentManager?.let {
                    ViewUtil.showBigPhotoFragment(
                        context,
                        bitmap,
                        url,
                        it,
                    )
                }
            }
        })
        rvChat?.adapter = adapterComment
        rvChat?.layoutManager = layoutManager
        // Nested scrolling is turned off so the outer NestedScrollView handles scrolling, which
        // scrollToView relies on for most types.
        rvChat?.isNestedScrollingEnabled = false
    }

    /**
     * Rebuilds commentList from the server thread, dropping locally added items. A null entry
     * still yields an empty Message. An empty result clears the list and notifies the adapter.
     */
    open fun setMessageList(
        messageList: RealmList<ThreadDatum>?,
        isAddedNewPost: Boolean,
    ) {
        commentList.clear()
        messageList?.indices?.forEach { position ->
            val message = Message("", "", "", "", "", "", "")

            messageList[position]?.usersId?.firstName?.let {
                message.firstName = it
            }
            messageList[position]?.usersId?.lastName?.let {
                message.lastName = it
            }
            // Message text goes through updateCommentsToBeDisplayed so keyed system messages
            // appear as localized text.
            messageList[position]?.message?.let {
                val messageToDisplay = updateCommentsToBeDisplayed(activity, messageList[position]!!)
                message.message = messageToDisplay
            }
            messageList[position]?.usersId?.userTypeId?.let {
                message.userType = it.toInt().toString()
            }
            messageList[position]?.usersId?.profileImg?.let {
                message.avatar = it
            }
            messageList[position]?.usersId?.colour?.let {
                message.userColor = it
            }
            messageList[position]?.created?.let {
                message.time = it
            }
            messageList[position]?.isBackground?.let {
                message.isBackground = it
            }
            message.bitmapList = arrayListOf()
            message.imageList = arrayListOf()

            // A non-empty signature is put first in imageList, ahead of the thread's images, and
            // marks the item as signed.
            messageList[position]?.residentSignature?.let { sign ->
                if (sign.isNotEmpty()) {
                    message.isSignatureAdded = true
                    message.imageList?.add(sign)
                }
            }

            messageList[position]?.images?.let { listImages ->
                listImages.forEach {
                    message.imageList?.add(it.url)
                }
            }
            // Only the first document's url is kept.
            if (!messageList[position]?.documents.isNullOrEmpty()) {
                message.documentUrl = messageList[position]?.documents?.get(0)?.url
            }
            commentList.add(message)
        }
        // A full refresh, because the whole list was rebuilt.
        adapterComment?.notifyDataSetChanged()
        if (commentList.isNotEmpty()) {
            // Scrolls only for a new post on a non-empty list.
            if (isAddedNewPost) {
                scrollToView()
            }
        }
    }

    /**
     * Both messageKey and messageDynamicKeys must be non-empty. The key is compared in lowercase,
     * and the first dynamic key fills the string's placeholder. An unknown key or a null first
     * entry falls back to the raw message.
     */
    @SuppressLint("StringFormatMatches")
    fun updateCommentsToBeDisplayed(context: Context?, itemResponse: ThreadDatum): String {
        if (!itemResponse.messageKey.isNullOrEmpty() && !itemResponse.messageDynamicKeys.isNullOrEmpty()) {
            when (itemResponse.messageKey?.lowercase(LocaleHelper.getLocale())) {
                "visitor_allow_response_full_name_confirmed" -> {
                    itemResponse.messageDynamicKeys?.get(0)?.let { fullName ->
                        return context?.resources
                            ?.getString(R.string.visitor_allow_response_full_name_confirmed, fullName)
                            .toString()
                    }
                }

                "visitor_allow_response_full_name_declined" -> {
                    itemResponse.messageDynamicKeys?.get(0)?.let { fullName ->
                        return context?.resources
                            ?.getString(R.string.visitor_allow_response_full_name_declined, fullName)
                            .toString()
                    }
                }
            }
        }
        return itemResponse.message
    }

    /**
     * The permission set depends on the SDK. API 33 and above asks for CAMERA only, API 29–32 adds
     * READ_EXTERNAL_STORAGE, and below 29 adds WRITE_EXTERNAL_STORAGE. Only CAMERA is checked
     * before launching.
     */
    fun takePicture() {
        val permissions: Array<String>
        permissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.CAMERA)
            } else {
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE.takeIf { Build.VERSION.SDK_INT < Build.VERSION_CODES.Q } ?: Manifest.permission.READ_EXTERNAL_STORAGE)
            }

        // uriPath is set before the check. On the permission path, onRequestPermissionsResult
        // generates it again before launching.
        Utils.generateTimeStampPhotoFileUri(context)
        uriPath = Utils.generateTimeStampPhotoFileUriPath(context)
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity,
                permissions,
                1,
            )
        } else {
            // The capture writes into uriPath's uri, which activityResult reads back for code 2.
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriPath?.uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivityForResult(intent, 2)
        }
    }

    /**
     * For PACKAGE threads with userType "3", the RecyclerView scrolls to its last item. Every
     * other case scrolls the outer NestedScrollView to the bottom.
     */
    fun scrollToView() {
        if (type == "PACKAGE" && App.dataManager.userType == "3") {
            if (commentList.size > 0) {
                // Posted so the scroll runs after the pending layout, which includes a
                // just-inserted item.
                rvChat?.post { rvChat?.scrollToPosition(commentList.size - 1) }
            }
        } else {
            svMainScroll?.fullScroll(View.FOCUS_DOWN)
        }
    }

    open fun addThread(message: String) {
        val client = App.appComponent.serverAPI
        // Nothing is sent without a serviceId, even though the send handler has already shown the
        // comment locally.
        if (!serviceId.isNullOrEmpty()) {
            addThreadRequest?.message = message
            addThreadRequest?.serviceId = serviceId

            val call = addThreadRequest?.let { client.addThread(it) }
            if (call != null) {
                ApiHelper.enqueueWithRetry(
                    call,
                    object : OnCallbackListener<AddThreadResponse> {
                        override fun onFailure(
                            call: Call<AddThreadResponse>?,
                            errorModel: ErrorModel?,
                            isRetryOption: Boolean,
                        ) {
                            progressBar?.invisible()
                        }

                        override fun onResponse(response: AddThreadResponse?) {
                            // Only code 200 counts as success and triggers onCommentAdded. Other
                            // codes do nothing.
                            if (response?.code?.toInt() == 200) {
                                scrollToView()
                                mListener?.onCommentAdded()
                            }
                        }
                    },
                )
            }
        }
    }

    /**
     * Fills images on the shared request, shows the local item, and then uploads. If any bitmap
     * was resized, it encodes the bitmaps; otherwise it serializes the original files from
     * imageListUri.
     */
    open fun sendImages(bitmapList: ArrayList<Bitmap>?) {
        val request = App.appComponent.addThreadRequest
        // Cleared so images from an earlier send are not uploaded again.
        request.images.clear()
        Timber.d("imageUriList.size ${imageListUri.size}")
        try {
            progressBar?.visible()
            if (isResizedImages) {
                bitmapList?.map { request.images.add(ViewUtil.bitmapToBase64(activity, it)) }
            } else {
                request.images = ViewUtil.prepareSerializedBitmaps(imageListUri, context, activity)
            }
            addMessageItem(bitmapList)
            sendAttachments(request)
        } catch (e: Exception) {
            // Any encoding failure, including running out of memory, shows an alert and deletes
            // temp photos. The local item and the upload are skipped only if the failure comes
            // before addMessageItem.
            activity.showDialogAlert(
                context.getString(R.string.common_image_too_large_message),
                context.getString(R.string.common_alert),
            )
            clearTempPhotos()
        } catch (e: OutOfMemoryError) {
            activity.showDialogAlert(
                activity.getString(R.string.common_image_too_large_message),
                activity.getString(R.string.common_alert),
            )
            clearTempPhotos()
        }
    }

    /**
     * Sets serviceId on the given request and enqueues it with retry. The progress bar and temp
     * photos are cleared on both success and failure.
     */
    fun sendAttachments(request: AddThreadRequest) {
        val client = App.appComponent.serverAPI
        request.serviceId = serviceId
        Timber.d("isResizedImages %s", isResizedImages)
        Timber.d("imageUriList.size ${imageListUri.size}")

        try {
            progressBar?.visible()
            val call = client.addThread(request)
            ApiHelper.enqueueWithRetry(
                call,
                object : OnCallbackListener<AddThreadResponse> {
                    override fun onFailure(
                        call: Call<AddThreadResponse>?,
                        errorModel: ErrorModel?,
                        isRetryOption: Boolean,
                    ) {
                        clearTempPhotos()
                        progressBar?.invisible()
                    }

                    override fun onResponse(response: AddThreadResponse?) {
                        if (response?.code?.toInt() == 200) {
                            scrollToView()
                            mListener?.onCommentAdded()
                        }
                        // Runs for any response, not only for code 200.
                        clearTempPhotos()
                        progressBar?.invisible()
                    }
                },
            )
        } catch (exc: Exception) {
            exc.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a local item with no text, holding either the picked bitmaps or a document Uri, and
     * scrolls before and after the insert.
     */
    open fun addMessageItem(
        bitmapList: ArrayList<Bitmap>?,
        documentUri: Uri? = null,
    ) {
        Timber.d("addMessageItem commentList.size ${commentList.size}")
        scrollToView()
        val message = Message("", "", "", "", "", "", "")
        if (App.dataManager.firstName != null) {
            message.firstName = App.dataManager.firstName!!
        }
        if (App.dataManager.lastName != null) {
            message.lastName = App.dataManager.lastName!!
        }
        if (App.dataManager.avatar != null) {
            message.avatar = App.dataManager.avatar!!
        }
        message.time = TimeUtil.msToServerFormat(System.currentTimeMillis())
        message.bitmapList = arrayListOf()
        message.imageList = arrayListOf()

        // A non-null list replaces the empty default, and it is the same list object the caller
        // passed.
        bitmapList?.let {
            message.bitmapList = bitmapList
        }

        message.documentUri = documentUri

        commentList.add(message)
        Timber.d("addMessageItem commentList.size ${commentList.size}")
        adapterComment?.notifyItemInserted(commentList.size.minus(1))
        scrollToView()
    }

    /**
     * Reads the whole file into memory and sends it as a PDF data URI. If reading fails, nothing
     * is sent.
     */
    open fun sendDocument(documentUri: Uri) {
        Timber.d("sendDocument, documentUri: $documentUri")
        // The prefix marks the payload as a base64 PDF data URI.
        var fileEncoded = "data:application/pdf;base64,"
        try {
            val inputStream = contentResolver?.openInputStream(documentUri)

            // The whole file is read into memory. use() closes the stream after the read.
            val bytes = if (contentResolver != null && inputStream != null) inputStream.use { it.readBytes() } else null
            fileEncoded = "data:application/pdf;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
        } catch (exc: IOException) {
            exc.printStackTrace()
            return
        } catch (exc: Exception) {
            exc.printStackTrace()
            return
        } catch (exc: OutOfMemoryError) {
            activity.displayErrorSnackBar(activity.getString(R.string.common_image_too_large_message))
            return
        }

        val request = App.appComponent.addThreadRequest
        // Replaces any documents on the shared request with this single file.
        request.documents = arrayListOf(fileEncoded)
        addMessageItem(null, documentUri)
        sendAttachments(request)
    }
}
