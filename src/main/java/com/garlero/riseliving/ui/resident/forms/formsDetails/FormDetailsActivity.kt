/*
 * Displays one form as a list of question rows, lets the user answer them, and sends the answers
 * to the server as a multipart request. onCreate inflates the layout and builds the adapter
 * through initUi and initAdapter. It then fills the header from the locally stored form through
 * setQuickInfo, and onContentLoadStart fetches the full details. getDetails uses the intent extras
 * "type" and "state_id" and the server result to choose between a blank form and an earlier
 * response, and fills the shared items list through initList. Binders, the signature callback and
 * removeItems change the Question objects in that list in place, and submitForm reads them back to
 * build the request, check required answers and pick the submit or edit endpoint.
 */
package com.garlero.riseliving.ui.resident.forms.formsDetails

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.createPdfFile
import com.garlero.riseliving.databinding.ActivityFormsDetailsBinding
import com.garlero.riseliving.getFileName
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isValidUri
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.forms.EditFormResponse
import com.garlero.riseliving.models.common.forms.FormListItem
import com.garlero.riseliving.models.common.forms.FormsDetailsResponse
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.forms.FormDBHelper
import com.garlero.riseliving.ui.resident.forms.questionsBinders.CheckBoxBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.DateBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.DateTimeBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.DropdownBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.EmptyBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.FileUploadBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.MultiChoiceBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.ParagraphAnswerBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.SectionHeaderBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.ShortAnswerBinder
import com.garlero.riseliving.ui.resident.forms.questionsBinders.SignatureAnswerBinder
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithSelectActivity
import com.garlero.riseliving.ui.staff.packageDetails.PackageSignatureFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.SnackbarUtil
import me.drakeet.multitype.MultiTypeAdapter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import timber.log.Timber
import java.io.File

/**
 * Overrides the base activity's initUi, content-load hooks, sendAttachmentToForms and
 * showDialogAlert, and uses inherited members such as dataManager, mRealm, showProgress,
 * hideProgress, checkConnection and selectedPhotoProfileItem.
 */
class FormDetailsActivity : GettingImagesWithSelectActivity() {
    private lateinit var binding: ActivityFormsDetailsBinding
    /**
     * Locally stored copy of the form, looked up by service id in onCreate; it is read only by
     * setQuickInfo to fill the header before the network result arrives.
     */
    private var formListItem: FormListItem? = null
    private lateinit var adapter: MultiTypeAdapter
    /**
     * Set in getDetails when the user already has a response and the form does not allow several
     * responses. With no "type" extra it decides whether the button submits a new response or
     * edits the earlier one.
     */
    private var isSubmittedForm: Boolean = false
    /**
     * Rows handed to the adapter: real questions plus cloned section-header rows. It is assigned
     * only in a successful getDetails response, and the save button stays invisible until then, so
     * submitForm is not reachable before it exists.
     */
    private lateinit var items: MutableList<Any?>

    /**
     * Opens the signature dialog preloaded with the current signature. A path already drawn on the
     * phone is preferred, then the last server file of the first option resolved to a full
     * resource URL, and otherwise the dialog opens empty.
     */
    private fun openPackageSignaturePad(questionItem: Question?) {
        val packageSignatureFragment =
            if (!questionItem?.options.isNullOrEmpty() && !questionItem?.options?.get(0)?.filesPathOnPhone.isNullOrEmpty()) {
                PackageSignatureFragment(
                    "SIGNATURE_FORM_TYPE",
                    questionItem?.options?.get(0)?.filesPathOnPhone?.get(0)
                )
            } else if (!questionItem?.options.isNullOrEmpty() && !questionItem?.options?.get(0)?.files.isNullOrEmpty()) {
                PackageSignatureFragment(
                    "SIGNATURE_FORM_TYPE",
                    "${BaseUtil.getResourceUrl(this, questionItem?.options?.firstOrNull()?.files?.lastOrNull())}"
                )
            } else {
                PackageSignatureFragment("SIGNATURE_FORM_TYPE")
            }
        // The listener is attached right after showing, and it is what writes the drawn signature
        // back into the list.
        packageSignatureFragment.show(supportFragmentManager, "PackageSignatureFragment")
        packageSignatureFragment.setSignature(
            object : PackageSignatureFragment.SignatureListener {
                // Finds the row by question id in the adapter's items and replaces its phone path
                // list with the single new path, so each signature question holds at most one
                // local file. It then redraws only that row. A null path clears the old path and
                // returns before the row is refreshed.
                override fun onSubmitSignature(filePath: String?) {
                    (adapter.items as? List<Question>)?.let { items ->
                        val index = items.indexOfFirst { it.id == questionItem?.id }

                        items[index].options?.get(0)?.filesPathOnPhone?.clear()
                        items[index].options?.get(0)?.filesPathOnPhone?.add(filePath ?: return)
                        adapter.notifyItemChanged(index)
                    }
                }
            })
    }

