package enquirymap

import java.io.Serializable

/**
 * The body of an enquiry post, under the service's short keys: the contact's details, the message,
 * the seller's opt-in and id values the enquiry action carries, the ticked options (finance,
 * inspection, trade-in, test drive) and the preferred contact times; the enquiry form dialog's
 * contact (name, email, phone) and the id of the enquiry it posts; proximityConfirmed once the
 * user confirmed the proximity check (the request is then sent again).
 */
data class EnquiryMapData(
    val optin: Boolean? = null,
    val mobile: String? = null,
    val msg: String? = null,
    val n: String? = null,
    val e: String? = null,
    val m: String? = null,
    val buy: String? = null,
    val pc: String? = null,
    val p: String? = null,
    val nf: Boolean? = null,
    val a: String? = null,
    val t: Boolean? = null,
    val ti: Boolean? = null,
    val tat: Boolean? = null,
    val cTime: HashMap<String, Boolean>? = null,
    val enquiryId: String? = null,
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    var proximityConfirmed: Boolean? = null
) : Serializable
