package app.auth

import app.model.ContentPartialValues
import com.sollatra.torq_android_shared.domain.mapper.auth.TQAuthViewData

/**
 * Maps the auth requirement of an action (the content partial shown to ask for sign-in and its
 * values) to the view data the TORQ widgets carry. A null auth maps to null.
 */
open class AuthMapper {

    fun mapAuth(auth: ContentPartialValues?): TQAuthViewData? = auth?.let {
        TQAuthViewData(it.contentPartialId, it.values)
    }
}