    /**
     * Fetches the form details only when the user has access to the "form" service category;
     * otherwise it leaves the screen through onBackPressed without any request.
     */
    private fun getDetails() {
        if (isServiceCategoryAccess("form")) {
            binding.progressBar.visible()
            // The form is identified by the "service_id" extra, the same id used for the local
            // lookup in onCreate and for both submit endpoints.
            ApiHelper.enqueueWithRetry(App.appComponent.serverAPI.getFormDetails(intent.getStringExtra("service_id")), object : OnCallbackListener<FormsDetailsResponse> {

                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(result: FormsDetailsResponse?) {
                    // Only code 200 builds the list. Codes 400 and 401 close the screen, and any
                    // other code or a null result goes to handleError.
                    if (result != null && result.code == 200) {
                        binding.btnSave.visible()
                        binding.progressBar.gone()
                        
                        // A form logo takes precedence; without one the creator's profile image or
                        // symbol name is shown as the avatar.
                        if (!result.result?.logo.isNullOrEmpty()) {
                            result.result?.logo?.let { logo ->
                                ViewUtil.loadImage(
                                    logo,
                                    binding.ivAvatar,
                                    applicationContext,
                                    false,
                                    binding.progressBarAvatar
                                )
                            }
                        } else {
                            ViewUtil.loadAvatarImage(
                                result.result?.createdBy?.profileImg,
                                result.result?.createdBy?.symbolName,
                                binding.ivAvatar,
                                applicationContext,
                                binding.progressBarAvatar
                            )
                        }

                        binding.tvUserName.text = result.result?.title
                        binding.tvDescription.displayExpandableText(result.result?.description)
                        result.result?.createdAt?.let { date ->
                            binding.tvDate.text = TimeUtil.getDateFromLists(date)
                        }
                        // The expandable text is set first and then hidden when the description is
                        // empty, so no blank block is left.
                        if (result.result?.description.isNullOrEmpty()) {
                            binding.tvDescription.gone()
                        }
                        // A fresh list for every successful load, so a repeated fetch does not
                        // append the questions a second time.
                        items = mutableListOf()

                        // With a "type" extra, 1 shows the blank questions as not submitted and 2
                        // shows the response whose id equals "state_id" as submitted. Any other
                        // value leaves the list empty.
                        if (intent.hasExtra("type")) {
                            when (intent.getIntExtra("type", 0)) {
                                1 -> {
                                    initList(result.result?.questions, result.result?.isResponseEditAllowed, false)
                                }
                                2 -> {
                                    initList(result.result?.submittedResponses?.firstOrNull {
                                        it.id == intent.getStringExtra("state_id")
                                    }?.questions, result.result?.isResponseEditAllowed, true)
                                }
                            }
                        } else {
                            // Without a "type" extra, a form with no responses shows blank
                            // questions. When "state_id" is given, the matching response is shown.
                            // Otherwise the code looks for a response from the current user.
                            if (result.result?.submittedResponses.isNullOrEmpty()) {
                                initList(result.result?.questions, result.result?.isResponseEditAllowed, false)
                            } else if (intent.hasExtra("state_id")) {
                                initList(result.result?.submittedResponses?.firstOrNull {
                                    it.id == intent.getStringExtra("state_id")
                                }?.questions, result.result?.isResponseEditAllowed, true)
                            } else {
                                // Takes the first response whose user id equals the logged-in user
                                // id; a null result means the user has not answered yet.
                                val controller = result.result?.submittedResponses?.firstOrNull {
                                    it.userId?.id == dataManager.userId
                                }

                                controller?.let {
                                    // An existing response is reopened for saving only when
                                    // multiple responses are not allowed. For example, with
                                    // isMultiResponseAllowed true, isSubmittedForm stays false and
                                    // a blank form with Submit is shown even though the user has
                                    // answered before.
                                    isSubmittedForm = result.result?.isMultiResponseAllowed != true
                                    if (isSubmittedForm) {
                                        initList(it.questions, result.result?.isResponseEditAllowed, true)
                                        binding.btnSave.text = resources.getString(R.string.common_save)
                                    }
                                }
                                // Covers both cases where no single earlier response is shown:
                                // either the user has none, or the form accepts further responses.
                                if (!isSubmittedForm) {
                                     initList(result.result?.questions, result.result?.isResponseEditAllowed, false)
                                     binding.btnSave.text = resources.getString(R.string.common_submit)
                                }
                            }
                        }

                        // The adapter's list and items are the same object, so later in-place
                        // edits to items are what the adapter shows and submitForm reads.
                        adapter.items = items
                        adapter.notifyDataSetChanged()

                        // Decides whether the button stays visible. With "type" 2 it is hidden
                        // when editing is not allowed. Without "type" it is hidden only when the
                        // user already submitted and the form allows neither more responses nor
                        // edits.
                        try {
                            if (intent.hasExtra("type")) {
                                if (result.result?.isResponseEditAllowed != true && intent.getIntExtra("type", 0) == 2) {
                                    binding.btnSave.gone()
                                }
                            } else {
                                if (result.result?.isMultiResponseAllowed != true && result.result?.isResponseEditAllowed != true && isSubmittedForm) {
                                    binding.btnSave.gone()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Timber.e("FormDetailsActivity - getDetails - onResponse, errMessage: ${e.message}")
                        }

                    } else if (result != null && (result.code == 400 || result.code == 401)) {
                        // The server message is shown first, and the screen closes 1.5 seconds
                        // later so the message can be read.
                        showSnackBarMessage(result.message)
                        Handler(Looper.getMainLooper()).postDelayed({
                            finish()
                        }, 1500)

                    } else {
                        handleError()
                    }
                    // Runs after every branch of a received response, including the error ones.
                    hideProgress()
                }

                // Transport or parse failures show the error model's message. The screen stays
                // open with whatever header setQuickInfo already drew.
                override fun onFailure(call: Call<FormsDetailsResponse>?, model: ErrorModel?, onRetryOption: Boolean) {
                    displayErrorFromErrorModel(model)
                    hideProgress()
                    binding.progressBar.gone()
                }

            })
        } else {
            // Without access the screen is left immediately and no progress is shown.
            onBackPressed()
        }
    }


    /**
     * Registers one Question class against eleven binders, one per question kind plus EmptyBinder.
     * The class linker then picks a binder per row from the question's type id, and any unknown
     * type falls back to EmptyBinder so it still occupies a row.
     */
    private fun initAdapter() {
        adapter = MultiTypeAdapter()
        adapter.register(Question::class.java).to(
            MultiChoiceBinder(this),
            CheckBoxBinder(this),
            DropdownBinder(this),
            ShortAnswerBinder(this),
            ParagraphAnswerBinder(this),
            FileUploadBinder(this, this),
            DateBinder(this, supportFragmentManager),
            DateTimeBinder(this),
            SectionHeaderBinder(this),
            SignatureAnswerBinder(this, "SIGNATURE_FORM_TYPE",
                object : SignatureAnswerBinder.SignatureListener {
                    // Signature rows delegate drawing to the activity, which owns the fragment
                    // manager and writes the result back into the list.
                    override fun openSignaturePad(questionItem: Question) {
                        openPackageSignaturePad(questionItem)
                    }

                    // The stored URL is resolved into a full resource URL before it is shown
                    // enlarged.
                    override fun viewSignature(url: String) {
                        ViewUtil.showBigPhotoFragment(null, null, "${BaseUtil.getResourceUrl(this@FormDetailsActivity, url)}", supportFragmentManager)
                    }
                }),
            EmptyBinder()
            ).withClassLinker { _, question ->
                // Picks the binder by the question type id
                when (question.type) {
                    "5bd007fdb4a34fbfed9d3777" -> MultiChoiceBinder::class.java
                    "5bd007fdb4a34fbfed9d3778" -> CheckBoxBinder::class.java
                    "5bd007fdb4a34fbfed9d3779" -> DropdownBinder::class.java
                    "5bd007fdb4a34fbfed9d377a" -> ShortAnswerBinder::class.java
                    "5bd007fdb4a34fbfed9d377b" -> ParagraphAnswerBinder::class.java
                    "5bd007fdb4a34fbfed9d377c" -> FileUploadBinder::class.java
                    "5bd007fdb4a34fbfed9d377d" -> DateBinder::class.java
                    "5bd007fdb4a34fbfed9d377e" -> DateTimeBinder::class.java
                    "5bd007fdb4a34fbfed9d37791111111" -> SectionHeaderBinder::class.java
                    "5f96afe5ae495c694ba440e7" -> SignatureAnswerBinder::class.java
                    else -> EmptyBinder::class.java
                }
          }

        // The wrap-content manager is used in place of the plain LinearLayoutManager; rows are
        // laid out vertically and not reversed.
        val linearManager =
            WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvData.layoutManager = linearManager
        binding.rvData.adapter = adapter
    }

    /**
     * Appends questions to items and marks each with the edit and submitted flags that the binders
     * read. A header row is inserted before a question whose non-empty section title differs from
     * the title of the previous row. For example, titles A, A, B give header A, q1, q2, header B,
     * q3. A header clone keeps its section title, so it also counts as the previous row.
     */
    private fun initList(questions: List<Question>?, responseEditAllowed: Boolean?, isSubmittedForm: Boolean?) {
        questions?.forEach { questionItem ->
            questionItem.isResponseEditAllowed = responseEditAllowed
            questionItem.isSubmittedForm = isSubmittedForm
            // A new section gets a header row made from a copy of its first question
            questionItem.section?.title?.let { sectionTitle ->
                if (sectionTitle.isNotEmpty()) {
                    // Only the last row is compared, so a section that appears again after another
                    // section gets a second header.
                    if (items.isNotEmpty()) {

                        val existStartSection = items[items.size - 1] as Question
                        if (sectionTitle != existStartSection.section?.title) {
                            // The clone gets an empty id so id lookups in the signature callback
                            // and removeItems never match it. Its type is the one the linker
                            // routes to SectionHeaderBinder and that submitForm drops from the
                            // payload.
                            items.add(questionItem.clone().apply {
                                id = ""
                                type = "5bd007fdb4a34fbfed9d37791111111"
                            })
                        }
                    } else {
                        items.add(questionItem.clone().apply {
                            id = ""
                            type = "5bd007fdb4a34fbfed9d37791111111"
                        })
                    }
                }
            }

            // The real question always follows its header, whether or not a header was added.
            items.add(questionItem)
        }
    }

    /**
     * Keeps the button invisible until getDetails succeeds, and sets its label from the "type"
     * extra. Submit is the default, and getDetails may relabel it.
     */
    override fun initUi() {
        initAdapter()
        binding.ivBack.setOnClickListener { onBackPressed() }


        binding.btnSave.invisible()
        if (intent.hasExtra("type")) {
            when (intent.getIntExtra("type", 0)) {
                2 -> {
                    binding.btnSave.text = resources.getString(R.string.common_save)
                }
                1 -> {
                    binding.btnSave.text = resources.getString(R.string.common_submit)
                }
            }
        } else {
            binding.btnSave.text = resources.getString(R.string.common_submit)
        }


        // "type" 2 edits, "type" 1 submits, and with no "type" the choice follows isSubmittedForm
        // as set by getDetails. Any other "type" value makes the click do nothing.
        binding.btnSave.setOnClickListener {
            if (intent.hasExtra("type")) {
                when (intent.getIntExtra("type", 0)) {
                    2 -> {
                        submitForm(true)
                    }
                    1 -> {
                        submitForm(false)
                    }
                }
            } else {
                submitForm(isSubmittedForm)
            }
        }
    }


    /**
     * Only hides the spinner; the rest of the UI state is left as it is.
     */
    override fun onContentLoadEnd() {
        binding.progressBar.gone()
    }

    /**
     * Without a connection no request is made and only the spinner is hidden.
     */
    override fun onContentLoadStart() {
        if (checkConnection()) {
            getDetails()
        } else {
            onContentLoadEnd()
        }
    }

    /**
     * The binding must exist before initUi touches views, and the adapter must exist before
     * getDetails fills it. A missing "service_id" shows a toast and finishes, yet
     * onContentLoadStart still runs afterwards.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUi()
        try {
            val value = intent.getStringExtra("service_id")
            if (value != null) {
                value.let {id ->
                    formListItem = FormDBHelper(applicationContext, mRealm).getFormById(id)
                    setQuickInfo()
                }
            } else {
                BaseUtil.showContentNotFoundToast(this)
                finish()
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
        onContentLoadStart()
    }

    /**
     * Logs the screen view on each resume under a resident or staff name, depending on the
     * logged-in role.
     */
    override fun onResume() {
        super.onResume()
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentFormsDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffFormsDetails)
        }
    }

