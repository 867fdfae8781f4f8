/*
 * Shows one photo in a full-screen dialog and closes it on the close button or a swipe. onStart
 * stretches the dialog window to fill the screen and gives it a background colour. onViewCreated
 * loads the image from the IMAGE_URL string argument. If that argument is missing or empty, it
 * falls back to a Uri passed as IMAGE_URI. It then attaches the swipe listener and the close
 * click.
 */
package com.garlero.riseliving.ui.resident.community.marketplaceDetails

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentShowPhotoVisitorsBinding
import com.garlero.riseliving.invisible
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.listeners.OnSlideViewListeners
import com.garlero.riseliving.utils.listeners.SetOnSlideListener

import timber.log.Timber

class LargePhotoFragment : BaseDialogFragment(), SetOnSlideListener {

	private lateinit var binding: FragmentShowPhotoVisitorsBinding

	companion object {
		const val TAG = "LargePhotoFragment"
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = FragmentShowPhotoVisitorsBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onStart() {
		super.onStart()
		dialog?.apply {
			window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
			// The background is set only when the fragment still has a context.
			this@LargePhotoFragment.context?.let {
				window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(it, R.color.lightBackground)))
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Load image from the server or local uri
		val url = arguments?.getString("IMAGE_URL") ?: ""
		// A missing IMAGE_URL becomes an empty string and takes the local Uri path.
		if (url.isEmpty()) {
			try {
				val imageUri = arguments?.let {
					// On API 33 and later the typed getParcelable is used. Older versions use the
					// deprecated call with a safe cast, so a non-Uri value becomes null.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
						it.getParcelable("IMAGE_URI", Uri::class.java)
					} else {
						@Suppress("deprecation")
						it.getParcelable<Parcelable>("IMAGE_URI") as? Uri
					}
				}
				binding.photoView.setImageURI(imageUri)
				// A local Uri is set right away, so the spinner is hidden here. On the URL path,
				// ImageLoader receives the progress bar instead.
				binding.progressBar.invisible()
			} catch (e: Exception) {
				e.printStackTrace()
				Timber.e("$TAG - onViewCreated - errMessage: ${e.message}")
			}
		} else {
			ImageLoader.loadImage(binding.photoView, url, binding.progressBar)
		}

		// Passing true lets a completed swipe dismiss the dialog.
		setSwipeListener(binding.photoView, dialog?.window?.decorView, true)
		binding.close.setOnClickListener { dismiss() }
	}

	override fun setSwipeListener(view: View, parentView: View?, canDismiss: Boolean) {
		view.setOnTouchListener(
			OnSlideViewListeners(
			view, dialog?.window?.decorView, 23232,
			object : OnSlideViewListeners.DismissCallbacks {
				override fun canDismiss(token: Any): Boolean {
					return canDismiss
				}

				override fun onDismiss(view: View, token: Any) {
					// dismiss throws IllegalStateException when the fragment is no longer tied to
					// a fragment manager. Catching it keeps a late swipe from crashing.
					try {
						if (canDismiss) {
							dismiss()
						}
					} catch (e: IllegalStateException) {
						e.printStackTrace()
					}
				}
			})
		)
	}
}
