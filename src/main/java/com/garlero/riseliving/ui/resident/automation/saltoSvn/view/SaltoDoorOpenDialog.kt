/*
 * Shows a dialog that plays a bundled unlock video on a TextureView and closes itself in four
 * cases: playback finishes, the texture surface is destroyed, the cancel icon is tapped, or the
 * shared view model's flag turns true. The view model is scoped to the activity, so the screen
 * that opened the dialog can close it through the same LiveData. The MediaPlayer is created only
 * once the texture's surface exists.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.view

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogSaltoDoorOpeningBinding
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel

class SaltoDoorOpenDialog : BaseDialogFragment() {

    private var binding: DialogSaltoDoorOpeningBinding? = null

    private val saltoSvnViewModel by activityViewModels<SaltoSvnViewModel>()
    /**
     * Stays null until onSurfaceTextureAvailable runs, and is released when playback completes or
     * the surface goes away.
     */
    private var mediaPlayer: MediaPlayer? = null

    companion object {
        fun newInstance(): SaltoDoorOpenDialog {
            return SaltoDoorOpenDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogSaltoDoorOpeningBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Uses dismissAllowingStateLoss so a dialog still showing is dismissed even if instance state
     * has already been saved.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (dialog != null) {
            if (dialog?.isShowing == true) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.videoSaltoUnlockPreviewTextureView?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // Built here rather than in onViewCreated because the player needs the texture's
                // surface; the URI points at the raw resource inside this app's package.
                mediaPlayer = MediaPlayer.create(context, Uri.parse("android.resource://${context?.packageName}/${R.raw.salto_unlock_animation}"))
                mediaPlayer?.setSurface(Surface(surface))
                mediaPlayer?.start()
                // Set up an OnCompletionListener to close the dialog when the video is finished playing.
                mediaPlayer?.setOnCompletionListener {
                    // The player is released before the dialog is dismissed so it no longer holds
                    // the surface.
                    mediaPlayer?.release()
                    dismissAllowingStateLoss()
                }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            // Returning true tells the TextureView it may release the SurfaceTexture itself once
            // playback has been stopped here.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                mediaPlayer?.release()
                dismissAllowingStateLoss()
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }

        binding?.ivCancel?.run {
            // Raised above the texture view so taps on the cancel icon are not swallowed by the
            // video.
            bringToFront()
            requestFocus()
            setOnClickListener { dismissAllowingStateLoss() }
        }

        // distinctUntilChanged keeps a repeated value from firing again, and only a true value
        // dismisses the dialog.
        saltoSvnViewModel.mutableIsOpenDoorDialogClosedLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { shouldDialogOpen ->
            if (shouldDialogOpen) {
                dismissAllowingStateLoss()
            }
        }

    }
}
