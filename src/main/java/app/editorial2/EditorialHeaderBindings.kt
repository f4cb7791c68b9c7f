/*
 * Data-binding adapter for the texColorCategory attribute. It colors a TextView with the header's
 * category color and, only when that color is present, sets the category text parsed from HTML.
 */
package app.editorial2

import android.graphics.Color
import android.text.Html
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.extensions.normalizeHexColor
import editorialheader.EditorialHeaderViewModel

@BindingAdapter("texColorCategory")
fun bindTextColorCategory(view: TextView, headerEditorialViewModel: EditorialHeaderViewModel) {
    headerEditorialViewModel.editorialHeaderDataView?.categoryColor?.let {
        // Color.parseColor throws IllegalArgumentException when the normalized string is not a
        // recognized color.
        view.setTextColor(Color.parseColor(it.normalizeHexColor()))
        headerEditorialViewModel.editorialHeaderDataView?.category?.let { text ->
            view.text = Html.fromHtml(text)
        }
    }
}
