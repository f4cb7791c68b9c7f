/*
 * Maps a PostCodeSource to view data that carries only its post code. Null input gives a null
 * result.
 */
package postcode.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.buyingmodule.ui.stock.postalCode.model.PostCodeViewData
import postcode.PostCodeSource

class PostCodeMapper : DataMapper<PostCodeViewData, PostCodeSource> {
    override fun executeMapping(type: PostCodeSource?): PostCodeViewData? {
        if (type != null) {
            return PostCodeViewData(type.getPostCode())
        }
        return null
    }
}
