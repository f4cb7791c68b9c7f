/*
 * Supplies titled groups of label-to-text pairs; each Section holds one title and its entries.
 */
package com.jalsalin.mobile.shared.ui

interface DebugSectionProvider {
    fun getSections(): List<Section>

    data class Section(val title: String, val items: Map<String, String>)
}
