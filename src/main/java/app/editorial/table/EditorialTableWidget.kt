/*
 * Renders an editorial table either as Compose rows and columns or, when the view data holds no
 * table bodies, as its HTML content in a WebView. EditorialTableComponent picks the path: one body
 * is wrapped in a Box, several are stacked in a Column, and each body goes through
 * TableBodyComponent with the table-level column and row padding. TableBodyComponent draws each
 * row as a Row of cells rendered by renderComponent. It separates cells and rows with dividers
 * whose thickness and color come from TableDividerStyle, so the outer border and the inner lines
 * match.
 */
package app.editorial.table

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.dictionary.getSpaceByToken
import com.sollatra.torq_android_shared.utils.applyDarkMode
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.isNotEmpty
import com.sollatra.torq_android_shared.utils.utf8Name
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_shared.widget.editorial_table.TQEditorialTableBodyViewData
import com.sollatra.torq_android_shared.widget.editorial_table.TQEditorialTableViewData
import mappers.partialview.renderComponent
import app.theme3.ThemeState

@Composable
fun TableBodyComponent(
    editorialTableBodyViewData: TQEditorialTableBodyViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    columnPadding: HashMap<String, String>? = null,
    rowPadding: HashMap<String, String>? = null,
) {

    // A fresh style object is created on each composition; it supplies the divider thickness and
    // color token reused for the border and every divider below.
    val editorialTableStyle = TableDividerStyle()
    // Column count is taken from the first row; with no rows, or a first row without children, it
    // is 0 and the body never scrolls sideways, while a first row of 3 cells gives 3, which is
    // above 2 and turns on horizontal scrolling.
    val colMax = editorialTableBodyViewData.children?.firstOrNull()?.children?.size ?: 0
    val columnSpacing = createOptionalState(columnPadding)
    val rowSpacing = createOptionalState(rowPadding)

    // With more than two columns the body scrolls horizontally and its height is forced to the
    // intrinsic minimum, so the scrolled content still sizes to its rows.
    Column(
        modifier = Modifier
            .padding(columnSpacing.getSpaceByToken())
            .border(
                width = editorialTableStyle.getDividerThickness().dp,
                color = getStringColor(editorialTableStyle.getDividerColorToken(), backgrounds)
            )
            .modifierIf(
                colMax > 2,
                Modifier
                    .horizontalScroll(rememberScrollState())
                    .requiredHeight(IntrinsicSize.Min)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row takes IntrinsicSize.Min height so that fillMaxHeight on the vertical dividers
        // stretches them to the tallest cell instead of the whole available height.
        editorialTableBodyViewData.children?.forEachIndexed { rowIndex, editorialTableRowViewData ->
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                verticalAlignment = Alignment.Top
            ) {
                // Cells without a child are skipped along with their trailing divider, so a row
                // with null cells shows fewer columns than colMax.
                editorialTableRowViewData.children?.forEachIndexed { columnIndex, editorialTableCellViewData ->
                    editorialTableCellViewData.child?.apply {
                        // weight(1f) splits the row width evenly among the rendered cells, and the
                        // row padding applies inside each cell.
                        renderComponent(
                            base = this,
                            modifier = Modifier
                                .weight(1f)
                                .wrapContentHeight()
                                .padding(rowSpacing.getSpaceByToken()),
                            backgrounds = backgrounds
                        )

                        // A divider follows every cell except the last, so 3 cells give 2 vertical
                        // lines, and the outer border covers the edges.
                        if (columnIndex != editorialTableRowViewData.children!!.lastIndex) {
                            VerticalDivider(
                                modifier = Modifier.fillMaxHeight(),
                                thickness = editorialTableStyle.getDividerThickness().dp,
                                color = getStringColor(editorialTableStyle.getDividerColorToken(), backgrounds)
                            )
                        }
                    }
                }
            }
            // Rows are separated the same way, with a divider after each row but the last.
            if (rowIndex != editorialTableBodyViewData.children?.lastIndex)
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = editorialTableStyle.getDividerThickness().dp,
                    color = getStringColor(editorialTableStyle.getDividerColorToken(), backgrounds)
                )
        }
    }
}


/**
 * The body is an if/else expression; both branches emit UI, and the WebView branch yields null
 * when the HTML is absent or empty.
 */
@Composable
fun EditorialTableComponent(
    @SuppressLint("ModifierParameter")
    modifier: Modifier = Modifier,
    editorialTableViewData: TQEditorialTableViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
) = if (editorialTableViewData.children.isNotEmpty()) {
    // A single body is wrapped in a Box so the caller's modifier applies without a column
    // arrangement; get(0)!! relies on this size check.
    if (editorialTableViewData.children?.size == 1) {
        Box(modifier = modifier) {
            TableBodyComponent(
                editorialTableViewData.children?.get(0)!!,
                backgrounds,
                editorialTableViewData.columnPadding,
                editorialTableViewData.rowPadding
            )
        }
    } else {
        // Several bodies are stacked top to bottom, each with its own border and spacing but
        // sharing the same padding maps.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            editorialTableViewData.children?.forEach {
                TableBodyComponent(
                    it,
                    backgrounds,
                    editorialTableViewData.columnPadding,
                    editorialTableViewData.rowPadding
                )
            }
        }
    }
} else {
    // Without table bodies the HTML content is shown in a WebView instead
    editorialTableViewData.htmlContent?.run {
        // Empty HTML renders nothing rather than a blank WebView.
        if (isNotEmpty()) {
            // update loads the HTML string as text/html; it runs after the view is created and
            // again on recomposition.
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // Dark mode follows ThemeState only when the WebView is first created and
                        // is not reapplied in update.
                        applyDarkMode(ThemeState.isDarkMode())
                        webViewClient = webViewClient
                    }
                },
                modifier = modifier,
                update = { webView ->
                    webView.loadDataWithBaseURL(
                        String.emptyString(),
                        this,
                        "text/html",
                        String.utf8Name,
                        null
                    )
                }
            )
        } else null
    }
}
