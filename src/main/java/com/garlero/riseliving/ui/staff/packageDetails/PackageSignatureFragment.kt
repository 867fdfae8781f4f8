/*
 * Shows a dialog where the user draws a signature on a SignaturePad, optionally preloaded with an
 * existing image from a local file path or a URL. Once a bitmap is loaded or a stroke starts, the
 * placeholder text is hidden, and clearing shows it again. Tapping Done sends the pad's
 * signaturePath to the listener set through setSignature. That listener should be set before Done
 * is tapped, since a tap with no listener does nothing.
 */
package com.garlero.riseliving.ui.staff.packageDetails

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPackageSignatureBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor
import com.garlero.riseliving.utils.signature.views.SignaturePad
import com.garlero.riseliving.visible
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import timber.log.Timber

/**
 * signatureFormType only changes the back button's top margin, and a null imagePath opens an empty
 * pad.
 */
class PackageSignatureFragment(
    private val signatureFormType: String = "",
    private val imagePath: String? = null,
) : BaseDialogFragment() {

    /**
     * Every access uses a safe call, so a callback that arrives after the binding is null changes
     * nothing.
     */
    private var binding: FragmentPackageSignatureBinding? = null
    /**
     * Stays null until setSignature is called.
     */
    private var signatureListener: SignatureListener? = null

    companion object {
        const val TAG = "PackageSignatureFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentPackageSignatureBinding.inflate(inflater, container, false)
        val activity = context ?: return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only this exact string adds the top margin; other values, including the default empty
        // string, keep the layout's margin.
        if (signatureFormType == "SIGNATURE_FORM_TYPE") {
            binding?.ivBack?.let { ivBack ->
                val margin = context?.resources?.getDimensionPixelSize(R.dimen.dimen_35dp)
                ivBack.setMargins(top = margin)
            }
        }
        if (imagePath != null) {
            context?.let { context ->
                // Local files go through the compressor, remote ones through the image loader
                if (!imagePath.contains("http") && !imagePath.contains("https")) {
                    // The compression runs on the io scheduler and the result is delivered on the
                    // main thread, because the result handler updates views.
                    ImageCompressor.getInstance(context.applicationContext)
                        .compressToBitmapAsObservable(File(imagePath))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                if (it != null) {
                                    binding?.signaturePad?.setSignatureBitmap(it)
                                    binding?.tvPlaceHolder?.gone()
                                } else {
                                    // If the compressor emits null, the file is decoded directly
                                    // instead; if that also gives null, the pad stays empty and
                                    // the placeholder stays visible.
                                    val file =
                                        ViewUtil.getFileBitmap(imageFile = File(imagePath))
                                    file?.let { image ->
                                        binding?.signaturePad?.setSignatureBitmap(image)
                                        binding?.tvPlaceHolder?.gone()
                                    }
                                }
                            },
                            {
                                // A failure is only logged, so the user sees an empty pad with the
                                // placeholder.
                                Timber.d("ImageCompressionError : $it")
                            },
                        )
                } else {
                    ImageLoader.loadBitmapWithListener(
                        imageUrl = imagePath,
                        width = 0,
                        height = 0,
                        isResize = false,
                        object : OnBitmapLoadListener {
                            // Only success is handled here, so a failed load leaves the pad blank
                            // without any message.
                            override fun onBitmapSuccess(resource: Bitmap) {
                                binding?.signaturePad?.setSignatureBitmap(resource)
                                binding?.tvPlaceHolder?.gone()
                            }
                        },
                    )
                }
            }
        }
        binding?.ivBack?.setOnClickListener { dismiss() }
        binding?.tvClear?.setOnClickListener {
            // A failing clear is only logged, and the placeholder may then stay hidden.
            try {
                binding?.signaturePad?.clear()
                binding?.tvPlaceHolder?.visible()
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
        binding?.tvDone?.setOnClickListener {
            Timber.e("Tapped Signature View")
            // The value can be null through the safe calls, and the dialog is not dismissed here.
            signatureListener?.onSubmitSignature(binding?.signaturePad?.signaturePath)
        }

        // Keeps the placeholder in step with the pad: hidden when a stroke begins, shown when the
        // pad is cleared, and unchanged when signing ends.
        binding?.signaturePad?.setOnSignedListener(
            object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {
                    binding?.tvPlaceHolder?.gone()
                }

                override fun onSigned() {
                }

                override fun onClear() {
                    binding?.tvPlaceHolder?.visible()
                }
            },
        )
    }

    fun setSignature(signatureListener: SignatureListener) {
        // Replaces any listener set earlier.
        this.signatureListener = signatureListener
    }

    interface SignatureListener {
        fun onSubmitSignature(filePath: String?)
    }
}
