package au.com.sollatra.retailbasemodule.common.viewdata.detail.share

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/** Shares [url] under [title] through the system share sheet. */
class ShareVD(
    url: String? = null,
    val title: String? = null
) : ActionViewData(url = url)
