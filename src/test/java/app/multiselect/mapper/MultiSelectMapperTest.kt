/*
 * Parses server JSON with Gson into TQMultiSelectData, maps it through MultiSelectMapper and
 * checks the row's view fields. These cover the drill-down flag and next-level label, the badge
 * shown as the optional label, and what a row gets when fields are absent.
 */
package app.multiselect.mapper

import app.torqactions.ActionViewDataMapper
import com.google.gson.Gson
import com.sollatra.torq_android_shared.api.model.TQMultiSelectData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MultiSelectMapperTest {

    /**
     * Every ActionViewDataMapper argument is null, since none of the JSON here carries action
     * data.
     */
    private val mapper = MultiSelectMapper(ActionViewDataMapper(null, null, null, null))

    private fun data(json: String) = Gson().fromJson(json, TQMultiSelectData::class.java)

    @Test
    fun aRowThatDrillsDownShowsItsNextLevelAndMissingFlagsCountAsFalse() {
        val row = mapper.map(
            data("""{"type":"MultiSelect","id":"make-toyota","label":"Toyota","badge":"1,204","canDrillDown":true,"nextLevelLabel":"Models","selections":["Corolla"],"postBack":"Make.Toyota."}""")
        )
        assertEquals("make-toyota", row.id)
        assertEquals("Toyota", row.label)
        assertEquals("1,204", row.optionalLabel)
        assertTrue(row.hasNext)
        assertEquals("Models", row.nextLabel)
        // The JSON has no selected or single-select flags, so both come out false.
        assertFalse(row.isSelected)
        assertFalse(row.isSingleSelect)
        // A selection on the next level counts as a selection of the row.
        assertTrue(row.hasSelection)
        assertEquals("Make.Toyota.", row.postBack)
    }

    @Test
    fun aRowWithoutIdGetsOne() {
        val row = mapper.map(data("""{"type":"MultiSelect","label":"Any"}"""))
        // Only non-emptiness is checked, since the test does not fix the form of the generated id.
        assertTrue(row.id.isNotEmpty())
        assertFalse(row.hasNext)
    }
}
