package au.com.sollatra.retailbasemodule.sectionview.model

// Written by buying2 (owner: base; lead's grant, session 12): app.ui.common.AdSlotLoader/AdLoadCallback name the custom-format
// ad slot under this package; it is the one of retailbasemodule.ads.customrendering.
typealias AdConfig = au.com.sollatra.retailbasemodule.ads.customrendering.AdConfig
