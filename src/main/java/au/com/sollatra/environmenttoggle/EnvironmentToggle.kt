/*
 * Keeps the backend host chosen for each of several API groups, and a chosen app environment, in
 * one private SharedPreferences file named after the app's package plus "EnvironmentToggle". When
 * the class loads, the companion object builds fixed catalogues: each module owns a list of
 * candidate APIData entries, and its init block fills those lists and registers the modules and
 * two environments. Instance setters write a chosen entry's hostname and name under a pair of
 * module-specific keys. The companion getters read that hostname back and, in debug builds only,
 * map it to a catalogue entry; a setter and getter pair works only while both use the same file
 * name and key.
 */
package au.com.sollatra.environmenttoggle

import android.content.Context

import au.com.sollatra.environmenttoggle.model.APIData
import au.com.sollatra.environmenttoggle.model.AppEnvironment
import au.com.sollatra.environmenttoggle.model.EnvironmentData
import au.com.sollatra.environmenttoggle.model.ModuleData

import java.util.ArrayList

/**
 * Holds no state of its own: lists come from the companion, and every choice lives in
 * SharedPreferences, so separate instances see the same data.
 */
public class EnvironmentToggle {
    /**
     * Returns the companion's list itself, so any change a caller makes to it is seen by every
     * instance and by later calls.
     */
    public fun getEnvironmentList(): ArrayList<EnvironmentData> {
        return appEnvironmentList
    }

    /**
     * Reads the value written by setCurrentAppEnvironment, which is an enum constant's name rather
     * than an EnvironmentData entry.
     */
    public fun getCurrentAppEnvironment(context: Context): String {
        val sharedPreferences =
            context.getSharedPreferences(context.packageName + "EnvironmentToggle", Context.MODE_PRIVATE)
        // When nothing has been stored yet, the default "Custom" is returned. The elvis fallback
        // keeps the return type non-null even though the platform types getString as nullable.
        val value: String? = sharedPreferences.getString("appEnvironment", "Custom")
        return value ?: ""
    }

    /**
     * Stores the enum's name, so renaming an AppEnvironment constant stops older saved values from
     * matching it.
     */
    public fun setCurrentAppEnvironment(context: Context, newEnvironmentName: AppEnvironment) {
        val sharedPreferences =
            context.getSharedPreferences(context.packageName + "EnvironmentToggle", Context.MODE_PRIVATE)
        // commit() writes synchronously before returning, so a getter called right afterwards,
        // even in a new process, reads the new value. Its Boolean result is not checked.
        sharedPreferences.edit()
            .putString("appEnvironment", newEnvironmentName.name)
            .commit()
    }

    /**
     * Like getEnvironmentList, this hands out the shared companion list, which holds the eight
     * modules in the order the init block adds them.
     */
    public fun getModuleList(): ArrayList<ModuleData> {
        return moduleList
    }

    /**
     * Writes under the key pair that getBaseAPIData reads; renaming either key here breaks the
     * round trip, and the getter silently falls back to the default.
     */
    public fun setBaseAPIData(context: Context, newAPI: APIData) {
        val sharedPreferences =
            context.getSharedPreferences(context.packageName + "EnvironmentToggle", Context.MODE_PRIVATE)
        // Only the hostname later decides which entry is selected, so two catalogue entries with
        // the same hostname resolve to whichever comes first in the module list.
        sharedPreferences.edit()
            .putString("baseAPIUrl", newAPI.hostname)
            .putString("baseAPIName", newAPI.name)
            .commit()
    }

    /**
     * Pairs with getDeeplinkAPIData through the "deeplinkAPIUrl" key; as with the other setters,
     * the entry passed in need not belong to MODULE_DEEPLINK.
     */
    public fun setDeeplinkAPIData(context: Context, newAPI: APIData) {
        val sharedPreferences =
            context.getSharedPreferences(context.packageName + "EnvironmentToggle", Context.MODE_PRIVATE)
        sharedPreferences.edit()
            .putString("deeplinkAPIUrl", newAPI.hostname)
            .putString("deeplinkAPIName", newAPI.name)
            .commit()
    }

