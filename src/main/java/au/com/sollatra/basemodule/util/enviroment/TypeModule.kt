package au.com.sollatra.basemodule.util.enviroment

/**
 * The endpoints and SDK keys the environment settings give a value for (EnvironmentManager.getUrl
 * resolves each for the selected environment).
 */
enum class TypeModule {
    RETAIL_API,
    BASE_API,
    CONFIG_API,
    NEW_CONFIG_API,
    DEEPLINK_API,
    HELPME_CHOOSE_API,
    HELPME_CHOOSE_BASE_API,
    SELL_API,
    GLOBAL_SELL_API,
    CONTEXTUAL_PROMPT_API,
    MEMBERSHIP_BASE_API,
    GLOBAL_AUTH_API,
    GLOBAL_PROFILE_API,
    MY_ACCOUNT_API,
    SWRVE_APP_ID,
    SWRVE_API_KEY,
    OPTIMIZELY_API_KEY,
    MERLIN_API,
    MERLIN_API_BELLO,
    MERLIN_API_EDITORIAL,
    MERLIN_API_SEARCH,
    MERLIN_API_STOCK_DETAILS,
    MERLIN_API_ENQUIRY,
    MERLIN_API_GALLERY,
    MERLIN_API_SELL_LANDING,
    MERLIN_API_MEMBERSHIP_JOURNEY,
    MERLIN_API_MEMBERSHIP_FUEL,
    MERLIN_API_INBOX,
    MERLIN_API_NOTIFICATIONS,
    MERLIN_API_SAVED_CARS
}
