/*
 * Implements the news-feed repository for community posts, polls and marketplace listings. Each
 * method turns a request object into a call on one of the two injected API interfaces and wraps
 * the outcome in Result. Every method switches to Dispatchers.IO and passes the call to
 * processNetworkCall or processNetworkCallWithErrorModel. It then returns Success with the parsed
 * body, or Failure from its catch block. No mutable state is shared; the Context only supplies the
 * fallback error string. Post creation, post editing and comment posting build multipart bodies: a
 * JSON "data" part followed by image parts.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.repository

import android.content.Context
import android.webkit.MimeTypeMap
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostDetailResponse
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostListResponse
import com.garlero.riseliving.models.common.community.newsfeed.DeleteNewsFeedResponse
import com.garlero.riseliving.models.common.community.newsfeed.EditNewsFeedRequest
import com.garlero.riseliving.models.common.marketplace.ErrorCommentData
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentListResponse
import com.garlero.riseliving.models.common.marketplace.MarketPlacePostCommentResponse
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusRequest
import com.garlero.riseliving.models.common.marketplace.MarketPlaceSoldStatusResponse
import com.garlero.riseliving.models.common.polls.SubmitPollAnswerRequest
import com.garlero.riseliving.models.resident.common.UpdateLikePostRequest
import com.garlero.riseliving.models.resident.common.community.newsfeed.AddEditNewsFeedResponse
import com.garlero.riseliving.models.resident.common.community.newsfeed.NewsFeedListRequest
import com.garlero.riseliving.models.resident.common.community.newsfeed.UpdateLikePostResponse
import com.garlero.riseliving.models.resident.common.community.polls.PollsDetailResponse
import com.garlero.riseliving.models.staff.CreateNewsRequest
import com.garlero.riseliving.models.staff.newsfeed.SubmitPollResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.exception.ApiException
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest
import com.garlero.riseliving.ui.common.community.newsfeed.INewsFeedRepository
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.processNetworkCallWithErrorModel
import com.garlero.riseliving.utils.BaseUtil
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * residentAPI handles the like and sold-status updates, and serverAPI handles every other call in
 * this class.
 */
