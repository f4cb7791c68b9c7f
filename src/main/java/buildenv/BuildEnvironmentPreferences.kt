package buildenv

import storage.EnvironmentStore

/**
 * The build environment chosen on this device.
 */
object BuildEnvironmentPreferences {
    /** The stored environment's type ("debug", "release", "staging", "preProd", "qa"); null when none is stored. */
    fun getBuildEnvironment(): String? = EnvironmentStore.getStoredEnvironment()
}
