/*
 * Maps the forgot-password request both ways between request data and request entity, carrying
 * only username and email. executeMapping accepts null and returns null for it, while toSource
 * requires a non-null entity.
 */
package forgotpassword.mapper

import app.auth.forgotpassword.ForgotPasswordRequestData
import forgotpassword.ForgotPasswordRequestEntity
import mapper.ViewDataMapper
internal open class MessageMapper: ViewDataMapper<ForgotPasswordRequestEntity, ForgotPasswordRequestData> {

    override fun executeMapping(type: ForgotPasswordRequestData?): ForgotPasswordRequestEntity? = type?.run {
        ForgotPasswordRequestEntity(
            username = username,
            email = email
        )
    }

    fun toSource(type: ForgotPasswordRequestEntity): ForgotPasswordRequestData = with (type) {
        ForgotPasswordRequestData(
            username = username,
            email = email
        )
    }
}
