package au.com.sollatra.basemodule.sectionview.genericbutton.model

/** The generic button section names the same button styles. */
typealias StylingButtonID = au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingButtonID
