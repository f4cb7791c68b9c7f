package ids

/**
 * The membership module's numbers that the app reads through GlobalMembershipService (authState,
 * signUpCount, loginCount, sessionVersion): none is set anywhere, so each is 0, what its readers
 * fall back to without the service.
 */
object MembershipIds {
    const val auth = 0
    const val signUp = 0
    const val login = 0
    const val version = 0
}
