package com.jalsalin.mobile.shared.ui.error

/**
 * An ad network failed to load or show an ad; [details] carries the network's own error report.
 */
class FuseAdViewPlatformException(
    val sourceError: Any,
    description: String?,
) : Exception(description) {
    val details: String get() = sourceError.toString()
}

/** An ad view was used in a state that does not allow the call. */
class FuseAdViewIllegalStateException(message: String) : IllegalStateException(message)

/** The zone exists but is not a full-screen zone. */
class FuseAdViewNotFullScreenException(zoneId: String) :
    Exception("Zone [$zoneId] is not a full-screen ad zone.")

/** The config holds no zone with this code. */
class FuseAdViewZoneNotFoundException(adCode: String) :
    Exception("Zone [$adCode] is not found in the config.")