class NewsFeedRepositoryImpl @Inject constructor(
    private val context: Context,
    private val residentAPI: ServerResidentAPI,
    private val serverAPI: ServerAPI,
) : INewsFeedRepository {

  /**
   * Sends a query map with the requested page and a fixed page size of 20, alongside the filter
   * arguments; for example, pageNumber 3 asks for posts 41 to 60. Note that myPost is passed as
   * the userId argument.
   */
  override suspend fun getNewsFeedPostList(newsFeedListRequest: NewsFeedListRequest): Result<CommunityPostListResponse> {
    return withContext(Dispatchers.IO) {
      val residentNewsFeedDataListResponse: CommunityPostListResponse?
      try {
        val queryMap = HashMap<String, Any>()
        queryMap["page"] = newsFeedListRequest.pageNumber
        queryMap["per_page"] = 20

        // Copies the ids into a new ArrayList; an empty source still passes an empty list rather
        // than null.
        val serviceCategoryIdList = ArrayList<String>()
        if (newsFeedListRequest.serviceCategoryId.isNotEmpty()) {
          for (serviceCategoryId in newsFeedListRequest.serviceCategoryId) {
            serviceCategoryIdList.add(serviceCategoryId)
          }
        }

        val responseCall = serverAPI.getNewsFeedPostList(hashMap = queryMap,
            category = serviceCategoryIdList,
            myLike = newsFeedListRequest.myLiked,
            myCommented = newsFeedListRequest.myCommented,
            userId = newsFeedListRequest.myPost,
            userTypeId = newsFeedListRequest.userTypeId,
            searchTitle = newsFeedListRequest.searchTitle,
            sortOrder = newsFeedListRequest.sortOrder,
            sortField = newsFeedListRequest.sortField)
        residentNewsFeedDataListResponse =
            processNetworkCall(context, responseCall)
      } catch (e: Exception) {
        // Any exception, including one raised by processNetworkCall, is rebuilt as a plain
        // Exception holding only its message, or the localized common_something_went_wrong text
        // when the message is null, so the original type and stack trace are lost.
        return@withContext Result.Failure(Exception(e.message
            ?: context.resources.getString(R.string.common_something_went_wrong)))
      }
      Result.Success(residentNewsFeedDataListResponse!!)
    }
  }

  /**
   * Unlike the list calls, this catches only ApiException and returns it unchanged, so the caller
   * keeps its fields; any other exception type escapes withContext to the caller.
   */
  override suspend fun getNewsFeedDetail(newsFeedId: String): Result<CommunityPostDetailResponse> {
    return withContext(Dispatchers.IO) {
      val communityPostDetailResponse: CommunityPostDetailResponse?
      try {
        val responseCall = serverAPI.getNewsFeedDetails(newsFeedId)
        communityPostDetailResponse =
            processNetworkCallWithErrorModel(context, responseCall)
      } catch (e: ApiException) {
        return@withContext Result.Failure(e)
      }
      Result.Success(communityPostDetailResponse!!)
    }
  }

  /**
   * The poll id goes into the path and the whole request object is also sent as the body.
   */
  override suspend fun submitPollAnswer(submitPollAnswerRequest: SubmitPollAnswerRequest): Result<SubmitPollResponse> {
    return withContext(Dispatchers.IO) {
      val submitPollResponse: SubmitPollResponse?
      try {
        submitPollResponse = processNetworkCall(context,
            serverAPI.submitPollAnswer(pollId = submitPollAnswerRequest.pollsId,
                body = submitPollAnswerRequest))
      } catch (e: Exception) {
        return@withContext Result.Failure(Exception(e.message
            ?: context.resources.getString(R.string.common_something_went_wrong)))
      }
      Result.Success(submitPollResponse!!)
    }
  }

  /**
   * Goes through residentAPI rather than serverAPI; errors are handled with the same
   * message-or-fallback wrapping.
   */
  override suspend fun updateNewsFeedLikeStatus(updateLikePostRequest: UpdateLikePostRequest): Result<UpdateLikePostResponse> {
    return withContext(Dispatchers.IO) {
      val updatePostResponse: UpdateLikePostResponse?
      try {
        val responseCall = residentAPI.updateLikePost(updateLikePostRequest)
        updatePostResponse =
            processNetworkCall(context, responseCall)
      } catch (e: Exception) {
        return@withContext Result.Failure(Exception(e.message
            ?: context.resources.getString(R.string.common_something_went_wrong)))
      }
      Result.Success(updatePostResponse!!)
    }
  }

  /**
   * Follows the same ApiException-only error handling as getNewsFeedDetail.
   */
  override suspend fun getPollDetail(pollId: String): Result<PollsDetailResponse> {
    return withContext(Dispatchers.IO) {
      val pollDetailResponse: PollsDetailResponse?
      try {
        val responseCall = serverAPI.getPollDetails(pollId)
        pollDetailResponse =
            processNetworkCallWithErrorModel(context, responseCall)
      } catch (e: ApiException) {
        return@withContext Result.Failure(e)
      }
      Result.Success(pollDetailResponse!!)
    }
  }

  /**
   * The multipart body starts with a "data" part holding addNewsFeedData serialized by
   * BaseUtil.toJson, then adds parts for each image keyed by its list position.
   */
  override suspend fun createNewsFeed(createNewsRequest: CreateNewsRequest): Result<AddEditNewsFeedResponse> {
    return withContext(Dispatchers.IO) {
      val addNewsFeedResponse: AddEditNewsFeedResponse?
      try {
        val multipartBodyArrayList = ArrayList<MultipartBody.Part>()
        //   data
        multipartBodyArrayList.add(MultipartBody.Part.createFormData("data",
            BaseUtil.toJson(createNewsRequest.addNewsFeedData)))
        //   add images
        val imageArrayList: ArrayList<Image> = createNewsRequest.imageList
        val mimeTypeMap = MimeTypeMap.getSingleton()
        // An image without a local file path is described by url, _id and is_deleted; one with a
        // path is uploaded as a file under images[i][url] with is_new. For example, [remote, local
        // "/x/a.png"] yields images[0][url], images[0][_id], images[0][is_deleted], then
        // images[1][url] carrying a.png as image/png, and images[1][is_new].
        imageArrayList.forEachIndexed { index: Int, image: Image ->
          if (image.filePath.isNullOrEmpty()) {
            multipartBodyArrayList.add(MultipartBody.Part.createFormData("images[$index][url]",
                image.url))
            multipartBodyArrayList.add(MultipartBody.Part.createFormData("images[$index][_id]",
                image.id))
            multipartBodyArrayList.add(MultipartBody.Part.createFormData("images[$index][is_deleted]",
                image.isDeleted.toString()))
          } else {
            // Reaching the else branch already means filePath is non-empty, so this check always
            // passes here.
            if (image.filePath != null) {
              val file = File(image.filePath!!)
              // The extension is the text after the last dot; with no dot, lastIndexOf gives -1
              // and the whole path is used. Whenever MimeTypeMap has no type for that text,
              // image/jpeg is sent.
              val ext: String = image.filePath!!.substring(image.filePath!!.lastIndexOf(".") + 1)
              val type = mimeTypeMap.getMimeTypeFromExtension(ext) ?: "image/jpeg"
              // asRequestBody reads the file when the request body is written, so the file must
              // still exist while the call runs.
              val requestBody = file.asRequestBody(type.toMediaTypeOrNull())

              multipartBodyArrayList.add(MultipartBody.Part.createFormData("images[$index][url]",
                  file.name,
                  requestBody))
              multipartBodyArrayList.add(MultipartBody.Part.createFormData("images[$index][is_new]",
                  image.isNew.toString()))
            }
          }
        }
        val responseCall = serverAPI.createNewsFeed(multipartBodyArrayList)
        addNewsFeedResponse =
            processNetworkCall(context, responseCall)
      } catch (e: Exception) {
        return@withContext Result.Failure(Exception(e.message
            ?: context.resources.getString(R.string.common_something_went_wrong)))
      }
      Result.Success(addNewsFeedResponse!!)
    }
  }

  /**
   * Differs from createNewsFeed in three ways: drawable images add no parts, is_deleted is sent
   * only when true, and the post id from editNewsFeedData goes into the path.
   */
  override suspend fun editNewsFeed(editNewsFeedRequest: EditNewsFeedRequest): Result<AddEditNewsFeedResponse> {
    return withContext(Dispatchers.IO) {
      val editNewsFeedResponse: AddEditNewsFeedResponse?
      try {
        val multipartBodyArrayList = ArrayList<MultipartBody.Part>()
        //   data
        multipartBodyArrayList.add(MultipartBody.Part.createFormData("data",
            BaseUtil.toJson(editNewsFeedRequest.editNewsFeedData)))
        //   add images
        val imageArrayList: ArrayList<Image> = editNewsFeedRequest.images
        val mimeTypeMap = MimeTypeMap.getSingleton()
        // The index is incremented for every image, skipped drawables included, so part keys
        // follow list positions and can have gaps: [remote, drawable, local] produces
        // images[0][...] and images[2][...] only.
        var index = 0
        imageArrayList.forEach { image: Image ->
          if (image.filePath.isNullOrEmpty() && !image.isDrawableImage) {
            multipartBodyArrayList.add(MultipartBody.Part.createFormData("images[$index][url]",
                image.url))
            multipartBodyArrayList.add(MultipartBody.Part.createFormData("images[$index][_id]",
                image.id))
            // takeIf passes only a true value, so a non-deleted image simply has no is_deleted
            // key.
            image.isDeleted.takeIf { it }?.let {
              multipartBodyArrayList.add(MultipartBody.Part.createFormData("images[$index][is_deleted]",
                  image.isDeleted.toString()))
            }
          } else {
            // The else branch is entered both for local files and for drawable images; this check
            // drops drawables so they contribute nothing.
            if (image.filePath != null && !image.isDrawableImage) {
              val file = File(image.filePath!!)
              val ext: String = image.filePath!!.substring(image.filePath!!.lastIndexOf(".") + 1)
              val type = mimeTypeMap.getMimeTypeFromExtension(ext) ?: "image/jpeg"
              val requestBody = file.asRequestBody(type.toMediaTypeOrNull())

              multipartBodyArrayList.add(MultipartBody.Part.createFormData("images[$index][url]",
                  file.name,
                  requestBody))
              multipartBodyArrayList.add(MultipartBody.Part.createFormData("images[$index][is_new]",
                  image.isNew.toString()))
            }
          }
          index += 1
        }
        // The same editNewsFeedData object supplies the path id here and is also serialized into
        // the "data" part.
        val responseCall =
            serverAPI.editNewsFeed(editNewsFeedRequest.editNewsFeedData.newsFeedId,
                multipartBodyArrayList)
        editNewsFeedResponse =
            processNetworkCall(context, responseCall)
      } catch (e: Exception) {
        return@withContext Result.Failure(Exception(e.message
            ?: context.resources.getString(R.string.common_something_went_wrong)))
      }
      Result.Success(editNewsFeedResponse!!)
    }
  }

  override suspend fun deleteNewsFeed(newsFeedId: String): Result<DeleteNewsFeedResponse> {
    return withContext(Dispatchers.IO) {
      val deleteNewsFeedResponse: DeleteNewsFeedResponse?
      try {
        val responseCall = serverAPI.deleteNewsFeed(newsFeedId)
        deleteNewsFeedResponse =
            processNetworkCall(context, responseCall)
      } catch (e: Exception) {
        return@withContext Result.Failure(Exception(e.message
            ?: context.resources.getString(R.string.common_something_went_wrong)))
      }
      Result.Success(deleteNewsFeedResponse!!)
    }
  }

  /**
   * The response is passed to Success as returned, without a non-null assertion, so the success
   * value can be null.
   */
  override suspend fun getMarketPlaceCategory(): Result<MarketPlaceCategoryResponse> {
    return withContext(Dispatchers.IO) {
      val marketPlaceCategoryResponse: MarketPlaceCategoryResponse?
      try {
        val responseCall = serverAPI.getMarketPlaceCategory()
        marketPlaceCategoryResponse =
            processNetworkCall(context, responseCall)
      } catch (e: Exception) {
        return@withContext Result.Failure(Exception(e.message
            ?: context.resources.getString(R.string.common_something_went_wrong)))
      }
      Result.Success(marketPlaceCategoryResponse)
    }
  }

  /**
   * Uses the same page and fixed page size of 20 as the news-feed list, but filters by propertyId,
   * integer categories and marketplace category ids.
   */
  override suspend fun getMarketPlaceList(newsFeedListRequest: NewsFeedListRequest): Result<CommunityPostListResponse> {
    return withContext(Dispatchers.IO) {
      val residentNewsFeedDataListResponse: CommunityPostListResponse?
      try {
        val queryMap = HashMap<String, Any>()
        queryMap["page"] = newsFeedListRequest.pageNumber
        queryMap["per_page"] = 20

        // The integer category list is always passed, and is empty when the request has none.
        val categoryList = ArrayList<Int>()
        if (newsFeedListRequest.category.isNotEmpty()) {
          for (category in newsFeedListRequest.category) {
            categoryList.add(category)
          }
        }

        // A null or empty marketPlaceCategoryId produces null instead of an empty list, so this
        // filter is passed differently from the category list above.
        val marketPlaceCategoryIdList: ArrayList<String>?
        if (newsFeedListRequest.marketPlaceCategoryId?.isNotEmpty() == true) {
          marketPlaceCategoryIdList = ArrayList()
          for (marketCategoryId in newsFeedListRequest.marketPlaceCategoryId) {
            marketPlaceCategoryIdList.add(marketCategoryId)
          }
        } else {
          marketPlaceCategoryIdList = null
        }

        val responseCall = serverAPI.getMarketPlaceList(queryMap,
            newsFeedListRequest.propertyId,
            categoryList,
            marketPlaceCategoryIdList,
            newsFeedListRequest.myPost,
            newsFeedListRequest.searchTitle,
            newsFeedListRequest.sortOrder, newsFeedListRequest.sortField)
        residentNewsFeedDataListResponse =
            processNetworkCall(context, responseCall)
      } catch (e: Exception) {
        return@withContext Result.Failure(Exception(e.message
            ?: context.resources.getString(R.string.common_something_went_wrong)))
      }
      Result.Success(residentNewsFeedDataListResponse!!)
    }
  }

  /**
   * commentId may be null and is forwarded as is to getMarketPlaceCommentsList.
   */
  override suspend fun getMarketPlaceSellerThread(
      marketPlaceId: String,
      commentId: String?
  ): Result<MarketPlaceCommentListResponse> {
    return withContext(Dispatchers.IO) {
      val residentMarketPlaceCommentListResponse: MarketPlaceCommentListResponse?
      try {
        val responseCall = serverAPI.getMarketPlaceCommentsList(marketPlaceId, commentId)
        residentMarketPlaceCommentListResponse =
            processNetworkCall(context, responseCall)
      } catch (e: Exception) {
        return@withContext Result.Failure(Exception(e.message
            ?: context.resources.getString(R.string.common_something_went_wrong)))
      }
      Result.Success(residentMarketPlaceCommentListResponse!!)
    }
  }

  /**
   * Uploads a marketplace comment as multipart. On success it tags the returned comment with the
   * request's unique id; on failure it returns ErrorCommentData carrying that same id, so either
   * outcome can be matched to the request.
   */
  override suspend fun postMarketPlaceComment(commentPostRequest: CommentPostRequest): Result<MarketPlacePostCommentResponse> {
    return withContext(Dispatchers.IO) {
      val postCommentResponse: MarketPlacePostCommentResponse?
      try {
        val multipartBodyArrayList = ArrayList<MultipartBody.Part>()
        //   data
        multipartBodyArrayList.add(MultipartBody.Part.createFormData("data",
            BaseUtil.toJson(commentPostRequest.commentPostData)))
        //   add images
        commentPostRequest.commentImagesList?.forEach { commentImageItem ->
          val mimeTypeMap = MimeTypeMap.getSingleton()
          val file = File(commentImageItem)
          val ext: String = commentImageItem.substring(commentImageItem.lastIndexOf(".") + 1)
          val type = mimeTypeMap.getMimeTypeFromExtension(ext) ?: "image/jpeg"
          val requestBody = file.asRequestBody(type.toMediaTypeOrNull())

          multipartBodyArrayList.add(MultipartBody.Part.createFormData("images",
              file.name,
              requestBody))
        }

        // contentId selects the marketplace post the comment belongs to.
        val responseCall = serverAPI.addMarketPlaceComment(commentPostRequest.contentId, multipartBodyArrayList)
        postCommentResponse =
            processNetworkCall(context, responseCall)
        // Only the last entry of groupCommentList receives commentPostUniqueId; a null commentData
        // or a null or empty list leaves the response untouched. Because this runs inside try, an
        // exception here also takes the ErrorCommentData path.
        postCommentResponse!!.commentData?.let { marketPlaceComment ->
          marketPlaceComment.groupCommentList?.let { marketPlaceCommentData ->
            if (marketPlaceCommentData.isNotEmpty()) {
              marketPlaceCommentData[marketPlaceCommentData.size - 1].commentPostUniqueId = commentPostRequest.commentPostUniqueId
            }
          }
        }
      } catch (e: Exception) {
        // Instead of a plain Exception, the failure holds the message (or the fallback string)
        // together with the request's commentPostUniqueId.
        val errorCommentData = ErrorCommentData()
        errorCommentData.errorMessage = e.message ?: context.resources.getString(R.string.common_something_went_wrong)
        errorCommentData.commentPostUniqueId = commentPostRequest.commentPostUniqueId
        return@withContext Result.Failure(errorCommentData)
      }
      // The response is wrapped as returned.
      Result.Success(postCommentResponse)
    }
  }

  /**
   * newsId is used as the path argument and the full request is also sent as the body, through
   * residentAPI. The success value is passed without a non-null assertion.
   */
  override suspend fun updateMarketPlaceSoldStatus(updateMarketPlaceSoldStatusRequest: MarketPlaceSoldStatusRequest):
      Result<MarketPlaceSoldStatusResponse> {
    return withContext(Dispatchers.IO) {
      val marketPlaceSoldStatusResponse: MarketPlaceSoldStatusResponse?
      try {
        val responseCall =
            residentAPI.updateMarketplaceSoldStatus(updateMarketPlaceSoldStatusRequest.newsId,
                updateMarketPlaceSoldStatusRequest)
        marketPlaceSoldStatusResponse =
            processNetworkCall(context, responseCall)
      } catch (e: Exception) {
        return@withContext Result.Failure(Exception(e.message
            ?: context.resources.getString(R.string.common_something_went_wrong)))
      }
      Result.Success(marketPlaceSoldStatusResponse)
    }
  }
}
