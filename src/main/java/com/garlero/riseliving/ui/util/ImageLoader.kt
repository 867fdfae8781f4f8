package com.garlero.riseliving.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.toUpperCaseWithLocale
import com.garlero.riseliving.visible
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.BlurTransformation
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.CookiesUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TextDrawable
import com.garlero.riseliving.utils.ViewUtil

import java.io.File

import timber.log.Timber

class ImageLoader {

    companion object {
        /*Variables to maintain a track of the latest refreshed cookies and auth_token*/
        private var authCookies: String? = null
        private var authToken: String? = null

        /**
         * This function is used to load the image.
         * @param ivImage ImageView in which the image has to be loaded.
         * @param imageUrl is the url of the image which has to be loaded in this imageview.
         * @param progressBar used to show the progress bar when the image is loading.
         */
        @JvmStatic
        fun loadImage(
            ivImage: ImageView?,
            imageUrl: String?,
            progressBar: ProgressBar? = null,
            isLoadOnList: Boolean = false,
            listener: OnAssetsReloadListener? = null
        ) {
            ivImage?.let {
                // isLoadOnList picks the listener source. The list path uses the caller's
                // listener, and the detail path ignores it in favour of one built from the call's
                // own arguments.
                if (isLoadOnList) {
                    loadListImage(
                        it,
                        imageUrl,
                        progressBar = progressBar,
                        requestOptions = RequestOptions.noTransformation(),
                        listener = listener
                    )
                } else {
                    loadDetailImage(
                        it,
                        imageUrl,
                        progressBar = progressBar,
                        requestOptions = RequestOptions.noTransformation()
                    )
                }
            }
        }

        /**
         * isResize=true sends the given width and height to Glide as a per-request override.
         */
        fun loadImageWithResizePlaceholder(
            ivImage: ImageView?,
            imageUrl: String?,
            placeholder: Int,
            width: Int,
            height: Int,
            isLoadOnList: Boolean = false,
            listener: OnAssetsReloadListener? = null
        ) {
            ivImage?.let {
                if (isLoadOnList) {
                    loadListImage(
                        it,
                        imageUrl,
                        width = width,
                        height = height,
                        placeholder = placeholder,
                        isResize = true,
                        requestOptions = RequestOptions.noTransformation(),
                        listener = listener
                    )
                } else {
                    loadDetailImage(
                        it,
                        imageUrl,
                        width = width,
                        height = height,
                        placeholder = placeholder,
                        isCustomSize = true,
                        requestOptions = RequestOptions.noTransformation()
                    )
                }
            }
        }

        /**
         * An empty default URL shows the placeholder, because Glide receives an empty model and
         * uses the error path.
         */
        fun loadIconWithPlaceholder(
            imageView: ImageView?,
            placeholder: Int,
            width: Int,
            height: Int,
            imageUrl: String = "",
            isLoadOnList: Boolean = false,
            listener: OnAssetsReloadListener? = null
        ) {
            imageView?.let {
                if (isLoadOnList) {
                    loadListImage(
                        it,
                        imageUrl,
                        width = width,
                        height = height,
                        placeholder = placeholder,
                        isResize = true,
                        listener = listener
                    )
                } else {
                    loadDetailImage(
                        it,
                        imageUrl,
                        width = width,
                        height = height,
                        placeholder = placeholder,
                        isCustomSize = true
                    )
                }
            }
        }

        /**
         * Behaves the same as loadIconWithPlaceholder.
         */
        fun loadPlaceholderWithResize(
            ivImage: ImageView?,
            placeholder: Int,
            width: Int,
            height: Int,
            imageUrl: String = "",
            isLoadOnList: Boolean = false,
            listener: OnAssetsReloadListener? = null
        ) {
            ivImage?.let {
                if (isLoadOnList) {
                    loadListImage(
                        it,
                        imageUrl,
                        width = width,
                        height = height,
                        placeholder = placeholder,
                        isResize = true,
                        listener = listener
                    )
                } else {
                    loadDetailImage(
                        it,
                        imageUrl,
                        width = width,
                        height = height,
                        placeholder = placeholder,
                        isCustomSize = true
                    )
                }
            }
        }

        @JvmStatic
        fun loadImageWithPlaceholder(
            ivImage: ImageView?,
            imageUrl: String?,
            placeholder: Int,
            isLoadOnList: Boolean = false,
            listener: OnAssetsReloadListener? = null
        ) {
            ivImage?.let {
                if (isLoadOnList) {
                    loadListImage(
                        it,
                        imageUrl,
                        placeholder = placeholder,
                        requestOptions = RequestOptions.noTransformation(),
                        listener = listener
                    )
                } else {
                    loadDetailImage(
                        it,
                        imageUrl,
                        placeholder = placeholder,
                        requestOptions = RequestOptions.noTransformation()
                    )
                }
            }
        }

        /**
         * This always takes the detail path, so the caller cannot pass a reload listener.
         */
        @JvmStatic
        fun loadImageWithCustomSize(
            ivImage: ImageView?,
            imageUrl: String?,
            placeholder: Int,
            width: Int,
            height: Int,
            progressBar: ProgressBar? = null
        ) {
            ivImage?.let {
                loadDetailImage(
                    it,
                    imageUrl,
                    width = width,
                    height = height,
                    placeholder = placeholder,
                    isCustomSize = true,
                    progressBar = progressBar,
                    requestOptions = RequestOptions.noTransformation()
                )
            }
        }

        /**
         * This function is used to load the image resized to the given size while showing the progress bar.
         * @param ivImage ImageView in which the image has to be loaded.
         * @param imageUrl is the url of the image which has to be loaded in this imageview.
         * @param width width to resize the image.
         * @param height height to resize the image.
         * @param progressBar used to show the progress bar when the image is loading.
         */
        fun loadImageWithResizeAndProgress(
            ivImage: ImageView?,
            imageUrl: String?,
            width: Int,
            height: Int,
            progressBar: ProgressBar?,
            isLoadOnList: Boolean = false,
            listener: OnAssetsReloadListener? = null
        ) {
            ivImage?.let {
                if (isLoadOnList) {
                    loadListImage(
                        it,
                        imageUrl,
                        width = width,
                        height = height,
                        progressBar = progressBar,
                        isResize = true,
                        listener = listener
                    )
                } else {
                    loadDetailImage(
                        it,
                        imageUrl,
                        width = width,
                        height = height,
                        progressBar = progressBar,
                        isCustomSize = true
                    )
                }
            }
        }

        /**
         * This function is used to load the image which has the fixed dimen.
         * @param ivImage ImageView in which the image has to be loaded.
         * @param imageUrl is the url of the image which has to be loaded in this imageview.
         * @param width width to resize the image.
         * @param height height to resize the image.
         * @param progressBar used to show the progress bar when the image is loading.
         */
        @JvmStatic
        fun loadResizedImage(
            ivImage: ImageView?,
            imageUrl: String?,
            width: Int,
            height: Int,
            progressBar: ProgressBar? = null,
            isLoadOnList: Boolean = false,
            listener: OnAssetsReloadListener? = null
        ) {
            // The size is set only in the request options. isResize is not passed, so there is no
            // per-request override.
            ivImage?.let {
                if (isLoadOnList) {
                    loadListImage(
                        view = it,
                        imageUrl = imageUrl,
                        progressBar = progressBar,
                        requestOptions = getRequestOptions(width, height, true),
                        listener = listener
                    )
                } else {
                    loadDetailImage(
                        imageView = it,
                        imageUrl = imageUrl,
                        progressBar = progressBar,
                        requestOptions = getRequestOptions(width, height, true)
                    )
                }
            }
        }

        /**
         * The same load for callers that name the view binding and the sizes in pixels.
         */
        fun loadResizedImage(
            binding: ImageView?,
            imageUrl: String?,
            imageWidth: Int,
            heightResId: Int,
            placeholderResId: Int?,
            progressBar: ProgressBar? = null,
        ) = loadResizedImage(binding, imageUrl, imageWidth, heightResId, placeholder = placeholderResId, progressBar = progressBar)

        /**
         * This function is used to load the image which has the fixed dimen.
         * @param ivImage ImageView in which the image has to be loaded.
         * @param imageUrl is the url of the image which has to be loaded in this imageview.
         * @param width width to resize the image.
         * @param height height to resize the image.
         * @param placeholder to show when error occurs.
         */
        @JvmStatic
        fun loadResizedImage(
            ivImage: ImageView?,
            imageUrl: String?,
            width: Int,
            height: Int,
            placeholder: Int?,
            progressBar: ProgressBar? = null,
            isLoadOnList: Boolean = false,
            listener: OnAssetsReloadListener? = null
        ) {
            // Here a width or height of 0 skips resizing, and the placeholder doubles as the error
            // image.
            ivImage?.let {
                if (isLoadOnList) {
                    loadListImage(
                        view = it,
                        imageUrl = imageUrl,
                        progressBar = progressBar,
                        requestOptions = getCenterCropRequestOptions(
                            width,
                            height,
                            placeholder
                        ),
                        listener = listener
                    )
                } else {
                    loadDetailImage(
                        imageView = it,
                        imageUrl = imageUrl,
                        progressBar = progressBar,
                        requestOptions = getCenterCropRequestOptions(
                            width,
                            height,
                            placeholder
                        )
                    )
                }
            }
        }

        fun loadImageResizeWithCircularPlaceHolder(
            ivImage: ImageView?,
            imageUrl: String?,
            width: Int,
            height: Int,
            isLoadOnList: Boolean = false,
            listener: OnAssetsReloadListener? = null
        ) {
            // Each call creates a new spinning drawable as the placeholder.
            ivImage?.let {
                if (isLoadOnList) {
                    loadListImage(
                        view = it,
                        imageUrl = imageUrl,
                        isResize = true,
                        width = width,
                        height = height,
                        placeholderDrawable = getDefaultCircularDrawable(),
                        listener = listener
                    )
                } else {
                    loadDetailImage(
                        imageView = it,
                        imageUrl = imageUrl,
                        isCustomSize = true,
                        width = width,
                        height = height,
                        placeholderDrawable = getDefaultCircularDrawable()
                    )
                }
            }
        }

        /**
         * Load the avatar image into the specified ImageView.
         * @param url: The URL of the avatar image.
         * @param symbolsName: The user's name for creating the avatar.
         * @param ivAvatar: The target ImageView where the avatar image will be loaded.
         * @param context: The Context used for loading resources.
         * @param progressBar: Optional ProgressBar to show while the image is loading.
         * @param isResize: Resize the image. Default is true.
         * @param colour: The colour of the avatar background. Default is null.
         * @param height: The height of the ImageView. Default is 100 dp.
         * @param width: The width of the ImageView. Default is 100 dp.
         * @param isLoadOnList: If the image loading is in a list. Default is false.
         */
        fun loadAvatarImage(
            url: String?,
            symbolsName: String?,
            ivAvatar: ImageView?,
            context: Context,
            progressBar: ProgressBar? = null,
            isResize: Boolean = true,
            colour: String? = null,
            height: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
            width: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
            isLoadOnList: Boolean = false,
            listener: OnAssetsReloadListener? = null
        ) {
            // Check if image loading is needed
            if (url.isNullOrEmpty()) {
                // Load avatar symbol
                loadAvatarSymbol(context, symbolsName, colour, ivAvatar, progressBar)
            } else {
                // With a non-empty URL but no ImageView, nothing is loaded. Only the symbol path
                // tolerates a null view.
                if (ivAvatar != null) {
                    if (isLoadOnList) {
                        loadListImage(
                            view = ivAvatar,
                            imageUrl = BaseUtil.getResourceUrl(App.context, url),
                            width = width,
                            height = height,
                            placeholder = R.color.avatarBackground,
                            progressBar = progressBar,
                            userName = symbolsName,
                            colour = colour,
                            requestOptions = getAvatarRequestOptions(width, height, isResize),
                            listener = listener
                        )
                    } else {
                        loadDetailImage(
                            imageView = ivAvatar,
                            imageUrl = BaseUtil.getResourceUrl(App.context, url),
                            width = width,
                            height = height,
                            placeholder = R.color.avatarBackground,
                            progressBar = progressBar,
                            symbolsName = symbolsName,
                            color = colour,
                            requestOptions = getAvatarRequestOptions(width, height, isResize)
                        )
                    }
                }
            }
        }

        /**
         * Load an avatar symbol based on the provided user name into the specified ImageView.
         * @param context: The Context used to access resources.
         * @param userName: The user's name used to generate the avatar symbol.
         * @param colour: Optional color to set as the background of the avatar symbol.
         * @param ivAvatar: The target ImageView where the avatar symbol will be loaded.
         * @param progressBar: Optional ProgressBar to hide when the image is loaded.
         * @param width: The desired width of the avatar image.
         * @param height: The desired height of the avatar image.
         */
        private fun loadAvatarSymbol(
            context: Context,
            userName: String?,
            colour: String?,
            ivAvatar: ImageView?,
            progressBar: ProgressBar?,
            width: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
            height: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_200dp)
        ) {
            // A null name draws nothing and leaves the progress bar as it was.
            userName?.let { name ->
                name.toString().toUpperCaseWithLocale(LocaleHelper)?.let { truncName ->
                    val cacheKey = "$truncName|$colour|$width|$height"
                    // Check if a bitmap for the user's name exists in cache
                    val drawable = if (ViewUtil.getUserNameBitmap(context, cacheKey) != null) {
                        // The cache is keyed by the upper-cased name together with the colour and
                        // the size, so each combination gets its own bitmap.
                        BitmapDrawable(context.resources, ViewUtil.getUserNameBitmap(context, cacheKey))
                    } else {
                        // Create a new bitmap if it doesn't exist
                        val color = colour?.let { Color.parseColor(it) }
                            ?: ContextCompat.getColor(App.context, R.color.avatarBackground)

                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse. A form such as "#FF0000" parses.
                        val builder = TextDrawable.builder().buildRect(truncName, color)
                        // Width and height default to 200dp when not given. The failure fallback
                        // in loadImage passes the request size instead.
                        val bitmap = ViewUtil.drawableToBitmap(height, width, builder)
                        //Need to check the cache for the username images
                        CacheUtils.getInstance(context).lru.put(cacheKey, bitmap)
                        BitmapDrawable(context.resources, bitmap)
                    }
                    // Update the ImageView and hide the ProgressBar
                    ivAvatar?.setImageDrawable(drawable)
                    // Here the progress bar is made invisible and keeps its layout space. The
                    // successful network path makes it gone instead.
                    progressBar?.invisible()
                    ivAvatar?.visible()
                }
            }
        }

