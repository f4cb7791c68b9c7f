package au.com.sollatra.belloinboxmodule.model.util.tracking

/**
 * How registering this device for inbox pushes ended; the host app logs it.
 */
sealed class DeviceRegistrationStatus(val value: String) {
    object Success : DeviceRegistrationStatus("success")

    sealed class Failure(value: String) : DeviceRegistrationStatus(value) {
        /** The messages API refused the registration. */
        object APIFailure : Failure("apiFailure")

        /** No answer within the registration's time limit. */
        object TimedOut : Failure("timedOut")

        /** The app had no membership service to register with. */
        object MembershipServiceInstanceNull : Failure("membershipServiceInstanceNull")
    }
}
