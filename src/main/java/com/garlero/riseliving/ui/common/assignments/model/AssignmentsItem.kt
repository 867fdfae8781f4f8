/*
 * Maps one assignment from JSON through Gson. Each field names its JSON key in SerializedName and
 * carries Expose. Every field is nullable and defaults to null, so keys missing from the reply
 * stay null. Some links come twice, once as a nested object and once as a plain id string, such as
 * unit beside units_id and assignment_category beside assignment_category_id.
 */
package com.garlero.riseliving.ui.common.assignments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.AssignmentCategoryId
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField

open class AssignmentsItem {
  /**
   * Elements are typed Any, so what each element holds depends on the JSON that arrives.
   */
  @SerializedName("notify_id")
  @Expose
  var notifyId: List<Any>? = null

  @SerializedName("message")
  @Expose
  var message: String? = null

  @SerializedName("assignment_custom_fields")
  @Expose
  var assignmentCustomFields: List<AssignmentCustomField>? = null

  @SerializedName("status")
  @Expose
  var status: Boolean? = null

  @SerializedName("expiration_date")
  @Expose
  var expirationDate: String? = null

  @SerializedName("users_id")
  @Expose
  var usersId: String? = null

  /**
   * The key unit holds the nested object, while units_id below holds only the id string.
   */
  @SerializedName("unit")
  @Expose
  var units: UnitsId? = null

  @SerializedName("units_id")
  @Expose
  var unitsId: String? = null

  @SerializedName("assignment_category")
  @Expose
  var assignmentCategory: AssignmentCategoryId? = null

  @SerializedName("services_category_id")
  @Expose
  var servicesCategoryId: String? = null

  /**
   * The JSON key is _id, not id.
   */
  @SerializedName("_id")
  @Expose
  var id: String? = null

  @SerializedName("description")
  @Expose
  var description: String? = null

  @SerializedName("created")
  @Expose
  var created: String? = null

  @SerializedName("author")
  @Expose
  var author: UsersId? = null

  @SerializedName("resident_id")
  @Expose
  var residentId: String? = null

  @SerializedName("assignment_category_id")
  @Expose
  var assignmentCategoryId: String? = null

  @SerializedName("images")
  @Expose
  var images: List<Image>? = null

  @SerializedName("property_id")
  @Expose
  var propertyId: String? = null

  @SerializedName("service_number")
  @Expose
  var serviceNumber: String? = null
}
