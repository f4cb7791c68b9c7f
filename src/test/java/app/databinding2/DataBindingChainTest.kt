package app.databinding2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.databinding.layouts.SectionHeaderBinding
import app.databinding.layouts.SectionHeaderBindingImpl
import app.header.model.HeaderSectionViewModel
import app.main.feature.details.domain.model.section.header.HeaderData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The data-binding runtime finds the app's bindings through its mapper chain (androidx.databinding.DataBinderMapperImpl,
 * the app's mapper and the module mappers it collects), as the home tab's sections bind their layouts.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingChainTest {

    @Test
    fun sectionHeaderBindsThroughTheMapperChainAndShowsItsHeader() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val binding = SectionHeaderBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        assertTrue(binding is SectionHeaderBindingImpl)
        binding.setViewModel(HeaderSectionViewModel(HeaderData(title = "Used cars", price = "$12,000")))
        binding.executePendingBindings()
        assertEquals("Used cars", binding.titleView.text.toString())
        assertEquals("$12,000", binding.priceView.text.toString())
        assertEquals(View.GONE, binding.subtitleView.visibility)
    }
}