        /**
         * Load an image into the specified ImageView with customizable options.
         * @param view: The target ImageView for loading the image into it.
         * @param imageUrl: Loading image url to be loaded into the ImageView.
         * @param width: The desired width of the image. Default is 0.
         * @param height: The desired height of the image. Default is 0.
         * @param placeholder: Drawable resource ID for the placeholder image. Default is null.
         * @param placeholderDrawable: Drawable object to be used as a placeholder. Default is null.
         * @param progressBar: ProgressBar to be hidden when the image is loaded. Default is null.
         * @param userName: String for the avatar symbol fallback. Default is null.
         * @param colour: String for the avatar symbol fallback. Default is null.
         * @param isResize: Resize the image. Default is null.
         * @param requestOptions: Additional Glide request options. Default is null.
         * @param blurTransformation: BlurTransformation for the ImageView. Default is null.
         */
        private fun loadListImage(
            view: ImageView,
            imageUrl: String?,
            width: Int = 0,
            height: Int = 0,
            placeholder: Int? = null,
            placeholderDrawable: CircularProgressDrawable? = null,
            progressBar: ProgressBar? = null,
            userName: String? = null,
            colour: String? = null,
            isResize: Boolean? = null,
            requestOptions: RequestOptions? = null,
            blurTransformation: BlurTransformation? = null,
            listener: OnAssetsReloadListener?,
        ) {
            // List loads pass the caller's listener through unchanged. Detail loads build their
            // own listener in loadDetailImage.
            loadImage(
                view = view,
                imageUrl = imageUrl,
                width = width,
                height = height,
                placeholder = placeholder,
                drawable = placeholderDrawable,
                progressBar = progressBar,
                symbolsName = userName,
                color = colour,
                isResize = isResize,
                requestOptions = requestOptions,
                blurTransformation = blurTransformation,
                listener = listener
            )
        }

