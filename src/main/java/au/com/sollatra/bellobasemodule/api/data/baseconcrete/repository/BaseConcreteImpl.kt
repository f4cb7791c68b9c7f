package au.com.sollatra.bellobasemodule.api.data.baseconcrete.repository

/** The dynamic URL calls through the Retrofit service: the app's ApiServiceAdapter, under the name the inbox module gives it. */
typealias BaseConcreteImpl = app.api.ApiServiceAdapter
