package au.com.sollatra.bellobasemodule.tracking.model.bi

/** The BI part of the tracking mapper; the inbox's tracking blocks carry none. */
class BiViewDataMapper
