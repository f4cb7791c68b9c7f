package au.com.sollatra.basemodule

/** The session's tenant and settings (AppContext.SessionAuth, under the name the modules import). */
typealias SessionAuth = AppContext.SessionAuth
