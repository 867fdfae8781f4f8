/*
 * RecyclerView adapter that shows chat images in square cells sized from one dimension resource.
 * onBindViewHolder picks a path for each item by its remote flag. Remote URLs load through
 * ImageLoader with a progress bar and the reload listener, and a tap opens them through
 * FeaturesAdapterClickListener. Local paths load directly with the progress bar hidden, and a tap
 * only logs. The adapter itself is the reload listener handed to every holder, so a successful
 * token refresh rebinds all rows and the remote loads run again.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemImageBinding
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.invisible
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatImages
import com.garlero.riseliving.ui.staff.features.views.FeaturesAdapterClickListener
import com.garlero.riseliving.ui.util.ImageLoader
import timber.log.Timber
import java.util.ArrayList

class ImagesAdapter(
    val context: Context,
    private val chatImages: ArrayList<ChatImages>,
    val fragmentManager: FragmentManager
) :
    RecyclerView.Adapter<ImagesAdapter.ViewHolder>(),
    OnAssetsReloadListener {

    /**
     * The holder keeps the listener so that remote loads can report a token refresh back to the
     * adapter.
     */
    class ViewHolder(val binding: ItemImageBinding,private val onAssetsReloadListener: OnAssetsReloadListener) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindFilePaths(
            context: Context,
            item: ChatImages,
            fragmentManager: FragmentManager
        ) {
            val imageUrl = item.imageUrl
            // Width and height both come from the same dimension, which gives a square target.
            val width = context.resources.getDimensionPixelSize(R.dimen.dimen_200dp)
            val height = context.resources.getDimensionPixelSize(R.dimen.dimen_200dp)
                ImageLoader.loadLocalImage(imageUrl, width, height, binding.ivImage)
            // Local files show no progress indicator, so it is hidden right after the load starts;
            // invisible keeps its layout space.
            binding.progressBar.invisible()

            // Normal click listener for non-remote images
            binding.ivImage.setOnClickListener {
                Timber.d("Inside local image click")
            }
        }

        fun bindImages(
            context: Context,
            item: ChatImages,
            fragmentManager: FragmentManager
        ) {
            ImageLoader.loadImageWithResizeAndProgress(
                binding.ivImage,
                item.imageUrl,
                context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                binding.progressBar,
                isLoadOnList = true,
                listener = onAssetsReloadListener
            )
            // Tapping a remote image hands the item and the fragment manager to
            // FeaturesAdapterClickListener.
            binding.ivImage.setOnClickListener(
                FeaturesAdapterClickListener(
                    item,
                    fragmentManager,
                    clickType = 1
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Passing the adapter itself as the listener routes every holder's refresh result to
        // onSuccessListener.
        return ViewHolder(binding,this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = chatImages[position]
        // Only isRemoteUrl decides the path; since holders are reused, each path sets its own
        // click listener, which replaces the other one.
        if (item.isRemoteUrl) {
            holder.bindImages(context, item, fragmentManager)
        } else {
            holder.bindFilePaths(context, item, fragmentManager)
        }
    }

    override fun getItemCount(): Int {
        return chatImages.size
    }

    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        if (isRefreshTokenSuccess) {
            // A false result leaves the rows unchanged; true rebinds every row, which starts the
            // remote image loads again.
            notifyDataSetChanged()
        }
    }
}
