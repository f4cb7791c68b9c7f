/*
 * Finds a design colour by name, reading the matching DesignTokens property of the receiver and
 * returning its ColorSet, or null for an unknown name. Keys are the property names lowercased, and
 * since the names have no separators nothing else changes: foregroundOnDarkSubtle is found as
 * "foregroundondarksubtle". The function keeps no state, so the ColorSet returned comes from
 * whichever palette object it is called on.
 */
package app.theme.colors

/**
 * Matching is exact and case-sensitive, so callers must lowercase first: "backgroundCanvas",
 * "background_canvas" or " backgroundcanvas" give null, as does an empty string. A key that
 * matches never yields null, because every DesignTokens member is a non-null ColorSet, so null
 * here always means the name is not a token.
 */
fun DesignTokens.findDesignColor(color: String): ColorSet? {
    // One branch per DesignTokens member, in the interface's order; the order has no effect
    // because all keys are distinct string constants compared by equality. Example: "scrimstrong"
    // returns the receiver's scrimStrong, while "scrim" or "scrimstrong2" fall to else and return
    // null.
    return when(color) {
		"backgroundcanvas" -> backgroundCanvas
		"foregroundsuccessstrong" -> foregroundSuccessStrong
		"accentsecondarymuted" -> accentSecondaryMuted
		"foregroundondarksubtle" -> foregroundOnDarkSubtle
		"warningmuted" -> warningMuted
		"borderstrong" -> borderStrong
		"bordersubtle" -> borderSubtle
		"foregroundwarningreversed" -> foregroundWarningReversed
		"warningstrong" -> warningStrong
		"warningsubtle" -> warningSubtle
		"accentverystrong" -> accentVeryStrong
		"accentverysubtle" -> accentVerySubtle
		"transparent" -> transparent
		"backgroundwarningdefault" -> backgroundWarningDefault
		"foregrounddisabled" -> foregroundDisabled
		"accentsecondarydefault" -> accentSecondaryDefault
		"foregroundwarningstrong" -> foregroundWarningStrong
		"foregroundwarningsubtle" -> foregroundWarningSubtle
		"brandjasmine" -> brandJasmine
		"foregroundinfodefault" -> foregroundInfoDefault
		"foregroundstrong" -> foregroundStrong
		"foregroundsubtle" -> foregroundSubtle
		"foregroundextrasubtle" -> foregroundExtraSubtle
		"brandroyalblue" -> brandRoyalBlue
		"accentmuted" -> accentMuted
		"onaccentsecondarydefault" -> onAccentSecondaryDefault
		"accentsecondaryverystrong" -> accentSecondaryVeryStrong
		"accentsecondaryverysubtle" -> accentSecondaryVerySubtle
		"foregrounderrorreversed" -> foregroundErrorReversed
		"accentsecondaryemphasis" -> accentSecondaryEmphasis
		"backgroundsuccessdefault" -> backgroundSuccessDefault
		"warningdefault" -> warningDefault
		"foregroundemphasis" -> foregroundEmphasis
		"borderdiffused" -> borderDiffused
		"accentstrong" -> accentStrong
		"accentsubtle" -> accentSubtle
		"onbranddefault" -> onBrandDefault
		"foregroundsuccessreversed" -> foregroundSuccessReversed
		"foregroundwarningemphasis" -> foregroundWarningEmphasis
		"backgroundreversed" -> backgroundReversed
		"borderdisabled" -> borderDisabled
		"backgrounddiffused" -> backgroundDiffused
		"backgrounderrordefault" -> backgroundErrorDefault
		"backgroundsurface" -> backgroundSurface
		"accentemphasis" -> accentEmphasis
		"foregroundwarningmuted" -> foregroundWarningMuted
		"accentsecondarystrong" -> accentSecondaryStrong
		"accentsecondarysubtle" -> accentSecondarySubtle
		"foregroundondarkdisabled" -> foregroundOnDarkDisabled
		"black" -> black
		"backgrounddisabled" -> backgroundDisabled
		"white" -> white
		"foregroundinfostrong" -> foregroundInfoStrong
		"onaccentalt" -> onAccentAlt
		"shadowdefault" -> shadowDefault
		"brandtomato" -> brandTomato
		"foregrounderrorstrong" -> foregroundErrorStrong
		"foregroundinforeversed" -> foregroundInfoReversed
		"onaccentdisabled" -> onAccentDisabled
		"bordermuted" -> borderMuted
		"onaccentsecondarydisabled" -> onAccentSecondaryDisabled
		"foregroundwarningdefault" -> foregroundWarningDefault
		"scrimdefault" -> scrimDefault
		"onaccentsecondarymuted" -> onAccentSecondaryMuted
		"foregroundondarkmuted" -> foregroundOnDarkMuted
		"scrimstrong" -> scrimStrong
		"scrimsubtle" -> scrimSubtle
		"backgroundmuted" -> backgroundMuted
		"foregrounddefault" -> foregroundDefault
		"foregroundondarkdefault" -> foregroundOnDarkDefault
		"backgroundinfodefault" -> backgroundInfoDefault
		"foregroundsuccessdefault" -> foregroundSuccessDefault
		"accentdefault" -> accentDefault
		"branddefault" -> brandDefault
		"onaccentmuted" -> onAccentMuted
		"onaccentdefault" -> onAccentDefault
		"foregrounderrordefault" -> foregroundErrorDefault
		"borderdefault" -> borderDefault
		"foregroundreversed" -> foregroundReversed
		else -> null
	}
}
