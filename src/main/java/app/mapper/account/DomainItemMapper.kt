package app.mapper.account

import au.com.sollatra.basemodule.util.DataMapper
import auth.model.SignInRequestEntity
import auth.view.SignInRequestDataView
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Mapper object - Transform [SignInRequestEntity] into [SignInRequestDataView]
 */
@Instrumented
open class DomainItemMapper: DataMapper<SignInRequestDataView, SignInRequestEntity> {
    /**
     * A null request maps to null. Otherwise the password, deviceId and username fields are
     * copied unchanged.
     */
    override fun executeMapping(type: SignInRequestEntity?): SignInRequestDataView? {
        return if (type!=null) {
            SignInRequestDataView(
                password = type.password,
                deviceId = type.deviceId,
                username = type.username
            )
        } else {
            null
        }
    }
}
