package au.com.sollatra.testing

import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.stub.backend.StubBackend

/**
 * The app as it starts on a device where the debug environment was chosen before: the environment and the back-end's
 * address (system property backend.url) are in place when GlobalRetailApplication.onCreate runs. The back-end is the
 * one given as -Dbackend.url, else a stand-in started for this application and stopped when it terminates. Every
 * Robolectric test's application (src/test/resources/robolectric.properties), the start command's too.
 */
class DebugStartApp : GlobalRetailApplication() {
    /** The stand-in back-end this application started; null when -Dbackend.url names one. */
    val backend: StubBackend? = if (System.getProperty("backend.url") == null) StubBackend.start(0) else null

    override fun onCreate() {
        backend?.let { System.setProperty("backend.url", it.baseUrl()) }
        getSharedPreferences("environment_store", MODE_PRIVATE).edit().putString("stored_environment", "debug").commit()
        super.onCreate()
    }

    override fun onTerminate() {
        super.onTerminate()
        backend?.let {
            it.stop()
            System.clearProperty("backend.url")
        }
    }
}
