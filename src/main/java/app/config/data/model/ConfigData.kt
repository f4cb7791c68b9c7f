package app.config.data.model

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.data.AppConfigResponse

/** The app config as ConfigViewModel hands it on: the config API's answer (AppConfigResponse). */
typealias ConfigData = AppConfigResponse
