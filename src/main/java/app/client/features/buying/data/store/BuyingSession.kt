package app.client.features.buying.data.store

/** The buying module's session holder that BuyingGlobals keeps; nothing reads a member of it yet. */
class BuyingSession
