package truskin

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/** A page section that carries a takeover's sticky footer ad (the custom-rendering ad of the results page). */
interface TruskinFooterSource {
    val truskinFooterAd: NativeCustomFormatAd?
}
