/*
 * Models one staff record read by Gson from JSON whose keys are capitalized, and implements
 * Serializable so a whole record can be written with Java serialization.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property takes its value from the JSON key named in its annotation; FirstName is also read
 * from a lowercase "firstName" key. Gson fills fields typed Any with whatever JSON value it finds,
 * such as a string, number, map or null. Gson also skips Kotlin's null checks, so a key missing
 * from the JSON can leave a non-null String property null at runtime. Java serialization of a
 * record succeeds only if every value in the Any and List<Any> fields is itself serializable.
 */
data class Staff(
    @SerializedName("Address") val address: String,
    @SerializedName("AlwaysAllowDoubleBooking") val alwaysAllowDoubleBooking: Boolean,
    @SerializedName("AppointmentInstructor") val appointmentInstructor: Boolean,
    @SerializedName("Appointments") val appointments: List<Any>,
    @SerializedName("Availabilities") val availabilities: List<Any>,
    @SerializedName("Bio") val bio: String,
    @SerializedName("City") val city: String,
    @SerializedName("ClassAssistant") val classAssistant: Boolean,
    @SerializedName("ClassAssistant2") val classAssistant2: Boolean,
    @SerializedName("ClassTeacher") val classTeacher: Boolean,
    @SerializedName("Country") val country: String,
    @SerializedName("Email") val email: Any,
    @SerializedName("EmpID") val empID: Any,
    @SerializedName("EmploymentEnd") val employmentEnd: Any,
    @SerializedName("EmploymentStart") val employmentStart: Any,
    @SerializedName(value = "FirstName", alternate = ["firstName"]) val firstName: String,
    @SerializedName("HomePhone") val homePhone: Any,
    @SerializedName("Id") val id: Int,
    @SerializedName("ImageUrl") val imageUrl: String,
    @SerializedName("IndependentContractor") val independentContractor: Boolean,
    @SerializedName("IsMale") val isMale: Boolean,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("MobilePhone") val mobilePhone: Any,
    @SerializedName("Name") val name: String,
    @SerializedName("PostalCode") val postalCode: Any,
    @SerializedName("ProviderIDs") val providerIDs: Any,
    @SerializedName("Rep") val rep: Boolean,
    @SerializedName("Rep2") val rep2: Boolean,
    @SerializedName("Rep3") val rep3: Boolean,
    @SerializedName("Rep4") val rep4: Boolean,
    @SerializedName("Rep5") val rep5: Boolean,
    @SerializedName("Rep6") val rep6: Boolean,
    @SerializedName("SortOrder") val sortOrder: Int,
    @SerializedName("State") val state: String,
    @SerializedName("Unavailabilities") val unavailabilities: List<Any>,
    @SerializedName("WorkPhone") val workPhone: Any
): Serializable
