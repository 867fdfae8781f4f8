/*
 * Holds one community news feed entry as a Realm object whose annotated fields Gson fills from the
 * JSON keys named in @SerializedName. Computed members turn the stored values into display text:
 * the first image URL, dates formatted through TimeUtil with a fallback, counts as strings, a
 * dollar price, and a test of whether the call-to-action button has enough data to show.
 * fetchPMApprovalStatus combines the approval status with the pending-edit flag into a single
 * integer code, and clone returns a blank item if copying fails.
 */
package com.garlero.riseliving.models.common.community.newsfeed

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Pdf
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult
import com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus
import com.garlero.riseliving.models.resident.common.community.polls.PollOptionData
import com.garlero.riseliving.models.resident.common.community.polls.PollResultData
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.PendingEditApprovalData
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NewsFeedItem : RealmObject() , Cloneable {

    /**
     * As the Realm primary key, two items with the same id map to one stored object.
     */
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String = ""

    @Expose
    @SerializedName("category")
    var category: Int = 0

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("is_multiple")
    var isMultiple: Boolean? = null

    @Expose
    @SerializedName("questions")
    var questions: String? = ""

    @Expose
    @SerializedName("users_id")
    var postOwnerId: String? = null

    @Expose
    @SerializedName("content")
    var content: String = ""

    @Expose
    @SerializedName("published_date")
    var publishedDate: String = ""

    @Expose
    @SerializedName("re_approval_data")
    var approvalData: PendingEditApprovalData? = null

    @Expose
    @SerializedName("created")
    var created: String = ""

    @Expose
    @SerializedName("contentUrl")
    var contentUrl: String? = null

    var isPending: Boolean = false

    var showLoading: Boolean = false

    var isLiked: Boolean = false

    var isCommentAllowed: Boolean = true

    var likesCount: Int = 0

    @Expose
    @SerializedName("comments_count")
    var commentsCount: Int = 0

    var isManagementUpdates: Boolean = false

    @Expose
    @SerializedName("cta_button_link")
    var ctaButtonLink: String? = null

    @Expose
    @SerializedName("cta_button_label")
    var ctaButtonLabel: String? = null

    @Expose
    @SerializedName("is_cta_button")
    var isCtaButton: Boolean = false

    @Expose
    @SerializedName("statistics")
    var statistics: Boolean? = null

    @Expose
    @SerializedName("results")
    var results: RealmList<PollResultData>? = null

    @Expose
    @SerializedName("options")
    var options: RealmList<PollOptionData>? = null

    /**
     * isAlreadyVoted treats any value above zero as a recorded vote, so the default 0 means the
     * user has not answered.
     */
    @Expose
    @SerializedName("polls_answers")
    var pollAnswer: Int = 0

    @Expose
    @SerializedName("polls_id")
    var pollId: String? = ""

    @Expose
    @SerializedName("property")
    var newsFeedPropertyId: NewsFeedPropertyId? = null

    @Expose
    @SerializedName("images")
    var images: RealmList<Image>? = null

    @Expose
    @SerializedName("pdfs")
    var pdfs: RealmList<Pdf>? = null

    @Expose
    @SerializedName("is_unit_restricted")
    var isUnitRestricted: Boolean = false

    @Expose
    @SerializedName("like_users_arr")
    var likedUserIdList: RealmList<String>? = null

    @Expose
    @SerializedName("is_sold")
    var isSold: Boolean = false

    @Expose
    @SerializedName("is_expired")
    var isExpired: Boolean = false

    @Expose
    @SerializedName("marketplace_category_id")
    var marketplaceCategoryId: String? = null

    @Expose
    @SerializedName("services_category_id")
    var servicesCategoryId: String? = null

    @Expose
    @SerializedName("marketplace_category_info")
    var marketPlaceCategoryInfo: MarketPlaceCategoryResult? = null

    @Expose
    @SerializedName("price")
    var price: Double = 0.0

    @Expose
    @SerializedName("is_edit_approval_required")
    var isEditApprovalPending: Boolean? = null

    @Expose
    @SerializedName("author")
    var author: UsersId? = null

    @Expose
    @SerializedName("pm_approval_status")
    var pmApprovalStatus: PmApprovalStatus? = null


    /**
     * Returns an empty string when images is null or empty, or when its first entry or that
     * entry's url is null. Later images are never consulted, even if the first one has no URL.
     */
    fun getNewsFeedImage(): String {
        var imageUrl = ""
        images?.let { list ->
            if (list.isNotEmpty()) {
                list[0]?.let { image ->
                    image.url?.let { imgUrl ->
                        imageUrl = imgUrl
                    }
                }
            }
        }
        return imageUrl
    }

    /**
     * Assigns the same defaults the property initializers already set, and runs on every
     * construction, including the fallback items built in clone.
     */
    init {
        id = ""
        title = ""
        content = ""
        created = ""
        publishedDate = ""
        questions = ""
        servicesCategoryId = ""
        pollId = ""
        isCommentAllowed = true
    }

    fun getPublishedDateInSleek(context: Context): String {
        // An empty publishedDate falls back to created, so an unpublished item with created set
        // still gets a date.
        return TimeUtil.getSleekDateFromLists(context, if (publishedDate.length > 0) publishedDate else created)
    }

    fun getCommentCount(): String {
        return commentsCount.toString()
    }

    fun getCreatedDateInSleek(context: Context): String {
        return TimeUtil.getSleekDateFromLists(context = context, date = created)
    }

    fun getLikeCount(): String {
        return likesCount.toString()
    }

    /**
     * Shows the button only when isCtaButton is true and both label and link are non-null and
     * non-empty. For example, a label with a null link hides the button.
     */
    val isCTAVisible: Boolean
        get() {
            if (this.isCtaButton && ctaButtonLabel?.isNotEmpty() == true && !this.ctaButtonLink.isNullOrEmpty()) {
                return true
            }
            return false
        }

    val marketPlacePrice: String
        get() = "$" + MathUtil.roundAndShowDouble(price, 2)


    val isManagementNewsFeed: Boolean
        get() {
            // Only categories 1 and 2 count as management items, so the default category 0 is not
            // one.
            return this.category == 2 || this.category == 1
        }

    val isAlreadyVoted: Boolean
        get() {
            return pollAnswer > 0
        }

    /**
     * Returns isApproved as given, except that 2 becomes 1 when isEditApprovalPending is true. For
     * example, isApproved 2 with a pending edit gives 1, and with a null or false flag gives 2. A
     * null status or a null isApproved gives 0.
     */
    fun fetchPMApprovalStatus() : Int {
        pmApprovalStatus?.let { status ->
            status.isApproved?.let { approvedState ->
                if (approvedState == 2 && isEditApprovalPending == true) {
                    return 1
                }
                return approvedState
            }
        }
        return 0
    }

    /**
     * If super.clone throws, a new default NewsFeedItem is returned instead, so callers receive an
     * item with empty fields rather than an exception.
     */
    public override fun clone(): NewsFeedItem {
        return try {
            super.clone() as NewsFeedItem
        } catch (e: CloneNotSupportedException) {
            NewsFeedItem()
        } catch (e: Exception) {
            NewsFeedItem()
        }
    }
}
