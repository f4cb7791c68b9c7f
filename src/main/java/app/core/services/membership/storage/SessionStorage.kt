package app.core.services.membership.storage

import android.content.Context
import au.com.sollatra.basemodule.util.session.SessionKeys

/** The member's tag name stored with the session under SessionKeys' TAG_NAME, or "" when none is stored. */
fun Context.getValueOrEmpty(): String =
    getSharedPreferences("session_preferences", Context.MODE_PRIVATE)
        .getString(SessionKeys.keys.tagNameKey, null).orEmpty()
