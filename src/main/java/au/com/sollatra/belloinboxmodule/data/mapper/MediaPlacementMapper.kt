/*
 * Builds the meeting SDK's MediaPlacement from the session's placement, passing each absent URL on
 * as an empty string.
 */
package au.com.sollatra.belloinboxmodule.data.mapper

import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionMediaPlacement
import com.amazonaws.services.chime.sdk.meetings.session.MediaPlacement

fun ChimeSessionMediaPlacement.toMediaPlacement(): MediaPlacement =
    MediaPlacement(audioFallbackUrl.orEmpty(), audioHostUrl.orEmpty())
