package au.com.sollatra.authentication.model

import java.io.Serializable

/**
 * An action the identity provider (Glide) is asked to run, passed to the authentication screen as
 * the "glideExecuteAction" extra: the kind of request (for example a re-authentication) and the
 * action to carry out once it succeeds.
 */
data class GlideExecutionAction(
    val requestType: GlideActionTypes,
    val action: GlideActions
) : Serializable
