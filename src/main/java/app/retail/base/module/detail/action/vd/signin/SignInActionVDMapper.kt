package app.retail.base.module.detail.action.vd.signin

import app.action.mapper.signin.SignInActionMapper
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.SignInActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter

/** The detail screen's converter of the sign-in action: its view data as SignInActionMapper builds it. */
class SignInActionVDMapper(
    private val mapper: SignInActionMapper = SignInActionMapper(TrackingViewDataMapper2())
) : Converter<ActionViewData, SignInActionData> {

    override fun convert(source: SignInActionData): ActionViewData = mapper.executeMapping(source) ?: ActionViewData(source.actionType)
}