        /**
         * Load an image into the specified ImageView with customizable options.
         * @param imageView: The target ImageView for loading the image into it.
         * @param imageUrl: Loading image url to be loaded into the ImageView.
         * @param width: The desired width of the image. Default is 0.
         * @param height: The desired height of the image. Default is 0.
         * @param placeholder: Drawable resource ID for the placeholder image. Default is null.
         * @param placeholderDrawable: Drawable object to be used as a placeholder. Default is null.
         * @param progressBar: ProgressBar to be hidden when the image is loaded. Default is null.
         * @param symbolsName: String for the avatar symbol fallback. Default is null.
         * @param color: String for the avatar symbol fallback. Default is null.
         * @param isCustomSize: Resize the image. Default is null.
         * @param requestOptions: Additional Glide request options. Default is null.
         * @param blurTransformation: BlurTransformation for the ImageView. Default is null.
         */
        fun loadDetailImage(
            imageView: ImageView,
            imageUrl: String?,
            width: Int = 0,
            height: Int = 0,
            placeholder: Int? = null,
            placeholderDrawable: Drawable? = null,
            progressBar: ProgressBar? = null,
            symbolsName: String? = null,
            color: String? = null,
            isCustomSize: Boolean? = null,
            requestOptions: RequestOptions? = null,
            blurTransformation: BlurTransformation? = null
        ) {
            // The reload listener carries every argument of this call. The load can then be
            // repeated with identical options after the token check or refresh.
            loadImage(
                imageView,
                imageUrl,
                width,
                height,
                placeholder,
                placeholderDrawable,
                progressBar,
                symbolsName,
                color,
                isCustomSize,
                requestOptions,
                blurTransformation,
                LoadDetailImageReloadListener(
                    imageView, imageUrl, width, height, placeholder,
                    placeholderDrawable, progressBar, symbolsName, color, isCustomSize, requestOptions,
                    blurTransformation
                )
            )
        }

