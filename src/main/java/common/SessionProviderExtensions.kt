package common

import android.content.Context
import sessionservice.SessionService
import session.SessionProvider

// Only GalleryPhotoViewModel reads it.
/** The app's session service (its build environment, config URL...); null before the app has registered it. */
val Context.sessionProvider: SessionService?
    get() = SessionProvider.getSession(this)
