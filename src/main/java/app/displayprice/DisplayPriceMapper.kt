/*
 * Turns nullable display-price data into view data: a null input gives null, otherwise four text
 * fields are copied as they are and the post-info-awareness and dalsaVoSection parts are handed to
 * the two injected mappers.
 */
package app.displayprice

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.common.viewdata.displayprice.DisplayPriceViewData
import dc.ComplexTextSectionVDMapper
import g8.DisplayPriceData
import i00.PostInfoAwarenessVDMapper

class DisplayPriceMapper(
    private val postInfoAwarenessVDMapper: PostInfoAwarenessVDMapper,
    private val complexTextSectionVDMapper: ComplexTextSectionVDMapper
) : DataMapper<DisplayPriceViewData?, DisplayPriceData?> {

    override fun executeMapping(type: DisplayPriceData?): DisplayPriceViewData? {
        // Arguments are positional, so their order must match the DisplayPriceViewData
        // constructor.
        type?.let {
            return DisplayPriceViewData(
                it.title,
                it.price,
                it.subtitle,
                it.disclaimer,
                postInfoAwarenessVDMapper.executeMapping(it.postInfoAwareness),
                complexTextSectionVDMapper.executeMapping(it.dalsaVoSection),
            )
        }
        return null
    }
}