        private fun loadImage(
            view: ImageView,
            imageUrl: String?,
            width: Int = 0,
            height: Int = 0,
            placeholder: Int? = null,
            drawable: Drawable? = null,
            progressBar: ProgressBar? = null,
            symbolsName: String? = null,
            color: String? = null,
            isResize: Boolean? = null,
            requestOptions: RequestOptions? = null,
            blurTransformation: BlurTransformation? = null,
            listener: OnAssetsReloadListener?
        ) {
            // The request manager is bound to App.context, not to an Activity. The load is
            // therefore not paused or cleared with a screen's lifecycle.
            val glide = Glide.with(App.context)
            // Load the image with Glide
            val request = glide
                .load(
                    if (imageUrl.isNullOrEmpty()) imageUrl else getUrlWithHeaders(imageUrl)
                )
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Every root cause is handled in turn, so a failure with several causes
                        // can trigger more than one refresh or avatar redraw.
                        val rootCauses = e?.rootCauses
                        rootCauses?.forEach {
                            if (it is HttpException) {
                                Timber.d("ImageLoader - loadImage - errCode: " + it.statusCode + ", ImagePath: " + imageUrl)
                                // A 403 is treated as an expired credential. It asks ApiHelper for
                                // a new token with this view and listener instead of drawing the
                                // fallback. Other HTTP codes fall through to the avatar symbol.
                                if (it.statusCode == 403) {
                                    ApiHelper.requestUpdateToken(
                                        imageView = view,
                                        onAssetsReloadListener = listener
                                    )
                                } else {
                                    // The avatar symbol is drawn only when both the name and the
                                    // colour are known. Without a colour, the failure leaves
                                    // whatever Glide shows.
                                    if (symbolsName != null && color != null) {
                                        loadAvatarSymbol(
                                            context = App.context,
                                            userName = symbolsName,
                                            colour = color,
                                            ivAvatar = view,
                                            progressBar = progressBar,
                                            width = width,
                                            height = height
                                        )
                                    }
                                }
                            } else if (symbolsName != null && color != null) {
                                // Non-HTTP failures, such as a decode error or a missing host, use
                                // the same avatar fallback as non-403 HTTP errors.
                                loadAvatarSymbol(
                                    context = App.context,
                                    userName = symbolsName,
                                    colour = color,
                                    ivAvatar = view,
                                    progressBar = progressBar,
                                    width = width,
                                    height = height
                                )
                            }
                        }
                        if (symbolsName == null || color == null) {
                            progressBar?.gone()
                        }
                        // Returning false lets Glide go on to apply the request's error drawable
                        // to the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        view.visible()
                        progressBar?.gone()
                        (drawable as? CircularProgressDrawable)?.stop()
                        // Returning false lets Glide set the resource into the ImageView itself.
                        // This callback only toggles visibility.
                        return false
                    }
                })

            // The options are applied to this request only, before the per-request placeholder
            // and size below.
            requestOptions?.let { options ->
                // Customize request options for the image loading
                request.apply(options)
            }
            // The same resource serves as the loading placeholder and the error image.
            placeholder?.let {
                request.error(it)
                request.placeholder(it)
            }
            // Both placeholder forms may be set. The drawable is applied last, so it replaces the
            // resource placeholder and error when both are given.
            drawable?.let {
                request.error(it)
                request.placeholder(it)
            }
            blurTransformation?.let { request.transform(it) }
            // Any non-null isResize applies the override, false included. With the default width
            // and height of 0, the override is (0, 0).
            isResize?.let { request.override(width, height) }

            // When the refresh token is expired, the request is never started. The view only gets
            // the placeholder resource, if one was given, and a drawable placeholder is not
            // applied.
            if (!ApiHelper.isRefreshTokenExpired(imageView = view, onAssetsReloadListener = listener)) {
                // Into the specified ImageView
                request.into(view)
            } else {
                placeholder?.let {
                    //Set placeholder at error case (for the valid host url)
                    try {
                        // setImageResource throws if the id does not resolve to a drawable. The
                        // exception is logged so that a bad id does not crash the caller.
                        view.setImageResource(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.d("ImageLoader - loadImage - errMessage: ${e.message}")
                    }
                }
            }
        }

        @JvmStatic
        fun getDefaultCircularDrawable(): CircularProgressDrawable {
            return CircularProgressDrawable(App.context).apply {
                strokeWidth = 5f
                centerRadius = 30f
                // BlendModeColorFilter exists from API 29 (Q). Older versions fall back to the
                // PorterDuff colour filter with the accent colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    colorFilter = BlendModeColorFilter(
                        ContextCompat.getColor(App.context, R.color.colorAccent),
                        BlendMode.SRC_ATOP
                    )
                } else {
                    setColorFilter(
                        ContextCompat.getColor(App.context, R.color.colorAccent),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                // The spinner is started here so it animates while shown as a placeholder. Each
                // call returns a new, already running drawable.
                start()
            }
        }

        @JvmStatic
        private fun getRequestOptions(
            width: Int,
            height: Int,
            isResize: Boolean
        ): RequestOptions {
            return RequestOptions().apply {
                if (isResize) {
                    override(width, height)
                } else {
                    dontTransform()
                }
                // dontTransform runs in both branches, so isResize changes only whether the size
                // override is set.
                dontTransform()
                dontAnimate()
            }
        }

        @JvmStatic
        private fun getAvatarRequestOptions(
            width: Int,
            height: Int,
            isResize: Boolean
        ): RequestOptions {
            // Unlike the other option builders, this keeps Glide's default transformations and
            // adds the avatar background colour as placeholder and error.
            return RequestOptions().apply {
                if (isResize) {
                    override(width, height)
                }
                dontAnimate()
                placeholder(R.color.avatarBackground)
                error(R.color.avatarBackground)
            }
        }

        @JvmStatic
        private fun getCenterCropRequestOptions(
            width: Int,
            height: Int,
            placeholder: Int?
        ): RequestOptions {
            return RequestOptions().apply {
                // The override applies only when both sides are non-zero. For example, (300, 0)
                // loads at the source size.
                if (width != 0 && height != 0) {
                    override(width, height)
                } else {
                    dontTransform()
                }
                dontTransform()
                centerCrop()
                dontAnimate()
                placeholder?.let {
                    placeholder(it)
                    error(it)
                }
            }
        }

        /**
         * This function is used to load the image from a local file.
         * @param filePath path of the file which has to be loaded.
         * @param imageView ImageView in which the image has to be loaded.
         */
        @JvmStatic
        fun loadLocalImage(filePath: String?, width: Int, height: Int, imageView: ImageView?) {
            imageView?.let { iv ->
                try {
                    filePath?.let {
                        val file = File(filePath)
                        // A null path or a missing file does nothing, and the ImageView keeps its
                        // previous image.
                        if (file.exists()) {
                            val glide = Glide.with(App.context)
                            // Local files bypass the token check and URL headers that network
                            // loads go through.
                            glide.load(file).apply(
                                getAvatarRequestOptions(
                                    width,
                                    height,
                                    true
                                )
                            ).placeholder(R.drawable.no_image).error(R.drawable.no_image)
                                .listener(LoadLocalImageRequestListener())
                                .into(iv)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * This function is used to load the image which has the fixed dimen.
         * @param imageView ImageView in which the image has to be loaded.
         * @param imageUrl is the url of the image which has to be loaded in this imageview.
         * @param progressBarImage used to show the progress bar when the image is loading.
         * @param width width to resize the image.
         * @param height height to resize the image.
         */
        @JvmStatic
        fun loadConciergeImage(
            imageView: ImageView?,
            imageUrl: String,
            progressBarImage: ProgressBar?,
            width: Int,
            height: Int,
            resize: Boolean,
            isLoadOnList: Boolean = false,
            listener: OnAssetsReloadListener? = null
        ) {
            // The concierge default image is set both through the options and as a per-request
            // placeholder and error.
            imageView?.let {
                if (isLoadOnList) {
                    loadListImage(
                        view = it,
                        imageUrl = imageUrl,
                        width = width,
                        height = height,
                        progressBar = progressBarImage,
                        placeholder = R.drawable.concierge_default_image,
                        requestOptions = getConciergeRequestOptions(
                            width,
                            height,
                            resize
                        ),
                        listener = listener
                    )
                } else {
                    loadDetailImage(
                        imageView = it,
                        imageUrl = imageUrl,
                        width = width,
                        height = height,
                        progressBar = progressBarImage,
                        placeholder = R.drawable.concierge_default_image,
                        requestOptions = getConciergeRequestOptions(
                            width,
                            height,
                            resize
                        ),
                    )
                }
            }
        }

        /**
         * This function is used to build the request options for the concierge image.
         * @param width width to resize the image.
         * @param height height to resize the image.
         * @param resize is the bool which has been used to check to resize image or not.
         */
        private fun getConciergeRequestOptions(width: Int, height: Int, resize: Boolean): RequestOptions {
            return RequestOptions().apply {
                if (resize) {
                    override(width, height)
                } else {
                    dontTransform()
                }
                dontTransform()
                dontAnimate()
                placeholder(R.drawable.concierge_default_image)
                error(R.drawable.concierge_default_image)
            }
        }

        /**
         * This function is used to load the image as a bitmap.
         * @param imageUrl url of the image which has been used for loading.
         * @param width width to resize the image.
         * @param height height to resize the image.
         * @param isResize is the bool which has been used to check to resize image or not.
         * @param onBitmapLoadListener receives the loaded bitmap.
         */
        fun loadBitmapWithListener(
            imageUrl: String,
            width: Int,
            height: Int,
            isResize: Boolean = false,
            onBitmapLoadListener: OnBitmapLoadListener
        ) {
            // The listener keeps every argument so the bitmap load can be reissued later.
            val listener =
                LoadBitmapWithListenerReloadListener(imageUrl, width, height, isResize, onBitmapLoadListener)
            // There is no view here, so the token check is identified by "ASSET_IMAGE_BITMAP". The
            // same listener object is given to the check and to the target.
            if (!ApiHelper.isRefreshTokenExpired(null, "ASSET_IMAGE_BITMAP", listener))
                Glide.with(App.context)
                    .asBitmap()
                    .apply(getRequestOptions(width, height, isResize))
                    .load(if (imageUrl.isNullOrEmpty()) imageUrl else getUrlWithHeaders(imageUrl))
                    .into(LoadBitmapWithListenerTarget(listener, onBitmapLoadListener))
        }

        /**
         * The same bitmap load, reported to a Glide RequestListener.
         */
        fun loadBitmapWithListener(
            imageUrl: String,
            width: Int,
            height: Int,
            isResize: Boolean = false,
            requestListener: RequestListener<Bitmap?>
        ) {
            Glide.with(App.context)
                .asBitmap()
                .apply(getRequestOptions(width, height, isResize))
                .load(if (imageUrl.isNullOrEmpty()) imageUrl else getUrlWithHeaders(imageUrl))
                .listener(requestListener)
                .submit()
        }

        /**
         * @param context context to load the image into the imageView.
         * @param imageView ImageView in which the image has to be loaded.
         * @param imageUrl url of the image which has been used for loading.
         * @param isResize is the bool which has been used to check to resize image or not.
         * @param progressBar progressbar which need to be visible when image is loading.
         * @param blurRadius radius which has been used for blurring the image.
         * @param isLoadOnList If loading image in a list.
         * @param width width to resize the image.
         * @param height height to resize the image.
         */
        fun loadBlurImage(
            context: Context,
            imageUrl: String,
            width: Int,
            height: Int,
            isResize: Boolean = false,
            imageView: ImageView,
            progressBar: ProgressBar?,
            blurRadius: Float,
            isLoadOnList: Boolean = false,
            listener: OnAssetsReloadListener? = null
        ) {
            // A new BlurTransformation is created per call and applied through request.transform.
            if (isLoadOnList) {
                loadListImage(
                    view = imageView,
                    imageUrl = imageUrl,
                    progressBar = progressBar,
                    requestOptions = getRequestOptions(width, height, isResize),
                    blurTransformation = BlurTransformation(context, blurRadius),
                    listener = listener
                )
            } else loadDetailImage(
                imageView = imageView,
                imageUrl = imageUrl,
                progressBar = progressBar,
                requestOptions = getRequestOptions(width, height, isResize),
                blurTransformation = BlurTransformation(context, blurRadius)
            )
        }

        /**
         * This function is used to load the image into the imageview with uri.
         * @param context context to load the image into the imageView.
         * @param uri Uri of the image which has been used for loading.
         * @param imageView imageView in which the image has to be loaded.
         */
        fun loadUriWithGlide(context: Context?, imageView: ImageView, uri: Uri) {
            context?.let {
                // A shimmer with an 1800 ms cycle fades between alpha 0.7 and 0.6 while the URI
                // loads.
                val shimmer = Shimmer.AlphaHighlightBuilder()
                    .setDuration(1800)
                    .setBaseAlpha(0.7f)
                    .setHighlightAlpha(0.6f)
                    .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                    .setAutoStart(true)
                    .build()
                val shimmerDrawable = ShimmerDrawable().apply { setShimmer(shimmer) }
                // centerCrop fills the ImageView, and the app icon is shown if the URI cannot be
                // decoded.
                val requestOptions = RequestOptions().centerCrop().placeholder(shimmerDrawable)
                    .error(ContextCompat.getDrawable(context, R.drawable.icon))
                // Unlike the other loaders, this uses the caller's context, so the request follows
                // that context's lifecycle. A null context does nothing.
                Glide.with(it)
                    .load(uri)
                    .apply(requestOptions)
                    .into(imageView)
            }
        }

        /**
         * This function is used to provide the headers while loading the profile image which has been uploaded.
         * @param imageUrl url of the image which has been used for loading.
         */
        private fun getUrlWithHeaders(imageUrl: String) =
            if (App.dataManager.isActive == true) {
                // Valid endpoint becomes protected
                if (BaseUtil.isValidHostUrl(App.dataManager.baseUrl, imageUrl)) {
                    // Both values are decrypted lazily and then kept in the companion. A null
                    // result is not cached, so decryption is tried again on the next protected
                    // request. updateAuthToken and updateCookies replace these values directly.
                    authToken = authToken ?: TokenHelper.decryptData()
                    authCookies = authCookies ?: TokenHelper.decryptData(isCookies = true)

                    // Add necessary headers
                    val glideUrl = LazyHeaders.Builder().apply {
                        // Every request to the app's own host carries the platform header,
                        // whichever credential is sent.
                        addHeader("platform", BaseUtil.getPlatformInformation())

                        // A non-empty cookie string takes precedence: the request then carries a
                        // Cookie header and no Authorization header. The bearer token is sent only
                        // when no cookies are stored or decryption returned nothing.
                        if (authCookies.isNullOrEmpty()) {
                            // Authorization token
                            addHeader("Authorization", "Bearer $authToken")
                        } else {
                            authCookies?.let {
                                val cookieList = CookiesUtil.getCookiesList(it)
                                var cookieStr = ""
                                // Cookies are joined with ";" and no space. For example, cookies
                                // a=1 and b=2 give "a=1;b=2". An empty list leaves cookieStr
                                // empty, and an empty Cookie header is still added.
                                cookieList.forEach { cookie ->
                                    cookieStr = if (cookieStr.isEmpty())
                                        "${cookie.name}=${cookie.value}"
                                    else
                                        "$cookieStr;${cookie.name}=${cookie.value}"
                                }
                                addHeader(
                                    "Cookie", cookieStr
                                )
                            }
                        }
                    }.build()
                    GlideUrl(imageUrl, glideUrl)
                } else {
                    // URLs on other hosts get no headers, so credentials never leave the app's own
                    // host.
                    GlideUrl(imageUrl)
                }
            } else {
                // Headers are added only when isActive is exactly true. A null value is treated
                // like false.
                GlideUrl(imageUrl)
            }

        // Updates the stored auth token.
        fun updateAuthToken(authToken: String?) {
            // Passing null clears the cached token, so the next protected request decrypts it
            // again.
            this.authToken = authToken
        }

        // Updates the stored auth cookies.
        fun updateCookies(authCookies: String?) {
            // Passing null or an empty string makes the next protected request fall back to the
            // bearer token, unless decryption yields cookies.
            this.authCookies = authCookies
        }
    }

    /**
     * A bitmap load listener told of both outcomes in one call: the bitmap, or null on failure.
     */
    interface BitmapImageListener : OnBitmapLoadListener {
        fun onBitmapLoaded(bitmap: Bitmap?)

        override fun onBitmapSuccess(resource: Bitmap) = onBitmapLoaded(resource)

        override fun onBitmapError() = onBitmapLoaded(null)

        fun onBitmapError(drawable: Drawable?, e: GlideException?) = onBitmapLoaded(null)
    }

}
