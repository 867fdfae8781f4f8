/*
 * Holds one client record as an immutable, Java-serializable value with one constructor property
 * per field, names kept in PascalCase, where the specific types of many fields are left open as
 * Any.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model

import java.io.Serializable

/**
 * Every property is a non-null val, so each must be supplied at construction. Java serialization
 * of an instance succeeds only if the objects actually held in the Any-typed fields, the
 * CustomClientFields list and Liability are themselves Serializable. The generated equals,
 * hashCode and copy cover all properties.
 */
data class MindbodyClient(
    val AccountBalance: Int,
    val Action: String,
    val Active: Boolean,
    val AddressLine1: Any,
    val AddressLine2: Any,
    val AppointmentGenderPreference: String,
    val BirthDate: String,
    val City: Any,
    val ClientCreditCard: Any,
    val ClientIndexes: Any,
    val ClientRelationships: Any,
    val Country: String,
    val CreationDate: String,
    val CustomClientFields: List<Any>,
    val Email: String,
    val EmergencyContactInfoEmail: Any,
    val EmergencyContactInfoName: Any,
    val EmergencyContactInfoPhone: Any,
    val EmergencyContactInfoRelationship: Any,
    val FirstAppointmentDate: Any,
    val FirstName: String,
    val Gender: Any,
    val HomeLocation: Any,
    val HomePhone: Any,
    val Id: String,
    val IsCompany: Boolean,
    val IsProspect: Boolean,
    val LastFormulaNotes: Any,
    val LastModifiedDateTime: String,
    val LastName: String,
    val Liability: MindbodyLiability,
    val LiabilityRelease: Boolean,
    val MembershipIcon: Int,
    val MiddleName: Any,
    val MobilePhone: Any,
    val MobileProvider: Any,
    val Notes: Any,
    val PhotoUrl: Any,
    val PostalCode: Any,
    val ProspectStage: Any,
    val RedAlert: Any,
    val ReferredBy: Any,
    val SalesReps: Any,
    val SendAccountEmails: Boolean,
    val SendAccountTexts: Boolean,
    val SendPromotionalEmails: Boolean,
    val SendPromotionalTexts: Boolean,
    val SendScheduleEmails: Boolean,
    val SendScheduleTexts: Boolean,
    val State: String,
    val Status: Any,
    val UniqueId: Int,
    val WorkExtension: Any,
    val WorkPhone: Any,
    val YellowAlert: Any
) : Serializable
