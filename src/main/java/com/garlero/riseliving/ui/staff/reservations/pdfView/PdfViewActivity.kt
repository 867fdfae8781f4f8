/*
 * Shows a PDF from one of three intent sources: a remote URL, a local file path, or a content URI.
 * For a URL, the text after the last slash names a copy in the cache directory. An existing copy
 * loads at once; otherwise a download starts, and the broadcast receiver feeds the download view
 * model. The observed result then loads the cached file or hides the progress indicator. The
 * receiver is registered in onResume and unregistered in onPause, so completion is only delivered
 * while the screen is in the foreground.
 */
package com.garlero.riseliving.ui.staff.reservations.pdfView

import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garlero.riseliving.R
import com.garlero.riseliving.createPdfFile
import com.garlero.riseliving.databinding.ActivityPdfViewBinding
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.util.data.DBHelperPdfLinkListener
import com.garlero.riseliving.utils.downloadManager.DocumentDownload
import com.garlero.riseliving.utils.downloadManager.DownloadBroadCastReceiver
import com.garlero.riseliving.utils.downloadManager.viewmodel.DownloadCompleteViewModel
import com.garlero.riseliving.utils.pdfviewer.listener.OnErrorListener
import java.io.File
import timber.log.Timber

class PdfViewActivity: BaseActivity(), OnErrorListener {

    lateinit var pdfViewBinding: ActivityPdfViewBinding
    private val downloadCompleteViewModel: DownloadCompleteViewModel by viewModels()
    var downloadBroadCastReceiver: DownloadBroadCastReceiver? = null

    /**
     * When true, getFileUrl puts baseUrl in front of the PDF_URL extra; an intent can turn this
     * off to pass a full URL.
     */
    var isBaseUrlNeeded = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pdfViewBinding = ActivityPdfViewBinding.inflate(layoutInflater)
        setContentView(pdfViewBinding.root)

        if(intent.getStringExtra(PDF_NAME) != null) {
            pdfViewBinding.toolbar.title = intent.getStringExtra(PDF_NAME)
        } else {
            pdfViewBinding.toolbar.title = resources.getString(R.string.common_pdf_file)
        }

        // Read before any getFileUrl call below, so the cache path and the download URL both
        // follow the intent's choice.
        if(intent.hasExtra(IS_BASE_URL_NEEDED)) {
            this.isBaseUrlNeeded = intent.getBooleanExtra(IS_BASE_URL_NEEDED, true)
        }

        setSupportActionBar(pdfViewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        if (intent.getStringExtra(PDF_URL) != null) {

            // Observed before the download starts so a later completion reaches viewPDF; a false
            // result only hides the progress indicator.
            downloadCompleteViewModel.mutableDownLoadComplete?.observe(this) {
                if (it) {
                    viewPDF()
                } else {
                    hideProgress()
                }
            }

            // Only created in URL mode, which is what the null checks in onPause and onResume rely
            // on.
            downloadBroadCastReceiver = DownloadBroadCastReceiver(downloadCompleteViewModel)

            // For a URL ending in docs/a.pdf the path is cacheDir/a.pdf, so any two URLs ending in
            // the same name share one cached file.
            val file = File(getPDFPath())

            if (!file.exists()) {
                showProgress()
                DocumentDownload().downloadFile(
                    this,
                    getFileUrl(),
                    getFileUrl().substring(getFileUrl().lastIndexOf('/') + 1, getFileUrl().length),
                    dataManager = dataManager
                )
            } else {
                viewPDF()
            }


        } else {
            showProgress()
            // Each present source is passed to loadPDF in turn; any exception is only logged, and
            // progress is hidden afterwards either way.
            try {
                if (intent.getStringExtra(PDF_PATH) != null) {
                    loadPDF(File(intent.getStringExtra(PDF_PATH)!!))
                }

                if (intent.getStringExtra(PDF_CONTENT_URI) != null) {
                    val mContentUri =
                        Uri.parse(intent.getStringExtra(PDF_CONTENT_URI))
                    val pdfFile = createPdfFile(mContentUri, baseContext)
                    loadPDF(pdfFile)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("PdfViewActivity - showPdfFromFile - errMessage: ${e.message}")
            }
            hideProgress()
        }
    }

    /**
     * Returns an empty string when cacheDir is null; with no slash, lastIndexOf gives -1, so the
     * whole URL becomes the file name.
     */
    fun getPDFPath(): String {
        return cacheDir?.let {
            it.path + "/" + getFileUrl().substring(getFileUrl().lastIndexOf('/') + 1, getFileUrl().length)
        } ?: ""
    }

    fun getFileUrl(): String {
        return if(isBaseUrlNeeded) {
            baseUrl + intent.getStringExtra(PDF_URL)
        } else {
            // Without the base URL, a missing or empty extra yields an empty string.
            if(!intent.getStringExtra(PDF_URL).isNullOrEmpty()) {
                intent.getStringExtra(PDF_URL).toString()
            } else {
                ""
            }
        }
    }

    /**
     * Starts at page 0 with vertical swiping; load errors go to onError and tapped links go to
     * DBHelperPdfLinkListener.
     */
    fun loadPDF(pdfFile: File) {
        pdfViewBinding.pdfView.fromFile(pdfFile)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .onError(this)
            .linkHandler { linkEvent -> DBHelperPdfLinkListener(this).handleLinkEvent(linkEvent) }
            .load()
    }

    override fun onError(t: Throwable?) {
        // The localized message may be null when the throwable or its message is null.
        displayErrorSnackBarWithDismiss(t?.localizedMessage)
    }

    override fun onPause() {
        super.onPause()
        if (downloadBroadCastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadBroadCastReceiver!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // The reported screen name depends on whether the current user is a resident.
        if(dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentPdfViewActivity)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffPdfViewActivity)
        }

        if (downloadBroadCastReceiver != null) {
            // Matches only broadcasts with the ACTION_DOWNLOAD_COMPLETE action sent through the
            // local broadcast manager.
            LocalBroadcastManager.getInstance(this).registerReceiver(
                downloadBroadCastReceiver!!,
                IntentFilter("ACTION_DOWNLOAD_COMPLETE")
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun viewPDF() {
        try {
            // Always reads the cached copy named by getPDFPath; failures are logged and progress
            // is hidden regardless.
            loadPDF(File(getPDFPath()))
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("PdfViewActivity - viewPDF - errMessage: ${e.message}")
        }
        hideProgress()
    }
}
