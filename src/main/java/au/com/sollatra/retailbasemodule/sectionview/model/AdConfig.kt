package au.com.sollatra.retailbasemodule.sectionview.model

// app.ui.common.AdSlotLoader/AdLoadCallback name the custom-format ad slot under this package; it is the one of
// retailbasemodule.ads.customrendering.
typealias AdConfig = au.com.sollatra.retailbasemodule.ads.customrendering.AdConfig