    /**
     * Removes one attachment from the file-upload question with the given id. The entry at the
     * given index is removed when the index is in range, and when a path is given, the first
     * server file whose string contains it is removed too. For example, files ["a/x.jpg",
     * "a/y.jpg"] with path "y.jpg" lose index 1. An out-of-range index or no match leaves the
     * lists unchanged.
     */
    fun removeItems(questionID: String?, indexOfAttachmentList: Int, path: String?) {
        try {
            for (item in items) {
                val question = (item as? Question)
                if (question != null &&
                    question.type == "5bd007fdb4a34fbfed9d377c" &&
                    question.id == questionID &&
                    !question.options.isNullOrEmpty()
                ) {

                    val options = question.options?.get(0)
                    if (options != null) {
                        val formsAttachmentList = options.formsAttachmentList
                        if (formsAttachmentList != null) {
                            if (indexOfAttachmentList in formsAttachmentList.indices) {
                                options.formsAttachmentList.removeAt(indexOfAttachmentList)
                            }
                        }
                    }
                    // Local attachment entries and server file strings are kept in separate lists,
                    // so a removed server file has to be matched by path, not by the attachment
                    // index.
                    if (path != null && options != null) {
                        val files = options.files
                        if (files != null) {
                            val indexOfResourcePath: Int = files.indexOfFirst { string ->
                                string.contains(path)
                            }

                            val files = options.files
                            if (files != null) {
                                if (indexOfResourcePath in files.indices) {
                                    options.files?.removeAt(indexOfResourcePath)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are only logged, so the row may stay as it was.
            Timber.e("FormDetailsActivity - removeItems - errMessage: ${e.message}")
        }
    }


    /**
     * A true value shows the spinner while an attachment is being prepared. A false value hides it
     * and hands the picked items to the FileUploadBinder, then clears the selection so the next
     * pick starts empty.
     */
    override fun sendAttachmentToForms(showLoading: Boolean) {
        if (!showLoading) {
            binding.progressBar.gone()
            // Only one FileUploadBinder instance is registered, so the loop stops at the first
            // match.
            for (i in 0 until adapter.typePool.size()) {
                if (adapter.typePool.getItemViewBinder(i) is FileUploadBinder) {
                    (adapter.typePool.getItemViewBinder(i) as FileUploadBinder)
                        .updateAttachmentList(selectedPhotoProfileItem)
                    selectedPhotoProfileItem.clear()
                    break
                }
            }
        } else {
            binding.progressBar.visible()
        }
    }

    /**
     * Fills the header from the cached form; does nothing when no cached form was found.
     */
    private fun setQuickInfo() {
        if (formListItem == null) {
            return
        }

        try {
            binding.tvUserName.text = formListItem?.title
            binding.tvDescription.displayExpandableText(formListItem?.description)
            formListItem?.createdAt?.let {
                binding.tvDate.text = TimeUtil.getDateFromLists(it)
            }
            if (!formListItem?.logo.isNullOrEmpty()) {
                ViewUtil.loadImage(
                    formListItem?.logo,
                    binding.ivAvatar,
                    applicationContext,
                    false,
                    binding.progressBarAvatar
                )
            } else {
                ViewUtil.loadAvatarImage(
                    formListItem?.createdBy?.profileImg,
                    formListItem?.createdBy?.symbolName,
                    binding.ivAvatar,
                    applicationContext,
                    binding.progressBarAvatar
                )
            }
        } catch (e: Exception) {
            // Any failure while filling the header hides the toolbar, and the network result can
            // fill it later.
            binding.toolbar.invisible()
            e.printStackTrace()
            Timber.e("FormDetailsActivity - setQuickInfo - errMessage: ${e.message}")
        }
    }

    /**
     * Shows the text at once and again after two seconds unless the screen is closing. The title
     * argument is not used.
     */
    override fun showDialogAlert(alertText: String?, title: String) {
        SnackbarUtil.displaySnackbar(findViewById(android.R.id.content), alertText)
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isFinishing) {
                showSnackBarMessage(alertText)
            }
        }, 2000)
    }

    /**
     * Builds the multipart body from the current answers and then checks required questions
     * against the adapter's rows. Only when every required answer is present does it send to the
     * edit or submit endpoint. All parts, including files copied by createPdfFile, are built
     * before the check, so a failed check discards them.
     */
    private fun submitForm(isEdit: Boolean) {
        val body = ArrayList<MultipartBody.Part>()
        val questionsList = mutableListOf<Question>()
        // Header rows are removed, so the payload holds only real questions in display order.
        items.forEach {
            (it as? Question)?.let { question ->
                if (question.type != "5bd007fdb4a34fbfed9d37791111111") {
                    questionsList.add(question)
                }
            }
        }


        // A missing user or property value is sent as an empty string rather than left out.
        body.add(MultipartBody.Part.createFormData("user_id", dataManager.userId ?: ""))
        body.add(MultipartBody.Part.createFormData("property_id", dataManager.propertyId ?: ""))
        body.add(MultipartBody.Part.createFormData("firstname", dataManager.firstName ?: ""))
        body.add(MultipartBody.Part.createFormData("lastname", dataManager.lastName ?: ""))
        // All answers travel as one JSON array in the "questionsModel" field; files are sent as
        // separate parts next to it.
        body.add(
            MultipartBody.Part.createFormData(
                "questionsModel",
                BaseUtil.toJson(arrayListOf<Question>().apply { addAll(questionsList) })
            )
        )

        // The earlier response is named only when editing and a "state_id" extra exists. Editing
        // reached through isSubmittedForm without "state_id" sends no response id.
        if (isEdit == true && intent.hasExtra("state_id")) {
            intent.getStringExtra("state_id")?.let {
                body.add(MultipartBody.Part.createFormData("response_id", it))
            }
        }
        // Only attachments with a local path and an empty url are uploaded, which skips ones
        // already on the server. Images are read straight from the file path. Other files are
        // treated as content URIs, copied through createPdfFile and named by getFileName, and
        // paths that are not valid URIs are skipped.
        questionsList.filter {
            it.type == "5bd007fdb4a34fbfed9d377c"
        }.forEach { question ->
            if (!question.options.isNullOrEmpty()) {
                question.options?.get(0)?.formsAttachmentList?.forEach {
                    if (!it.filePath.isNullOrEmpty() && it.url.isEmpty() && it.filePath?.isNotEmpty() == true) {
                        if (it.isImage) {
                            val file = File(it.filePath)
                            // The MIME type comes from the text after the last dot, with
                            // image/jpeg as the fallback; for example "/x/photo.png" gives "png"
                            // and "image/png".
                            val dataRequestBody = file.asRequestBody(
                                (MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                                    it.filePath?.substring(it.filePath!!.lastIndexOf(".") + 1)
                                ) ?: "image/jpeg").toMediaTypeOrNull()
                            )
                            // The random suffix keeps part names distinct when one question has
                            // several files, while the question id prefix ties each part to its
                            // question.
                            body.add(
                                MultipartBody.Part.createFormData(
                                    question.id + "-file-" + Math.random(),
                                    file.name,
                                    dataRequestBody
                                )
                            )
                        } else {
                            it.filePath?.let { path ->
                                if (this.isValidUri(path)) {
                                    val uri = Uri.parse(path)
                                    val file = createPdfFile(uri, this)
                                    val fileName = uri.getFileName(this) ?: ""
                                    val dataRequestBody = file.asRequestBody(
                                        (MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                                            fileName.substring(fileName.lastIndexOf(".") + 1)
                                        ) ?: "image/jpeg").toMediaTypeOrNull()
                                    )
                                    body.add(
                                        MultipartBody.Part.createFormData(
                                            question.id + "-file-" + Math.random(),
                                            file.name,
                                            dataRequestBody
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Each signature question sends only its first phone path. The part name uses the
        // question's position among signature questions, so the second signature question sends
        // "<id>-file-1".
        questionsList.filter {
            it.type == "5f96afe5ae495c694ba440e7"
        }.forEachIndexed { index, question ->

            question.options?.get(0)?.filesPathOnPhone?.let { filesPath ->
                if (filesPath.isNotEmpty()) {
                    val path = question.options?.get(0)?.filesPathOnPhone?.get(0)
                    val file = path?.let { File(it) }
                    val dataRequestBody = path?.let {
                        file?.asRequestBody(
                            (MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                                it.substring(it.lastIndexOf(".") + 1)
                            ) ?: "image/jpeg").toMediaTypeOrNull()
                        )
                    }

                    val multipartBodyPart = dataRequestBody?.let {
                        MultipartBody.Part.createFormData(
                            question.id + "-file-" + index,
                            file?.name,
                            it
                        )
                    }

                    multipartBodyPart?.let { body.add(it) }
                }
            }
        }


        // Each required row appends true, and the matching type branch may overwrite that last
        // entry with the result. Every branch writes only when the row is required, so index size
        // - 1 is always the entry just added. Types with no branch, such as header rows, keep
        // true.
        val checkRequiredFields = ArrayList<Boolean?>()
        (adapter.items as? List<Question>)?.forEachIndexed { _, question ->
            if (question.isRequired == true) {
                checkRequiredFields.add(true)
            }
            when (question.type) {
                "5bd007fdb4a34fbfed9d3777" -> {
                    try {
                        if (question.isRequired == true) {
                            checkRequiredFields[checkRequiredFields.size - 1] =
                                question.options?.any { it?.booleanValue == true } ?: true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.e("FormDetailsActivity - checkRequiredFields - Question Type MultipleChoice, errMessage: ${e.message}")
                    }
                }
                "5bd007fdb4a34fbfed9d3778" -> {
                    try {
                        if (question.isRequired == true) {
                            checkRequiredFields[checkRequiredFields.size - 1] =
                                question.options?.any { it?.booleanValue == true } ?: true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.e("FormDetailsActivity - checkRequiredFields - Question Type Checkbox, errMessage: ${e.message}")
                    }
                }
                "5bd007fdb4a34fbfed9d3779" -> {
                    try {
                        if (question.isRequired == true) {
                            checkRequiredFields[checkRequiredFields.size - 1] =
                                question.options?.any { it?.booleanValue == true } ?: true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.e("FormDetailsActivity - checkRequiredFields - Question Type Dropdown, errMessage: ${e.message}")
                    }
                }
                "5bd007fdb4a34fbfed9d377a" -> {
                    // Short answer, paragraph and date-time check the first option's value, while
                    // the date row checks datetimeValue.
                    try {
                        val options = question.options?.get(0)
                        val value = options?.value
                        if (value.isNullOrEmpty() && question.isRequired == true) {
                            checkRequiredFields[checkRequiredFields.size - 1] = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.e("FormDetailsActivity - checkRequiredFields - Question Type Short, errMessage: ${e.message}")
                    }
                }
                "5bd007fdb4a34fbfed9d377b" -> {
                    try {
                        val options = question.options?.get(0)
                        val value = options?.value
                        if (value.isNullOrEmpty() && question.isRequired == true) {
                            checkRequiredFields[checkRequiredFields.size - 1] = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.e("FormDetailsActivity - checkRequiredFields - Question Type Paragraph, errMessage: ${e.message}")
                    }
                }
                "5bd007fdb4a34fbfed9d377c" -> {
                    // A required upload fails only when options exist and the attachment list is
                    // empty or null; null or empty options leave the entry true.
                    try {
                        val options = question.options
                        if (!options.isNullOrEmpty()) {
                            val formsAttachmentList = options[0]?.formsAttachmentList
                            if (formsAttachmentList.isNullOrEmpty() && question.isRequired == true) {
                                checkRequiredFields[checkRequiredFields.size - 1] = false
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.e("FormDetailsActivity - checkRequiredFields - Question Type File Upload, errMessage: ${e.message}")
                    }
                }
                "5bd007fdb4a34fbfed9d377d" -> {
                    try {
                        val options = question.options?.get(0)
                        val value = options?.datetimeValue
                        if (value.isNullOrEmpty() && question.isRequired == true) {
                            checkRequiredFields[checkRequiredFields.size - 1] = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.e("FormDetailsActivity - checkRequiredFields - Question Type Date, errMessage: ${e.message}")
                    }
                }
                "5bd007fdb4a34fbfed9d377e" -> {
                    try {
                        val options = question.options?.get(0)
                        val value = options?.value
                        if (value.isNullOrEmpty() && question.isRequired == true) {
                            checkRequiredFields[checkRequiredFields.size - 1] = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.e("FormDetailsActivity - checkRequiredFields - Question Type DateTime, errMessage: ${e.message}")
                    }
                }
                "5f96afe5ae495c694ba440e7" -> {
                    // A signature fails only when there is neither a server file nor a drawn phone
                    // path for the first option.
                    try {
                        if (!question.options.isNullOrEmpty()) {
                            val options = question.options?.get(0)
                            val files = options?.files
                            if (files.isNullOrEmpty()) {
                                val filesPathOnPhone = question.options?.get(0)?.filesPathOnPhone
                                if (filesPathOnPhone.isNullOrEmpty() && question.isRequired == true) {
                                    checkRequiredFields[checkRequiredFields.size - 1] = false
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.e("FormDetailsActivity - checkRequiredFields - Question Type Signature, errMessage: ${e.message}")
                    }
                }
            }
        }


        // One missing answer is enough to stop; the alert is shown and no request is made.
        if (checkRequiredFields.isNotEmpty() && checkRequiredFields.contains(false)) {
            showDialogAlert(resources.getString(R.string.common_fill_all_fields), resources.getString(R.string.common_alert))
            return
        }

        showProgress()
        // Both endpoints take the same body and service id and handle the result the same way.
        // Only the API call differs, and for an edit the body may carry "response_id".
        if (isEdit == true) {
            ApiHelper.enqueueWithRetry(App.appComponent.serverAPI.editFormDetails(
                intent.getStringExtra("service_id"),
                body
            ), object : OnCallbackListener<EditFormResponse> {
                override fun onResponse(result: EditFormResponse?) {
                    hideProgress()
                    if (result != null && result.code == 200) {
                        SnackbarUtil.displaySnackbar(
                            findViewById(android.R.id.content),
                            result.message
                        )
                        // RESULT_OK lets the caller know a response was saved, and finishing 1.5
                        // seconds later leaves the snackbar readable.
                        setResult(RESULT_OK)
                        Handler(Looper.getMainLooper()).postDelayed({
                            finish()
                        }, 1500)
                    } else {
                        // A non-200 result shows the server message when there is one; a null
                        // result or a null message shows nothing.
                        result?.message?.let {
                            showDialogAlert(
                                it,
                                resources.getString(R.string.common_alert)
                            )
                        }
                    }
                }

                override fun onFailure(
                    call: Call<EditFormResponse>?,
                    model: ErrorModel?,
                    onRetryOption: Boolean
                ) {
                    // Progress is hidden before the shared error handling runs.
                    hideProgress()
                    handleError()
                }
            })
        } else {
            ApiHelper.enqueueWithRetry(App.appComponent.serverAPI.submitFormDetails(
                intent.getStringExtra("service_id"),
                body
            ), object : OnCallbackListener<EditFormResponse> {
                override fun onResponse(result: EditFormResponse?) {
                    hideProgress()
                    if (result != null && result.code == 200) {
                        SnackbarUtil.displaySnackbar(
                            findViewById(android.R.id.content),
                            result.message
                        )
                        // Same success handling as the edit path: message, RESULT_OK, then a
                        // delayed finish.
                        setResult(RESULT_OK)
                        Handler(Looper.getMainLooper()).postDelayed({
                            finish()
                        }, 1500)
                    } else {
                        result?.message?.let {
                            showDialogAlert(
                                it,
                                resources.getString(R.string.common_alert)
                            )
                        }
                    }
                }

                override fun onFailure(
                    call: Call<EditFormResponse>?,
                    model: ErrorModel?,
                    onRetryOption: Boolean
                ) {
                    // Failure leaves the screen open with the answers unchanged, so the user can
                    // press the button again.
                    hideProgress()
                    handleError()
                }
            })
        }
    }
}
