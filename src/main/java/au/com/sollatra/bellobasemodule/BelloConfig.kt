/*
 * Holds the module's process-wide configuration as top-level mutable properties: listeners,
 * callbacks, preference factories, theme flags and the tenant, which the rest of the module reads.
 * Most nullable entries stay null until they are assigned, so readers must handle null. appContext
 * instead needs context to be set first. moduleConfig and hasTelecomFeature are recomputed on
 * every read.
 */
package au.com.sollatra.bellobasemodule

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.retailListeners.RetailListeners
import au.com.sollatra.bellobasemodule.router.BaseModuleLifeCycleManager
import au.com.sollatra.bellobasemodule.router.IModuleConfig
import au.com.sollatra.belloinboxmodule.model.ConversationMenuItem
import au.com.sollatra.belloinboxmodule.navigation.IGlobalInboxNavigator
import au.com.sollatra.belloinboxmodule.service.IInboxReceivedService
import au.com.sollatra.belloinboxmodule.tracking.ga.IBelloAnalyticsTracker
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import kotlin.time.TimeSource

var conversationId: String? = null

var conversationUrl: String? = null

var iconToolbarMenu: Int? = null

var callScreenLogoResId: Int? = null

internal var retailListeners: RetailListeners? = null

internal var belloAnalyticsTracker: IBelloAnalyticsTracker? = null

internal var inboxReceivedService: IInboxReceivedService? = null

internal var navigator: IGlobalInboxNavigator? = null

/**
 * Reading this before context is assigned throws a NullPointerException through the !! operator.
 */
val appContext: Application
    get() = context!!

internal var context: Application? = null

internal var onMessageSentCallback: (() -> Unit)? = null
internal var onReadMessageCallback: (() -> Unit)? = null
internal var onCallEndedCallback: (() -> Unit)? = null

internal var getAppSharedPreferences: ((Context) -> SharedPreferences)? = null
internal var getPermissionSharedPreferences: ((Context) -> SharedPreferences)? = null

internal var bottomNavigationListener: BottomNavigationListener? = null
internal var systemModeColor: Boolean = false

internal var darkThemeEnabled: Boolean = false

/**
 * Stored as a function, so the answer is evaluated on each call and can change after setup.
 */
internal var isMerlinEnabled: () -> Boolean = { false }

internal var baseMerlinUrl: String = String.empty()

internal var appInstallationId: String = String.empty()

/**
 * Report and Delete are the default items until a new list is assigned.
 */
internal var conversationMenuItems: List<ConversationMenuItem> = listOf(
    ConversationMenuItem.Report,
    ConversationMenuItem.Delete
)

/**
 * The default handler ignores every action, so actions do nothing until one is set.
 */
internal var tqActionHandler: (tqActionViewData: TQActionViewData, fragment: Fragment) -> Unit = { _, _ -> }

internal val lifeCycleManager = BaseModuleLifeCycleManager()
val moduleConfig: IModuleConfig
    get() = lifeCycleManager.moduleConfig

internal var globalTenant: TenantForAppType = TenantForAppType.DOMESTIC_APP

/**
 * Monotonic, so measured intervals are not affected by wall-clock changes.
 */
internal val timeSource = TimeSource.Monotonic

/**
 * Gives false when context or its package manager is missing. On API 33 and above it checks
 * FEATURE_TELECOM; below that it checks FEATURE_CONNECTION_SERVICE.
 */
internal val hasTelecomFeature: Boolean
    get() {
        return context?.applicationContext?.packageManager?.let { packageManager ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.hasSystemFeature(PackageManager.FEATURE_TELECOM)
            } else {
                packageManager.hasSystemFeature(PackageManager.FEATURE_CONNECTION_SERVICE)
            }
        } ?: false
    }
