/*
 * Builds the permission objects by hand: a private SharedPreferences file backs the rejection
 * store, and a repository instance is passed into the permissions manager, so callers must create
 * the repository before the manager and the preferences before the store.
 */
package app.permissions

import android.content.Context
import android.content.SharedPreferences
import app.permissions2.DefaultPermissionsManager
import app.permissions2.PermissionsManager
import app.permissions3.PermissionRepository
import app.permissions3.PermissionRepositoryImpl
import permissions.rejection.PermissionRejectionPrefs
import permissions.rejection.PermissionRejectionStore

/**
 * Module providing the permission preferences, the permission rejection storage,
 * the permissions checker and the device settings repository.
 */
class PermissionsModule {

    fun providePermissionsPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("permissions_request_activity_storage_prefs", Context.MODE_PRIVATE)
    }

    fun provideStorage(sharedPreferences: SharedPreferences): PermissionRejectionStore {
        // The store gets a lambda that returns the same preferences instance each time it is
        // called.
        return PermissionRejectionPrefs { sharedPreferences }
    }

    internal fun providePermissionChecker(context: Context, deviceSettingsRepository: PermissionRepository): PermissionsManager {
        val packageName = context.packageName
        return DefaultPermissionsManager(context, packageName, deviceSettingsRepository)
    }

    internal fun provideDeviceSettingsRepository(): PermissionRepository {
        return PermissionRepositoryImpl()
    }
}
