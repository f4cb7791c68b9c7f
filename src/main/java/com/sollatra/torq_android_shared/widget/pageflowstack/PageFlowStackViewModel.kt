/*
 * Turns a page's child view data into the list a screen renders. Each flow grid becomes its raw
 * children for one column, or rows of a fixed width for more columns. setDataList must run first.
 * getColumns builds and caches a list per column count, selectColumns publishes that list on
 * columnsFlow, and rebuildCache recomputes every cached count from the current source.
 */
package com.sollatra.torq_android_shared.widget.pageflowstack

import androidx.lifecycle.ViewModel
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.flowgrid.TQFlowGridColumnListViewData
import com.sollatra.torq_android_shared.widget.flowgrid.TQFlowGridViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Instrumented
class PageFlowStackViewModel : ViewModel() {

    /**
     * Source list set by setDataList; every build reads it, so building before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataList: List<TQTypeBase>
    lateinit var phoneList: List<TQTypeBase>
        private set

    private val _columns = MutableStateFlow<List<TQTypeBase>>(emptyList())
    val columnsFlow: StateFlow<List<TQTypeBase>> = _columns

    /**
     * Built lists keyed by column count; an entry is computed once and reused until rebuildCache.
     */
    private val columnsMap = HashMap<Int, List<TQTypeBase>>()

    private var firstGridIndex: Int = 0

    fun setDataList(childrenList: List<TQTypeBase>) {

        dataList = childrenList

        // Single-column flattened list used for phones
        phoneList = buildColumnsFor(1)

        columnsMap[1] = phoneList

        //Find out where we need to put our column slices
        val grid: TQTypeBase? = dataList.firstOrNull { it is TQFlowGridViewData }

        // Items before the first grid are copied one-for-one, so this index is also where that
        // grid's output starts in every built list; with no grid it is dataList.size.
        firstGridIndex = grid?.let {
            dataList.indexOf(grid)
        } ?: dataList.size
    }

    private fun splitGridColumns(flowGridVD: TQFlowGridViewData, columns: Int): List<TQTypeBase> {

        //Phones are easy = just flatten that single list
        if (columns == 1) {
            return flowGridVD.childrenList
        }

        // Zero or negative column counts yield no rows at all.
        if (columns <= 1) return emptyList()

        val columnList: MutableList<TQTypeBase> = mutableListOf()

        var itemIndex = 0
        var itemCount = 0
        var continueLoop: Boolean

        //Build up some columns
        do {

            // Each pass fills one row with the next `columns` consecutive children; for example 5
            // children in 2 columns give rows [0,1], [2,3] and [4], the last with filler 1.
            val subColumn = mutableListOf<TQTypeBase>()
            continueLoop = true
            repeat(columns) {

                val valToAdd = itemIndex + it
                if (valToAdd < flowGridVD.childrenList.size) {
                    subColumn.add(flowGridVD.childrenList[valToAdd])
                    if (flowGridVD.childrenList.size == valToAdd) {
                        continueLoop = false
                    }
                } else {
                    // Count the slots left empty past the end of the grid
                    itemCount++
                    continueLoop = false
                }
            }

            itemIndex += columns

            // When the size is a multiple of columns, one extra pass finds only empty slots, adds
            // no row and stops, so filler is non-zero only on a short last row.
            if (subColumn.isNotEmpty()) {
                columnList.add(TQFlowGridColumnListViewData(childrenList = subColumn, filler = itemCount))
            }

        } while (continueLoop)

        return columnList
    }

    private fun buildColumnsFor(columns: Int): List<TQTypeBase> = buildList {
        dataList.forEach { itemTQTypeBase ->

            when (itemTQTypeBase) {
                is TQFlowGridViewData -> {
                    addAll(splitGridColumns(itemTQTypeBase, columns))
                }

                else -> {
                    add(itemTQTypeBase)
                }
            }
        }
    }

    fun backgroundColorFor(useTabletDesign: Boolean?): String =
        if (useTabletDesign == true) ColorDictionary.BACKGROUND_CANVAS.token
        else ColorDictionary.BACKGROUND_DIFFUSED.token

    fun getColumns(columns: Int): List<TQTypeBase> {

        if (!columnsMap.containsKey(columns)) {
            columnsMap[columns] = buildColumnsFor(columns)
        }

        return columnsMap[columns] ?: emptyList()

    }

    fun selectColumns(columns: Int) {
        _columns.value = getColumns(columns)
    }

    fun getFirstGridIndex() = firstGridIndex

    fun rebuildCache() {
        columnsMap.replaceAll { columns, _ -> buildColumnsFor(columns) }
    }
}
