package share

import app.search.ShareSourceData
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.common.viewdata.detail.share.ShareVD

// Used by DetailResultMapper.
/** Maps a page's share source to the share action the screens offer: its url under its title. */
open class ShareViewDataMapper : DataMapper<ShareVD, ShareSourceData> {
    override fun executeMapping(type: ShareSourceData?): ShareVD? =
        type?.let { ShareVD(url = it.url, title = it.title) }
}
