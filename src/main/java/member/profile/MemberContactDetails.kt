/*
 * Holds a member's contact fields read from JSON by Gson, which sets the backing fields by
 * reflection, so the private setters leave them read-only to other Kotlin code.
 */
package member.profile

import com.google.gson.annotations.SerializedName

class MemberContactDetails {
    /**
     * Gson accepts "firstName" or "FirstName" when reading but always writes "firstName".
     */
    @SerializedName(value = "firstName", alternate = ["FirstName"])
    var firstName: String? = null
        private set

    @SerializedName(value = "lastName")
    var lastName: String? = null
        private set

    @SerializedName(value = "email", alternate = ["Email"])
    var email: String? = null
        private set

    @SerializedName(value = "phone")
    var phone: String? = null
        private set

    @SerializedName(value = "postcode", alternate = ["Postcode"])
    var postcode: String? = null
        private set

    @SerializedName(value = "memberTrackingId")
    var memberTrackingId: String? = null
        private set
}
