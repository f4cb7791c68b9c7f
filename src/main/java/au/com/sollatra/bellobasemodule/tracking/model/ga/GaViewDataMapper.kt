package au.com.sollatra.bellobasemodule.tracking.model.ga

/** The GA (Universal Analytics) part of the tracking mapper; the inbox's tracking blocks carry none. */
class GaViewDataMapper
