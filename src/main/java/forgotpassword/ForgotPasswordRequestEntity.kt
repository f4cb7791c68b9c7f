package forgotpassword

/**
 * Model entity data class for forgotPasswordRequest.
 *
 */
internal data class ForgotPasswordRequestEntity(
    val username: String?,
    val email: String?
)
