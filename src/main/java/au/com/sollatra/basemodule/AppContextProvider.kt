package au.com.sollatra.basemodule

/** The application for code without a Context of its own (AppContextHolder, under this name too). */
typealias AppContextProvider = AppContextHolder
