package au.com.sollatra.membershipmodule.ui.google.model

/** What the legacy sign-in screens get back from a Google sign-in: the legacy account API's social join answer. */
typealias GoogleSignInResult = socialresponse.SocialJoinResponse
