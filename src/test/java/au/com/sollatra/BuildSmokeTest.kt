package au.com.sollatra

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildSmokeTest {
    @Test
    fun resourcesResolve() {
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        assertEquals("Sollatra", ctx.getString(R.string.app_name))
        val a = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        a.setContentView(com.google.android.material.R.layout.design_layout_snackbar_include)
    }
}
