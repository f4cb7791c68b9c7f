package au.com.sollatra.membershipmodule.ui.socialtoken.model

/** What the legacy sign-in screens get back from a Facebook sign-in: the legacy account API's social token answer. */
typealias SocialTokenDataView = app.auth.social.SocialTokenData
