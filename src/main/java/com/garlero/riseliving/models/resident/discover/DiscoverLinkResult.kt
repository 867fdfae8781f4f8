/*
 * Models a Realm-persisted discover entry that is either a category or a web link, and derives
 * display values from whichever fields are filled. Title and subtitle prefer the category text and
 * fall back to the link text. setDiscoverPdfTitle and setDiscoverProfileImage copy values from the
 * pdf and image lists into plain fields that stay null until those methods are called.
 * getPlaceHolderDrawable picks a drawable by link type.
 */
package com.garlero.riseliving.models.resident.discover

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Pdf
import io.realm.RealmList
import io.realm.RealmObject

open class DiscoverLinkResult : RealmObject() {

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("app_link_url")
    @Expose
    var appLinkUrl: String? = null

    @SerializedName("link_type")
    @Expose
    var linkType: Int? = null

    @SerializedName("link_title")
    @Expose
    var linkTitle: String? = null

    @SerializedName("link_subtitle")
    @Expose
    var linkSubtitle: String? = null

    @SerializedName("link_email")
    @Expose
    var linkEmail: String? = null

    @SerializedName("link_phone")
    @Expose
    var linkPhone: String? = null

    @SerializedName("title")
    @Expose
    var categoryTitle: String? = null

    @SerializedName("subtitle")
    @Expose
    var categorySubTitle: String? = null

    @SerializedName("description")
    @Expose
    var categoryDescription: String? = null

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("pdfs")
    @Expose
    var pdfs: RealmList<Pdf>? = null

    /**
     * These unannotated fields get no value from JSON; only the setter methods below and callers
     * fill them.
     */
    var pdfTitle: String? = null

    var pdfUrl: String? = null

    var profileImage: String? = null

    var showLoading: Boolean = false

    // Function to check if it's category or webLink data
    val discoverTitle: String? get() {
        // An empty string counts as missing, so categoryTitle "" with linkTitle "Gym" yields
        // "Gym".
        return if (this.categoryTitle.isNullOrEmpty()) this.linkTitle else this.categoryTitle
    }

    // Function to check if it's category or webLink data
    fun getDiscoverSubTitle(): String? {
        return if (this.categorySubTitle.isNullOrEmpty()) this.linkSubtitle else this.categorySubTitle
    }

    // Function to check if it's category or webLink data
    fun isDiscoverCategory(): Boolean {
        // Uses the same test as the title fallback, so an entry counts as a category exactly when
        // its own title wins.
        return !this.categoryTitle.isNullOrEmpty()
    }

    // Function to set discover pdf url and title from the first pdf
    fun setDiscoverPdfTitle() {
        if (!this.pdfs.isNullOrEmpty()) {

            val pdf = this.pdfs?.get(0)
            if (pdf != null) {
                this.pdfUrl = pdf.url
                this.pdfTitle = pdf.pdfTitle
            }
        }
    }

    // Function to set discover profile image
    fun setDiscoverProfileImage() {
        if (!this.images.isNullOrEmpty()) {
            // An image flagged isProfile wins; otherwise the first image's url is used, and a
            // profileImage already set is kept when no image is flagged.
            this.images?.find { it.isProfile }?.let { this.profileImage = it.url }
            if (this.profileImage.isNullOrEmpty()) {
                this.images?.get(0)?.url?.let { this.profileImage = it }
            }
        }
    }

    // Function to set discover place holder image for the link type
    fun getPlaceHolderDrawable(): Int {
        return when {
            this.linkType == 4 -> R.drawable.ic_mail_placeholder
            this.linkType == 5 -> R.drawable.ic_call_placeholder
            // Types 1, 2 and 6 share the link placeholder; a null or unknown type gets the event
            // thumbnail.
            this.linkType == 1 || this.linkType == 2 || this.linkType == 6 -> R.drawable.link_placeholer
            this.linkType == 3 -> R.drawable.ic_pdf_placeholder
            else -> R.drawable.event_thumbnail
        }
    }
}
