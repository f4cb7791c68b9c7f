/*
 * Maps an editorial hero badge into view data and restyles its child for display over an image.
 * map passes the action to the optional action mapper and sends the child through mapChild.
 * mapChild converts the child with the child mapper, then sets colours on the resulting text and
 * icon views in place. setChildMapper must be called before map, because without a child mapper
 * the child comes out null.
 */
package app.mapper.herobadge

import app.badge.BadgeVariantStyle
import app.torqactions.ActionViewDataMapper
import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQEditorialHeroBadgeData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.badge.TQBadgeVariant
import com.sollatra.torq_android_shared.widget.editorialherobadge.TQEditorialHeroBadgeViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData

class EditorialHeroBadgeMapper(
    private val actionMapper: ActionViewDataMapper?
) {

    /**
     * Stays null until setChildMapper runs. While it is null, mapChild returns null and styles
     * nothing.
     */
    private var childMapper: ChildDataMapper? = null

    fun map(data: TQEditorialHeroBadgeData?): TQEditorialHeroBadgeViewData? = data?.let {
        TQEditorialHeroBadgeViewData(
            type = it.type,
            action = actionMapper?.mapAction(it.action),
            child = mapChild(it.child),
            ariaLabel = it.ariaLabel
        )
    }

    fun mapChild(child: TQChildData?): TQTypeBase? {
        val returnChild = childMapper?.mapChild(child)

        // Both tokens come from the ON_IMAGE badge variant: text views get its text token, and
        // icons get its border token.
        val style = BadgeVariantStyle(TQBadgeVariant.ON_IMAGE)

        val textList = mutableListOf<TQTextViewData>()
        val iconsList = mutableListOf<TQIconViewData>()

        // Collect texts and icons from the stack and from stacks nested one level deep
        when (returnChild) {
            is TQStackViewData -> returnChild.childrenList?.forEach { child ->
                when (child) {
                    is TQStackViewData -> {
                        // Only the direct texts and icons of a nested stack are collected, so
                        // stacks nested two or more levels deep are left unstyled. A child that is
                        // not a stack is also returned without styling.
                        filterTexts(child)?.let(textList::addAll)
                        filterIcons(child)?.let(iconsList::addAll)
                    }
                    is TQTextViewData -> textList.add(child)
                    is TQIconViewData -> iconsList.add(child)
                }
            }
        }

        // The colours are set on the same objects that returnChild holds, so the child that is
        // returned carries them.
        textList.forEach { it.color = style.textToken }
        iconsList.forEach {
            it.color = style.borderToken
            it.colorBackgrounds = ColorBackgrounds.OVERLAY
        }

        return returnChild
    }

    private fun filterTexts(stack: TQStackViewData?): List<TQTextViewData>? {
        return stack?.childrenList?.filterIsInstance<TQTextViewData>()
    }

    private fun filterIcons(stack: TQStackViewData?): List<TQIconViewData>? {
        return stack?.childrenList?.filterIsInstance<TQIconViewData>()
    }

    /**
     * Passing null clears the mapper, and later children then map to null.
     */
    fun setChildMapper(mapper: ChildDataMapper?) {
        childMapper = mapper
    }
}
