/*
 * Binds the rows of a chat list that it shares by reference with ChatActivity, which changes the
 * list and makes the notify calls itself. getItemViewType passes through each row's viewType: 0
 * builds a loader row, 1 an incoming message, and any other value an outgoing message. Each
 * message holder owns a small nested list of pictures backed by its own ImagesAdapter. bind clears
 * and refills the holder's imagesList, because holders are reused for other rows. Outgoing rows
 * can show local file paths for a message still being sent, while incoming rows show only server
 * image URLs.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemIncomingMessageBinding
import com.garlero.riseliving.databinding.ItemOutgoingMessageBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.invisible
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatImages
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * data is the activity's own list object, so the positions the activity passes to notify calls are
 * positions in this list.
 */
class ChatAdapter(
    var data: MutableList<MessageChat>,
    val context: Context,
    val fragmentManager: FragmentManager
) : BaseListAdapter() {

    /**
     * Set through setListener; the activity registers a photo-click callback there.
     */
    private var adapterListener: AdapterListener? = null

    interface AdapterListener {
        fun onClickPhoto(url: String)
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int) = data[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        Timber.d("$position ${item.viewType}  onBindViewHolder: ${item.message}")
        // View types: 0 = loader, 1 = incoming message, 2 = outgoing message
        when (item.viewType) {
            // The casts hold because onCreateViewHolder built the holder for the same viewType. A
            // viewType outside 0 to 2 gets an outgoing holder, but it is not bound here.
            2 -> (holder as ViewHolderOutgoing).bind(item)
            1 -> (holder as ViewHolderIncoming).bind(item)
            0 -> (holder as ViewHolderLoaderItem).bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                // Each message holder starts with one empty ChatImages placeholder, which bind
                // replaces when the row has pictures. The adapter itself is passed as the reload
                // listener used by avatar loading.
                ViewHolderIncoming(
                    context,
                    ItemIncomingMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), arrayListOf(ChatImages()), fragmentManager,this
                )
            }

            0 -> {
                ViewHolderLoaderItem(
                    ItemProgressLoaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else ->
                ViewHolderOutgoing(
                    context,
                    ItemOutgoingMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), arrayListOf(ChatImages()), fragmentManager,this
                )

        }
    }

    class ViewHolderOutgoing(
        val context: Context,
        val binding: ItemOutgoingMessageBinding,
        var imagesList: ArrayList<ChatImages>,
        val fragmentManager: FragmentManager,
        val onAssetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(binding.root) {


        /**
         * The nested adapter wraps imagesList itself, so bind has to change that list in place
         * rather than assign a new one.
         */
        val adapter =
            ImagesAdapter(context, imagesList, fragmentManager)

        val layoutManager =
            WrapContentLinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )

        /**
         * Nested scrolling is turned off so the picture list does not take scroll gestures from
         * the chat list.
         */
        init {
            binding.rvImages.layoutManager = layoutManager
            binding.rvImages.adapter = adapter
            binding.rvImages.isNestedScrollingEnabled = false
        }

        fun bind(item: MessageChat) {
            binding.apply {
                // Running the pending bindings at once makes a reused row show this item's values
                // before the avatar and picture changes below.
                messageItem = item
                executePendingBindings()


                // The avatar appears only on rows that createMessageItem or sendMessage marked.
                // Hidden avatars are made invisible rather than gone, so rows keep the same
                // indent.
                if (item.ivProfileVisible) {
                    progressBarAvatar.visible()
                    ivAvatar.visible()
                    ivTip.visible()

                    ViewUtil.loadAvatarImage(
                        item.avatar,
                        item.symbolsName,
                        ivAvatar as? CircularImageView,
                        context,
                        progressBarAvatar,
                        isLoadOnList = true,
                        onAssetsReloadListener = onAssetsReloadListener
                    )
                } else {
                    ivAvatar.invisible()
                    ivTip.invisible()
                    progressBarAvatar.gone()
                }

                ivAvatar.setOnClickListener {
                    item.id.let {
                        item.userId.let { it1 ->
                            item.message.let { it2 ->
                                item.time.let { it3 ->
                                    item.username.let { it4 ->
                                    }
                                }
                            }
                        }
                    }
                }

                // Server image URLs take priority; local paths are used only when imageList is
                // null.
                val list = item.imageList
                val itemAdapter = adapter
                if (list != null) {
                    item.imageList?.let {
                        // A message with pictures hides the bubble tip even when its avatar is
                        // shown.
                        if (it.isNotEmpty()) {
                            ivTip.invisible()
                        }
                    }

                    Timber.d("imageList ${item.imageList?.size}")

                    // The first ChatImages argument is true for server URLs here and false for
                    // local file paths in the branch below.
                    val imagesList: ArrayList<ChatImages> = arrayListOf()
                    item.imageList?.forEach {
                        imagesList.add(
                            ChatImages(
                                true,it
                            )
                        )
                    }
                    rvImages.visible()
                    this@ViewHolderOutgoing.imagesList.clear()
                    this@ViewHolderOutgoing.imagesList.addAll(imagesList)
                    itemAdapter.notifyDataSetChanged()

                } else {

                    // Local file paths are set by sendMessage on a message that is still being
                    // sent.
                    if (item.imagesFilePathsList != null) {

                        item.imagesFilePathsList?.let {
                            if (it.isNotEmpty()) {
                                ivTip.invisible()
                            }
                        }

                        Timber.d("imagesFilePathsList Size ${item.imagesFilePathsList?.size}")

                        val imagesList: ArrayList<ChatImages> = arrayListOf()
                        item.imagesFilePathsList?.forEach {
                            imagesList.add(
                                ChatImages(
                                    false,it
                                )
                            )
                        }
                        rvImages.visible()
                        this@ViewHolderOutgoing.imagesList.clear()
                        this@ViewHolderOutgoing.imagesList.addAll(imagesList)
                        itemAdapter.notifyDataSetChanged()


                    } else {
                        // With no pictures of either kind, the nested list is hidden and its old
                        // contents are left unused.
                        rvImages.gone()
                    }
                }
            }
        }
    }


    class ViewHolderIncoming(
        val context: Context,
        val binding: ItemIncomingMessageBinding,
        var imagesList: ArrayList<ChatImages>,
        val fragmentManager: FragmentManager,
        val onAssetsReloadListener: OnAssetsReloadListener
    ) : RecyclerView.ViewHolder(binding.root) {


        val adapter =
            ImagesAdapter(context, imagesList, fragmentManager)

        val layoutManager =
            WrapContentLinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )

        init {
            binding.rvImages.layoutManager = layoutManager
            binding.rvImages.adapter = adapter
            binding.rvImages.isNestedScrollingEnabled = false
        }

        fun bind(item: MessageChat) {
            binding.apply {
                messageItem = item
                executePendingBindings()

                // The same avatar rule applies as in the outgoing holder.
                if (item.ivProfileVisible) {
                    progressBarAvatar.visible()
                    ivAvatar.visible()
                    ivTip.visible()

                    ViewUtil.loadAvatarImage(
                        item.avatar,
                        item.symbolsName,
                        ivAvatar as? CircularImageView,
                        context,
                        progressBarAvatar,
                        isLoadOnList = true,
                        onAssetsReloadListener = onAssetsReloadListener
                    )
                } else {
                    ivAvatar.invisible()
                    ivTip.invisible()
                    progressBarAvatar.gone()
                }

                ivAvatar.setOnClickListener {
                    item.id.let {
                        item.userId.let { it1 ->
                            item.message.let { it2 ->
                                item.time.let { it3 ->
                                    item.username.let { it4 ->
                                    }
                                }
                            }
                        }
                    }
                }

                val list = item.imageList
                val itemAdapter = adapter
                if (list != null) {
                    item.imageList?.let {
                        if (it.isNotEmpty()) {
                            ivTip.invisible()
                        }
                    }

                    val imagesList: ArrayList<ChatImages> = arrayListOf()
                    item.imageList?.forEach {
                        imagesList.add(
                            ChatImages(
                                true,it
                            )
                        )
                    }
                    rvImages.visible()
                    this@ViewHolderIncoming.imagesList.clear()
                    this@ViewHolderIncoming.imagesList.addAll(imagesList)
                    itemAdapter.notifyDataSetChanged()

                } else {
                    // Incoming rows do not check local paths, since only the sender has them.
                    rvImages.gone()
                }
            }
        }
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.apply {
                // Adds 15dp above and below while keeping the side padding from the layout.
                setPadding(
                    paddingLeft,binding.root.context.resources.getDimensionPixelSize(
                        R.dimen.dimen_15dp
                    ),
                    paddingRight,
                    binding.root.context.resources.getDimensionPixelSize(
                        R.dimen.dimen_15dp
                    )
                )
            }
        }

        fun bind() {
            binding.apply {
                // Only the layout's isLoader variable is set, because a loader row has no message
                // data to bind.
                isLoader = true
                executePendingBindings()
            }
        }
    }

    /**
     * Stores the listener, replacing any earlier one.
     */
    fun setListener(listener: AdapterListener) {
        adapterListener = listener
    }
}