    /**
     * Pairs with getHelpMeChooseAPIData through the "helpmechooseAPIUrl" key.
     */
    public fun setHelpMeChooseAPIData(context: Context, newAPI: APIData) {
        val sharedPreferences =
            context.getSharedPreferences(context.packageName + "EnvironmentToggle", Context.MODE_PRIVATE)
        sharedPreferences.edit()
            .putString("helpmechooseAPIUrl", newAPI.hostname)
            .putString("helpmechooseAPIName", newAPI.name)
            .commit()
    }

    /**
     * Pairs with getMembershipAuthAPIData through the "membershipauthAPIUrl" key.
     */
    public fun setMembershipAuthAPIData(context: Context, newAPI: APIData) {
        val sharedPreferences =
            context.getSharedPreferences(context.packageName + "EnvironmentToggle", Context.MODE_PRIVATE)
        sharedPreferences.edit()
            .putString("membershipauthAPIUrl", newAPI.hostname)
            .putString("membershipauthAPIName", newAPI.name)
            .commit()
    }

    /**
     * Pairs with getMembershipSavedAPIData through the "membershipsavedAPIUrl" key.
     */
    public fun setMembershipSavedAPIData(context: Context, newAPI: APIData) {
        val sharedPreferences =
            context.getSharedPreferences(context.packageName + "EnvironmentToggle", Context.MODE_PRIVATE)
        sharedPreferences.edit()
            .putString("membershipsavedAPIUrl", newAPI.hostname)
            .putString("membershipsavedAPIName", newAPI.name)
            .commit()
    }

    /**
     * Pairs with getRetailAPIData through the "retailAPIUrl" key. The retail module has four
     * candidate entries, the most of any module.
     */
    public fun setRetailAPIData(context: Context, newAPI: APIData) {
        val sharedPreferences =
            context.getSharedPreferences(context.packageName + "EnvironmentToggle", Context.MODE_PRIVATE)
        sharedPreferences.edit()
            .putString("retailAPIUrl", newAPI.hostname)
            .putString("retailAPIName", newAPI.name)
            .commit()
    }

    /**
     * Pairs with getRetailConfigAPIData through the "retailconfigAPIUrl" key.
     */
    public fun setRetailConfigAPIData(context: Context, newAPI: APIData) {
        val sharedPreferences =
            context.getSharedPreferences(context.packageName + "EnvironmentToggle", Context.MODE_PRIVATE)
        sharedPreferences.edit()
            .putString("retailconfigAPIUrl", newAPI.hostname)
            .putString("retailconfigAPIName", newAPI.name)
            .commit()
    }

    /**
     * Pairs with getSellAPIData through the "sellAPIUrl" key.
     */
    public fun setSellAPIData(context: Context, newAPI: APIData) {
        val sharedPreferences =
            context.getSharedPreferences(context.packageName + "EnvironmentToggle", Context.MODE_PRIVATE)
        sharedPreferences.edit()
            .putString("sellAPIUrl", newAPI.hostname)
            .putString("sellAPIName", newAPI.name)
            .commit()
    }

