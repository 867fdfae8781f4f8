/*
 * Shows a reservation disclaimer with a terms checkbox and a confirm button, and reports the
 * user's choice back through a ViewModel shared across the activity before returning to the
 * previous screen. initUi reads the arguments, restores the checkbox and wires the listeners. When
 * a PDF path is given, it registers a download-complete observer and broadcast receiver, then
 * either downloads the file or shows the cached copy at once. viewPDF always reads from the app
 * cache directory, so the download and the viewer must agree on the file name.
 */
package com.garlero.riseliving.ui.common.reservation.disclaimer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentReservationDisclaimerBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.downloadManager.DocumentDownload
import com.garlero.riseliving.utils.pdfviewer.listener.OnErrorListener
import com.garlero.riseliving.visible
import timber.log.Timber
import java.io.File

/**
 * Implementing OnErrorListener lets the PDF view report load failures straight to displayError.
 */
class ReservationDisclaimerFragment : BaseFragment(), OnErrorListener {

    /**
     * Set in onCreateView, so every later use goes through safe calls.
     */
    private var fragmentReservationDisclaimerBinding: FragmentReservationDisclaimerBinding? = null

    /**
     * Scoped to the activity, so values posted here reach whichever screen in the same activity
     * observes them.
     */
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()

    companion object {

        // The arguments are read under the keys "IS_DISCLAIMER_CHECKED", "body", "title" and
        // "pdf_path".
        fun newInstance(args: Bundle): ReservationDisclaimerFragment {
            val fragment = ReservationDisclaimerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentReservationDisclaimerBinding = FragmentReservationDisclaimerBinding.inflate(inflater, container, false)
        return fragmentReservationDisclaimerBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on whether the signed-in user is a resident or staff.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentReservationDisclaimer)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffReservationDisclaimer)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {

        // The presence of this key, not its value, picks the mode: checkbox-state mode when
        // present, OK-press mode when absent.
        val existData = arguments?.containsKey("IS_DISCLAIMER_CHECKED") == true

        if (existData) {
            fragmentReservationDisclaimerBinding?.cbTerms?.isChecked = arguments?.getBoolean("IS_DISCLAIMER_CHECKED") == true
            setButtonEnable(arguments?.getBoolean("IS_DISCLAIMER_CHECKED") == true)
        }

        fragmentReservationDisclaimerBinding?.ivBack?.setOnClickListener {
            if (existData) {
                // In checkbox-state mode the back arrow also posts the current checkbox state, so
                // leaving without booking still reports it.
                reservationSharedViewModel.disclaimerChecked.postValue(fragmentReservationDisclaimerBinding?.cbTerms?.isChecked)
            }
            // The download receiver is unregistered before leaving, on both exit paths.
            unRegisterDownloadBroadcastReceiver()
            activity?.onBackPressed()
        }

        fragmentReservationDisclaimerBinding?.tvBook?.setOnClickListener {
            if (existData) {
                reservationSharedViewModel.disclaimerChecked.postValue(fragmentReservationDisclaimerBinding?.cbTerms?.isChecked)
            } else {
                // Without the key, only the OK press is reported and the checkbox state is not
                // sent.
                reservationSharedViewModel.disclaimerOkButtonPressed.postValue(true)
            }
            unRegisterDownloadBroadcastReceiver()
            activity?.onBackPressed()
        }

        // The text body is shown only when the "body" argument is present.
        arguments?.getString("body")?.let { body ->
            fragmentReservationDisclaimerBinding?.disclaimerText?.text = body
            fragmentReservationDisclaimerBinding?.disclaimerText?.visible()
        }

        fragmentReservationDisclaimerBinding?.cbTerms?.setOnCheckedChangeListener { _, isChecked ->
            setButtonEnable(isChecked)
        }
        fragmentReservationDisclaimerBinding?.tvTitle?.text = arguments?.getString("title")

        // A PDF path hides the text body even when "body" was also given.
        if (arguments?.getString("pdf_path") != null) {
            fragmentReservationDisclaimerBinding?.disclaimerText?.gone()

            // Register Download CompleteViewModel
            downloadCompleteViewModel?.apply {
                // A fresh LiveData on each init, observed with viewLifecycleOwner, so completion
                // only updates a live view.
                mutableDownLoadComplete = MutableLiveData()
                mutableDownLoadComplete?.observe(viewLifecycleOwner) {
                    viewPDF()
                }
            }
            registerDownloadBroadcastReceiver()

            // For example, pdf_path "docs/rules.pdf" gives the file name "rules.pdf" and the cache
            // path cacheDir/rules.pdf. If that file exists, no download happens.
            if (!File(getPDFPath()).exists()) {
                fragmentReservationDisclaimerBinding?.progressMain?.visible()
                context?.let {
                    try {
                        val documentDownload = DocumentDownload()
                        // The name passed is the last segment of the URL, the same name getPDFPath
                        // builds.
                        documentDownload.downloadFile(it, getFileUrl(), getFileUrl().substring(getFileUrl().lastIndexOf('/') + 1,
                            getFileUrl().length), dataManager = dataManager)
                    } catch (errMessage: Exception) {
                        // On failure the spinner is hidden and no PDF is shown.
                        fragmentReservationDisclaimerBinding?.progressMain?.gone()
                        Timber.e("ReservationDisclaimerFragment - downloadPDF - errMessage: ${errMessage.message}")
                    }
                }
            } else {
                viewPDF()
            }
        }
    }

    private fun getFileUrl(): String {
        // Plain concatenation with no separator added, so pdf_path must fit directly after
        // baseUrl.
        return baseUrl + arguments?.getString("pdf_path")
    }

    private fun getPDFPath(): String {
        context?.cacheDir?.let {
            return "${it.path}/${getFileUrl().substring(getFileUrl().lastIndexOf('/') + 1, getFileUrl().length)}"
        }
        // Reached only when there is no context, such as after the fragment is detached.
        return ""
    }

    private fun setButtonEnable(isEnable: Boolean) {
        ViewUtil.setClickableButton(fragmentReservationDisclaimerBinding?.tvBook, isEnable, false)
        context?.let {
            // The text color follows the enabled state, using the disabled-slot color when off.
            fragmentReservationDisclaimerBinding?.tvBook?.setTextColor(ContextCompat.getColor(it, if (isEnable) R.color.white else R.color.slotButtonDisableText))
        }
    }

    private fun viewPDF() {
        val path = getPDFPath()

        // Recycling first lets a repeated call, such as a later download completion, replace the
        // document already shown.
        fragmentReservationDisclaimerBinding?.pdfView?.recycle()
        fragmentReservationDisclaimerBinding?.pdfView?.fromFile(File(path))
            ?.enableSwipe(true) // allows to block changing pages using swipe
            ?.swipeHorizontal(false)
            ?.enableDoubletap(true)
            ?.defaultPage(0)
            ?.onError(this)
            ?.linkHandler { event ->
                // Opens a tapped link of the document outside the app
                event?.link?.uri?.let { uri ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                }
            }
            ?.load()
        fragmentReservationDisclaimerBinding?.pdfView?.visible()
        // Hides the spinner that was shown while the download ran.
        fragmentReservationDisclaimerBinding?.progressMain?.gone()
    }

    override fun onError(t: Throwable?) {
        // localizedMessage may be null when no throwable or message is supplied.
        displayError(t?.localizedMessage)
    }

}
