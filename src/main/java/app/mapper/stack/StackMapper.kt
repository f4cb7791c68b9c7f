/*
 * Turns an API stack description into stack view data. Each child goes through a separately
 * injected child mapper, and a child stack holding a single plain child is replaced by that child.
 * setChildMapper must be called before toViewData: with no child mapper every child is dropped, so
 * a stack that has a children list comes out empty. A stack with no children list is skipped,
 * unless its id is the location filters container.
 */
package app.mapper.stack

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQStackData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.managersemantic.ColorScheme
import com.sollatra.torq_android_shared.utils.applyFullWidthToText
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
class StackMapper {
    private var childMapper: ChildDataMapper? = null
    private var stackId: String? = null

    /**
     * - If the stack has no children list AND is NOT the location filters container -> skip render (return null)
     * - A mapped child that is a plain single-child stack is replaced by its first child
     */
    fun toViewData(data: TQStackData?): TQStackViewData? {
        if (data == null) return null

        // This stays null when the source has no children list, and that null is what triggers the
        // skip below. An empty source list gives an empty, non-null list, so that stack is still
        // built. Unwrapping yields null when the inner stack's children list is null or empty, and
        // those nulls are removed when the view data is built.
        val mappedChildren: List<TQTypeBase?>? = data.childrenList?.let { children ->
            children
                .mapNotNull { child -> childMapper?.mapChild(child) }
                .map { mapped ->
                    // Unwrap plain single-child stacks
                    if (mapped is TQStackViewData && mapped.isPlainSingleChild) {
                        mapped.childrenList?.firstOrNull()
                    } else {
                        mapped
                    }
                }
        }

        val shouldBypassEmptyStackCheck =
            data.id == "location-filters-container"

        if (mappedChildren == null && !shouldBypassEmptyStackCheck) {
            return null
        }

        // A missing id is replaced by a random UUID, so two mappings of the same id-less data get
        // different ids. For the location filters container, the id itself becomes partialId;
        // otherwise the source partialId is kept.
        val stack = TQStackViewData(
            type = data.type,
            id = data.id ?: UUID.randomUUID().toString(),
            spacing = data.spacing,
            direction = data.direction,
            horizontalAlignment = data.horizontalAlignment,
            verticalAlignment = data.verticalAlignment,
            size = data.size,
            responsiveWidth = data.responsiveWidth,
            responsiveHeight = data.responsiveHeight,
            childrenList = mappedChildren?.filterNotNull() ?: emptyList(),
            responsiveDirection = data.responsiveDirection,
            responsiveSpacing = data.responsiveSpacing,
            paddingBottom = data.paddingBottom,
            paddingLeft = data.paddingLeft,
            paddingRight = data.paddingRight,
            paddingTop = data.paddingTop,
            backgroundScheme = ColorBackgrounds.fromId(data.backgroundScheme),
            colorScheme = ColorScheme.fromId(data.colorScheme),
            background = data.background,
            partialId = if (data.id == "location-filters-container") data.id else data.partialId
        )

        // This runs on the fully built stack, so it sees the final, unwrapped children.
        applyFullWidthToText(stack)
        return stack
    }

    fun setChildMapper(mapper: ChildDataMapper?) {
        childMapper = mapper
    }

    fun setStackId(stackId: String?) {
        this.stackId = stackId
    }
}
