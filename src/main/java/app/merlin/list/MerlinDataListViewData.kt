/*
 * Lets MerlinDataListViewData take in partial views in two ways: applyPartials changes the object
 * in place, and refreshPartials returns a copy with a rebuilt tree. Both end with
 * FormTreeWalker.resolveForms, so the forms match the new content.
 */
package app.merlin.list

import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import app.layout.LayoutTranslator
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.form.FormTreeWalker
import mappers.partialview.PartialViewMerger

fun MerlinDataListViewData.applyPartials(newPartials: HashMap<String, TQPartialViewData>) {
    // putAll overwrites partials that share an id and keeps the rest.
    partials.putAll(newPartials)
    FormTreeWalker.resolveForms(this)
}

fun MerlinDataListViewData.refreshPartials(
    screenId: String?,
    partialsToRefresh: Map<String, TQPartialViewData>
): MerlinDataListViewData {
    // When the refresh includes the screen's own partial, that partial replaces the whole base and
    // is not merged piece by piece.
    val highestPriorityPartial = partialsToRefresh[screenId]

    // Works on a copy, so the receiver's map is left as it was: for partials {a, b} and a refresh
    // of {b', c}, the result is {a, b', c}.
    val partialsMap = HashMap(partials)
    partialsToRefresh.forEach { (id, data) ->
        partialsMap[id] = data
    }

    return if (highestPriorityPartial != null) {
        copy(
            base = highestPriorityPartial.content,
            partials = partialsMap,
            tree = LayoutTranslator.translator.translateAll(highestPriorityPartial.content)
        ).also(FormTreeWalker::resolveForms)
    } else {
        partialsToRefresh.forEach { (id, partial) ->
            base?.also {
                PartialViewMerger.merge(root = it, partial = id, replaceWith = partial.content)
            }
        }

        val viewData =
            copy(
                base = base,
                partials = partialsMap,
                tree = LayoutTranslator.translator.translateAll(base)
            )
        FormTreeWalker.resolveForms(viewData)
        viewData
    }
}