    /**
     * Its members are static from Java's view, so the getters below can be called without an
     * instance. Property initialisers and the init block run in source order when the class is
     * first used.
     */
    companion object {
        // Outside debug builds the default API is always used; otherwise the saved hostname
        // selects a known API, falling back to the default when nothing matches.
        public fun getBaseAPIData(context: Context, isDebug: Boolean): APIData {
            // Returns before preferences are opened, so in release use a value saved by a debug
            // session is ignored and no disk read happens.
            if (!isDebug) {
                return DEFAULT_BASE_API
            }

            // Starts from the default so that a saved hostname missing from the catalogue still
            // yields a usable entry.
            var selectedApiData = DEFAULT_BASE_API
            val sharedPreferences =
                context.getSharedPreferences(context.packageName + "EnvironmentToggle", Context.MODE_PRIVATE)
            // If nothing is saved, the default's own hostname is used. Because that default is
            // also the first entry in MODULE_BASE, the loop then selects it, giving the same
            // result as the non-debug path.
            val savedAPIUrl = sharedPreferences.getString("baseAPIUrl", DEFAULT_BASE_API.hostname)
            val savedAPIName = sharedPreferences.getString("baseAPIName", DEFAULT_BASE_API.name)

            // Scans the catalogue in insertion order and stops at the first equal hostname. For
            // example, if the saved value equals BASE_PRODUCTION_API's hostname, the first
            // iteration matches and breaks.
            for (apiData in MODULE_BASE.apiList) {
                // The comparison is exact and case-sensitive, so a hostname that differs only in
                // letter case or a trailing slash does not match and the default is kept.
                if (savedAPIUrl != null && savedAPIUrl.equals(apiData.hostname, ignoreCase = false)) {
                    selectedApiData = apiData
                    break
                }
            }
            return selectedApiData
        }

        /**
         * Convenience wrapper; it follows the same debug and fallback rules, since it only takes
         * hostname from getBaseAPIData's result.
         */
        public fun getBaseAPIHostname(context: Context, isDebug: Boolean): String {
            return this.getBaseAPIData(context, isDebug).hostname
        }

        /**
         * Same selection scheme as getBaseAPIData, but over MODULE_DEEPLINK with the
         * "deeplinkAPIUrl" key and DEFAULT_DEEPLINK_API as the fallback.
         */
        public fun getDeeplinkAPIData(context: Context, isDebug: Boolean): APIData {
            if (!isDebug) {
                return DEFAULT_DEEPLINK_API
            }
            var selectedApiData = DEFAULT_DEEPLINK_API
            val sharedPreferences =
                context.getSharedPreferences(context.packageName + "EnvironmentToggle", Context.MODE_PRIVATE)
            val savedAPIUrl = sharedPreferences.getString("deeplinkAPIUrl", DEFAULT_DEEPLINK_API.hostname)
            val savedAPIName = sharedPreferences.getString("deeplinkAPIName", DEFAULT_DEEPLINK_API.name)

            // DEFAULT_DEEPLINK_API is this list's first element, so a missing preference resolves
            // to it on the first iteration.
            for (apiData in MODULE_DEEPLINK.apiList) {
                if (savedAPIUrl != null && savedAPIUrl.equals(apiData.hostname, ignoreCase = false)) {
                    selectedApiData = apiData
                    break
                }
            }
            return selectedApiData
        }

        public fun getDeeplinkAPIHostname(context: Context, isDebug: Boolean): String {
            return this.getDeeplinkAPIData(context, isDebug).hostname
        }

        /**
         * Same selection scheme, over MODULE_HELPMECHOOSE with the "helpmechooseAPIUrl" key;
         * outside debug it always yields DEFAULT_HELPMECHOOSE_API.
         */
        public fun getHelpMeChooseAPIData(context: Context, isDebug: Boolean): APIData {
            if (!isDebug) {
                return DEFAULT_HELPMECHOOSE_API
            }
            var selectedApiData = DEFAULT_HELPMECHOOSE_API
            val sharedPreferences =
                context.getSharedPreferences(context.packageName + "EnvironmentToggle", Context.MODE_PRIVATE)
            val savedAPIUrl = sharedPreferences.getString("helpmechooseAPIUrl", DEFAULT_HELPMECHOOSE_API.hostname)
            val savedAPIName = sharedPreferences.getString("helpmechooseAPIName", DEFAULT_HELPMECHOOSE_API.name)

            for (apiData in MODULE_HELPMECHOOSE.apiList) {
                if (savedAPIUrl != null && savedAPIUrl.equals(apiData.hostname, ignoreCase = false)) {
                    selectedApiData = apiData
                    break
                }
            }
            return selectedApiData
        }

        public fun getHelpMeChooseAPIHostname(context: Context, isDebug: Boolean): String {
            return this.getHelpMeChooseAPIData(context, isDebug).hostname
        }

        /**
         * Same selection scheme, over MODULE_MEMBERSHIPAUTH with the "membershipauthAPIUrl" key
         * and its production entry as the default.
         */
        public fun getMembershipAuthAPIData(context: Context, isDebug: Boolean): APIData {
            if (!isDebug) {
                return DEFAULT_MEMBERSHIPAUTH_API
            }
            var selectedApiData = DEFAULT_MEMBERSHIPAUTH_API
            val sharedPreferences =
                context.getSharedPreferences(context.packageName + "EnvironmentToggle", Context.MODE_PRIVATE)
            val savedAPIUrl = sharedPreferences.getString("membershipauthAPIUrl", DEFAULT_MEMBERSHIPAUTH_API.hostname)
            val savedAPIName = sharedPreferences.getString("membershipauthAPIName", DEFAULT_MEMBERSHIPAUTH_API.name)

            for (apiData in MODULE_MEMBERSHIPAUTH.apiList) {
                if (savedAPIUrl != null && savedAPIUrl.equals(apiData.hostname, ignoreCase = false)) {
                    selectedApiData = apiData
                    break
                }
            }
            return selectedApiData
        }

        public fun getMembershipAuthAPIHostname(context: Context, isDebug: Boolean): String {
            return this.getMembershipAuthAPIData(context, isDebug).hostname
        }

        /**
         * Same selection scheme, over MODULE_MEMBERSHIPSAVED with the "membershipsavedAPIUrl" key.
         */
        public fun getMembershipSavedAPIData(context: Context, isDebug: Boolean): APIData {
            if (!isDebug) {
                return DEFAULT_MEMBERSHIPSAVED_API
            }
            var selectedApiData = DEFAULT_MEMBERSHIPSAVED_API
            val sharedPreferences =
                context.getSharedPreferences(context.packageName + "EnvironmentToggle", Context.MODE_PRIVATE)
            val savedAPIUrl = sharedPreferences.getString("membershipsavedAPIUrl", DEFAULT_MEMBERSHIPSAVED_API.hostname)
            val savedAPIName = sharedPreferences.getString("membershipsavedAPIName", DEFAULT_MEMBERSHIPSAVED_API.name)

            for (apiData in MODULE_MEMBERSHIPSAVED.apiList) {
                if (savedAPIUrl != null && savedAPIUrl.equals(apiData.hostname, ignoreCase = false)) {
                    selectedApiData = apiData
                    break
                }
            }
            return selectedApiData
        }

        public fun getMembershipSavedAPIHostname(context: Context, isDebug: Boolean): String {
            return this.getMembershipSavedAPIData(context, isDebug).hostname
        }

        /**
         * Same selection scheme, over MODULE_RETAIL with the "retailAPIUrl" key. Its default is
         * RETAIL_PRODUCTIONDATADOME_API, not RETAIL_PRODUCTION_API.
         */
        public fun getRetailAPIData(context: Context, isDebug: Boolean): APIData {
            if (!isDebug) {
                return DEFAULT_RETAIL_API
            }
            var selectedApiData = DEFAULT_RETAIL_API
            val sharedPreferences =
                context.getSharedPreferences(context.packageName + "EnvironmentToggle", Context.MODE_PRIVATE)
            val savedAPIUrl = sharedPreferences.getString("retailAPIUrl", DEFAULT_RETAIL_API.hostname)
            val savedAPIName = sharedPreferences.getString("retailAPIName", DEFAULT_RETAIL_API.name)

            // The loop checks up to four retail entries in the order the init block adds them, so
            // the first of them wins any hostname tie.
            for (apiData in MODULE_RETAIL.apiList) {
                if (savedAPIUrl != null && savedAPIUrl.equals(apiData.hostname, ignoreCase = false)) {
                    selectedApiData = apiData
                    break
                }
            }
            return selectedApiData
        }

        public fun getRetailAPIHostname(context: Context, isDebug: Boolean): String {
            return this.getRetailAPIData(context, isDebug).hostname
        }

        /**
         * Same selection scheme, over MODULE_RETAILCONFIG with the "retailconfigAPIUrl" key.
         */
        public fun getRetailConfigAPIData(context: Context, isDebug: Boolean): APIData {
            if (!isDebug) {
                return DEFAULT_RETAILCONFIG_API
            }
            var selectedApiData = DEFAULT_RETAILCONFIG_API
            val sharedPreferences =
                context.getSharedPreferences(context.packageName + "EnvironmentToggle", Context.MODE_PRIVATE)
            val savedAPIUrl = sharedPreferences.getString("retailconfigAPIUrl", DEFAULT_RETAILCONFIG_API.hostname)
            val savedAPIName = sharedPreferences.getString("retailconfigAPIName", DEFAULT_RETAILCONFIG_API.name)

            for (apiData in MODULE_RETAILCONFIG.apiList) {
                if (savedAPIUrl != null && savedAPIUrl.equals(apiData.hostname, ignoreCase = false)) {
                    selectedApiData = apiData
                    break
                }
            }
            return selectedApiData
        }

        public fun getRetailConfigAPIHostname(context: Context, isDebug: Boolean): String {
            return this.getRetailConfigAPIData(context, isDebug).hostname
        }

        /**
         * Same selection scheme, over MODULE_SELL with the "sellAPIUrl" key.
         */
        public fun getSellAPIData(context: Context, isDebug: Boolean): APIData {
            if (!isDebug) {
                return DEFAULT_SELL_API
            }
            var selectedApiData = DEFAULT_SELL_API
            val sharedPreferences =
                context.getSharedPreferences(context.packageName + "EnvironmentToggle", Context.MODE_PRIVATE)
            val savedAPIUrl = sharedPreferences.getString("sellAPIUrl", DEFAULT_SELL_API.hostname)
            val savedAPIName = sharedPreferences.getString("sellAPIName", DEFAULT_SELL_API.name)

            for (apiData in MODULE_SELL.apiList) {
                if (savedAPIUrl != null && savedAPIUrl.equals(apiData.hostname, ignoreCase = false)) {
                    selectedApiData = apiData
                    break
                }
            }
            return selectedApiData
        }

        public fun getSellAPIHostname(context: Context, isDebug: Boolean): String {
            return this.getSellAPIData(context, isDebug).hostname
        }

        /**
         * Only production and staging appear in the environment list, even though the API entries
         * also use ENV_CUSTOM and ENV_PRE_PROD.
         */
        val APP_PRODUCTION_ENVIRONMENT =
            EnvironmentData("production", "Production", AppEnvironment.ENV_PRODUCTION)
        val APP_STAGING_ENVIRONMENT =
            EnvironmentData("staging", "Staging", AppEnvironment.ENV_STAGING)
        /**
         * Filled only by the init block, and exposed through getEnvironmentList.
         */
        private val appEnvironmentList = ArrayList<EnvironmentData>()

        /**
         * Filled with one ModuleData per API group by the init block, in the order that
         * getModuleList returns them.
         */
        private val moduleList = ArrayList<ModuleData>()
        /**
         * Each module starts with an empty list, and its entries are added later in init. Reading
         * apiList before the companion finishes initialising would see it empty.
         */
        val MODULE_RETAIL =
            ModuleData("Retail", "Retail API", ArrayList<APIData>())
        val RETAIL_PRODUCTIONDATADOME_API =
            APIData("https://retail-xapi.vehicle-market.example", "Production(Ixbenia)", AppEnvironment.ENV_PRODUCTION)
        val RETAIL_PRODUCTION_API =
            APIData("", "Production(No IxbeNia)", AppEnvironment.ENV_CUSTOM)
        val RETAIL_STAGING_API =
            APIData("", "Staging", AppEnvironment.ENV_STAGING)
        val RETAIL_PREPROD_API =
            APIData("", "PreProd", AppEnvironment.ENV_PRE_PROD)
        /**
         * Points at the same object as RETAIL_PRODUCTIONDATADOME_API, so identity checks against
         * either name agree.
         */
        private val DEFAULT_RETAIL_API = RETAIL_PRODUCTIONDATADOME_API

        /**
         * From here on, each module follows the same pattern: a ModuleData, its candidate APIData
         * entries, then a private default that aliases its production entry.
         */
        val MODULE_RETAILCONFIG =
            ModuleData("RetailConfig", "Retail-Config", ArrayList<APIData>())
        val RETAILCONFIG_PRODUCTION_API =
            APIData("https://retail-api.vehicle-market.example", "Production", AppEnvironment.ENV_PRODUCTION)
        val RETAILCONFIG_STAGING_API =
            APIData("", "Staging", AppEnvironment.ENV_STAGING)
        val RETAILCONFIG_PREPROD_API =
            APIData("", "PreProd", AppEnvironment.ENV_PRE_PROD)
        private val DEFAULT_RETAILCONFIG_API = RETAILCONFIG_PRODUCTION_API

        /**
         * The empty second argument is passed as is; nothing in this class reads that field.
         */
        val MODULE_MEMBERSHIPAUTH =
            ModuleData("MembershipAuth", "", ArrayList<APIData>())
        val MEMBERSHIPAUTH_PRODUCTION_API =
            APIData("https://auth-xapi.member-service.example", "Production", AppEnvironment.ENV_PRODUCTION)
        val MEMBERSHIPAUTH_STAGING_API =
            APIData("", "Staging", AppEnvironment.ENV_STAGING)
        private val DEFAULT_MEMBERSHIPAUTH_API = MEMBERSHIPAUTH_PRODUCTION_API

        val MODULE_MEMBERSHIPSAVED =
            ModuleData("MembershipSaved", "SavedItems/SavedSearches", ArrayList<APIData>())
        val MEMBERSHIPSAVED_PRODUCTION_API =
            APIData("https://membership-api.vehicle-market.example", "Production", AppEnvironment.ENV_PRODUCTION)
        val MEMBERSHIPSAVED_STAGING_API =
            APIData("", "Staging", AppEnvironment.ENV_STAGING)
        private val DEFAULT_MEMBERSHIPSAVED_API = MEMBERSHIPSAVED_PRODUCTION_API

        /**
         * A single base host is shared by the group of APIs named in this module's description.
         */
        val MODULE_BASE =
            ModuleData("Base", "Account API/Preference API/Inbox API/Notification API/Sell Landing API", ArrayList<APIData>())
        val BASE_PRODUCTION_API =
            APIData("https://www.vehicle-listings.example", "Production", AppEnvironment.ENV_PRODUCTION)
        val BASE_STAGING_API =
            APIData("", "Staging", AppEnvironment.ENV_STAGING)
        /**
         * Private defaults are reachable only through the getters, which return them for non-debug
         * calls and whenever no saved hostname matches.
         */
        private val DEFAULT_BASE_API = BASE_PRODUCTION_API

        val MODULE_SELL =
            ModuleData("Sell", "Sell API", ArrayList<APIData>())
        val SELL_PRODUCTION_API =
            APIData("https://seller-api.vehicle-market.example", "Production", AppEnvironment.ENV_PRODUCTION)
        val SELL_STAGING_API =
            APIData("", "Staging", AppEnvironment.ENV_STAGING)
        private val DEFAULT_SELL_API = SELL_PRODUCTION_API

        val MODULE_HELPMECHOOSE =
            ModuleData("HelpMeChoose", "", ArrayList<APIData>())
        val HELPMECHOOSE_PRODUCTION_API =
            APIData("https://hmc-api.vehicle-market.example", "Production", AppEnvironment.ENV_PRODUCTION)
        val HELPMECHOOSE_STAGING_API =
            APIData("", "Staging", AppEnvironment.ENV_STAGING)
        private val DEFAULT_HELPMECHOOSE_API = HELPMECHOOSE_PRODUCTION_API

        /**
         * Last module declared. The init block below must stay after all these declarations,
         * because source-order initialisation would otherwise leave the referenced values null
         * when it runs.
         */
        val MODULE_DEEPLINK =
            ModuleData("Deeplink", "Deeplink API", ArrayList<APIData>())
        val DEEPLINK_PRODUCTION_API =
            APIData("https://deeplink-api.vehicle-market.example", "Production", AppEnvironment.ENV_PRODUCTION)
        val DEEPLINK_STAGING_API =
            APIData("", "Staging", AppEnvironment.ENV_STAGING)
        private val DEFAULT_DEEPLINK_API = DEEPLINK_PRODUCTION_API


        /**
         * Runs once per class load. It adds entries to lists that were created empty above, so
         * running it again would duplicate every item.
         */
        init {
            appEnvironmentList.add(APP_PRODUCTION_ENVIRONMENT)
            appEnvironmentList.add(APP_STAGING_ENVIRONMENT)

            // The first entry added to each list is that module's default, which lets an empty
            // preference resolve on the first loop iteration in the matching getter.
            MODULE_RETAIL.apiList.let {
                it.add(RETAIL_PRODUCTIONDATADOME_API)
                it.add(RETAIL_PRODUCTION_API)
                it.add(RETAIL_STAGING_API)
                it.add(RETAIL_PREPROD_API)
            }
            // A module is registered only after its list is filled, so anyone reading moduleList
            // once initialisation is done sees complete modules.
            moduleList.add(MODULE_RETAIL)

            MODULE_RETAILCONFIG.apiList.let {
                it.add(RETAILCONFIG_PRODUCTION_API)
                it.add(RETAILCONFIG_STAGING_API)
                it.add(RETAILCONFIG_PREPROD_API)
            }
            moduleList.add(MODULE_RETAILCONFIG)

            MODULE_MEMBERSHIPAUTH.apiList.let {
                it.add(MEMBERSHIPAUTH_PRODUCTION_API)
                it.add(MEMBERSHIPAUTH_STAGING_API)
            }
            moduleList.add(MODULE_MEMBERSHIPAUTH)
            MODULE_MEMBERSHIPSAVED.apiList.let {
                it.add(MEMBERSHIPSAVED_PRODUCTION_API)
                it.add(MEMBERSHIPSAVED_STAGING_API)
            }
            moduleList.add(MODULE_MEMBERSHIPSAVED)

            MODULE_BASE.apiList.let {
                it.add(BASE_PRODUCTION_API)
                it.add(BASE_STAGING_API)
            }
            moduleList.add(MODULE_BASE)

            MODULE_SELL.apiList.let {
                it.add(SELL_PRODUCTION_API)
                it.add(SELL_STAGING_API)
            }
            moduleList.add(MODULE_SELL)

            MODULE_HELPMECHOOSE.apiList.let {
                it.add(HELPMECHOOSE_PRODUCTION_API)
                it.add(HELPMECHOOSE_STAGING_API)
            }
            moduleList.add(MODULE_HELPMECHOOSE)

            MODULE_DEEPLINK.apiList.let {
                it.add(DEEPLINK_PRODUCTION_API)
                it.add(DEEPLINK_STAGING_API)
            }
            moduleList.add(MODULE_DEEPLINK)
        }
    }
}
