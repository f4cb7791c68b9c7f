/*
 * Turns an editorial table's data into view data with the same nesting (table, bodies, rows,
 * cells) and keeps each list's order. Only a cell's child goes through the shared child mapper;
 * every other value is copied as sent.
 */
package app.editorial.table

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQEditorialTableData
import com.sollatra.torq_android_shared.widget.editorial_table.TQEditorialTableBodyViewData
import com.sollatra.torq_android_shared.widget.editorial_table.TQEditorialTableCellViewData
import com.sollatra.torq_android_shared.widget.editorial_table.TQEditorialTableRowViewData
import com.sollatra.torq_android_shared.widget.editorial_table.TQEditorialTableViewData

/**
 * Maps an editorial table level by level (bodies, rows, cells); each cell's content goes through
 * the child mapper. The paddings and the fallback HTML (drawn when the table can't be) pass
 * through.
 */
class EditorialTableMapper {

    /**
     * This stays null until setChildMapper runs. Mapping before then keeps the whole structure but
     * leaves every cell's child null.
     */
    private var childMapper: ChildDataMapper? = null

    fun setChildMapper(childMapper: ChildDataMapper?) {
        this.childMapper = childMapper
    }

    fun map(data: TQEditorialTableData?): TQEditorialTableViewData? {
        data ?: return null
        // A null children list at any level stays null rather than becoming empty. Each row keeps
        // one cell for every cell sent, even when that cell's child maps to null.
        return TQEditorialTableViewData(
            type = data.type,
            htmlContent = data.fallbackHtmlContent,
            children = data.children?.map { body ->
                TQEditorialTableBodyViewData(
                    type = body.type,
                    children = body.children?.map { row ->
                        TQEditorialTableRowViewData(
                            type = row.type,
                            children = row.children?.map { cell ->
                                TQEditorialTableCellViewData(
                                    type = cell.type,
                                    child = childMapper?.mapChild(cell.child)
                                )
                            }
                        )
                    }
                )
            },
            columnPadding = data.columnPadding,
            rowPadding = data.rowPadding
        )
    }
}
