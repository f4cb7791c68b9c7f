package common

import android.content.Context
import lorbevio.LorbeVioService
import session.SessionProvider

// Written by buying-stock2 for stock/detail's photo gallery (owner: misc; session 10): absent from the tree, only GalleryPhotoViewModel reads it.
/** The app's session service (its build environment, config URL...); null before the app has registered it. */
val Context.sessionProvider: LorbeVioService?
    get() = SessionProvider.getSession(this)
