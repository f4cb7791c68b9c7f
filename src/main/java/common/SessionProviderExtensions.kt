package common

import android.content.Context
import lorbevio.LorbeVioService
import session.SessionProvider

// Only GalleryPhotoViewModel reads it.
/** The app's session service (its build environment, config URL...); null before the app has registered it. */
val Context.sessionProvider: LorbeVioService?
    get() = SessionProvider.getSession(this)
