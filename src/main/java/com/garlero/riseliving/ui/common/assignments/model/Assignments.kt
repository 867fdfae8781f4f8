/*
 * Stores one assignment as a Realm object keyed by id. The no-arg constructor sets every text
 * field to an empty string, gives it an empty custom-field list, and sets isResident to true, so
 * none of these start unset.
 */
package com.garlero.riseliving.ui.common.assignments.model

import com.garlero.riseliving.models.common.assignments.AssignmentCustomField
import com.garlero.riseliving.utils.TimeUtil

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Assignments : RealmObject {

  constructor() {
    firstname = ""
    lastname = ""
    message = ""
    expirationDate = ""
    created = ""
    assignmentCategory = ""
    profileImg = ""
    unitNumber = ""
    assignmentImage = ""
    type = ""
    customField1 = ""
    customField2 = ""
    customField3 = ""
    assignmentCustomFields = RealmList()
    isResident = true
  }

  @PrimaryKey
  var id: String? = null
  var firstname: String
  var lastname: String
  var message: String
  var expirationDate: String
  var created: String
  var assignmentCategory: String
  var profileImg: String
  var unitNumber: String
  var assignmentImage: String
  var type: String
  var customField1: String
  var customField2: String
  var customField3: String
  var isResident: Boolean
  var showLoading: Boolean = false


  var assignmentCustomFields: RealmList<AssignmentCustomField>

  /**
   * Joins the two names with one space, so two empty names give a lone space.
   */
  fun createdBy(): String = "$firstname $lastname"

  /**
   * An empty expirationDate yields an empty string without calling TimeUtil; any other value goes
   * through TimeUtil.getDateFromLists.
   */
  val expDate: String
    get() = if (expirationDate.isNotEmpty()) {
      TimeUtil.getDateFromLists(expirationDate)
    } else {
      ""
    }
}
