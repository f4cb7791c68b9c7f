package signinviewdata

import java.io.Serializable

/** The answer to the email step: the member exists (go on to the password) or not (offer to join). */
abstract class AuthenticateUserViewData : Serializable {
    abstract val succeeded: Boolean
}
