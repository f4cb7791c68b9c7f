/*
 * Turns a navigation bar payload into a NavigationBarModel and a map from button ids to their
 * mapped actions, but only for the "native" variant. mapNavigationBar sends the first leading item
 * and every trailing item through mapChild. mapChild builds a NavButton and maps its action with
 * the injected ActionViewDataMapper. addActionEntry then stores each non-null action under its
 * button's id, so a later click on that button can be resolved to its action. The title comes from
 * the first centered item via mapTitle, or else from the plain title string via mapTextTitle.
 */
package app.navbar2

import app.torqactions.ActionViewDataMapper
import au.com.sollatra.core.ui.navigation.model.NavButton
import au.com.sollatra.core.ui.navigation.model.NavTitle
import au.com.sollatra.core.ui.navigation.model.NavigationBarModel
import au.com.sollatra.core.ui.navigation.model.ScrollBehaviourEnum
import com.sollatra.torq_android_shared.api.model.TQAvatarData
import com.sollatra.torq_android_shared.api.model.TQButtonData
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQIconButtonData
import com.sollatra.torq_android_shared.api.model.TQIconData
import com.sollatra.torq_android_shared.api.model.TQImageData
import com.sollatra.torq_android_shared.api.model.TQNavigationBarData
import com.sollatra.torq_android_shared.api.model.TQStackData
import com.sollatra.torq_android_shared.api.model.TQTextData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import java.util.UUID

class NavigationBarMapper(private val actionMapper: ActionViewDataMapper) {

    /**
     * Any variant other than "native" returns null rather than an empty model. A null payload also
     * returns null, because the safe call makes the comparison false.
     */
    open fun mapNavigationBar(tqNavigationBarData: TQNavigationBarData?): Pair<NavigationBarModel, Map<String, TQActionViewData>>? {

        if (tqNavigationBarData?.variant == "native") {
            val mappedNavigationBarModel: NavigationBarModel
            val actionMap = mutableMapOf<String, TQActionViewData>()
            // Only the first leading item is used; any further leading items are ignored.
            val leading = mapChild(tqNavigationBarData.leadingItems?.firstOrNull())
            // mapNotNull drops trailing items that mapChild cannot map, such as buttons with an
            // empty label. A null trailing list leaves both trailing and the model's actions null.
            val trailing = tqNavigationBarData.trailingItems?.mapNotNull { mapChild(it) }

            addActionEntry(actionMap, leading)
            trailing?.forEach{ navButton ->
                addActionEntry(actionMap, navButton)
            }

            val trailingEntry = leading?.first
            // An image or text in the first centered item takes priority; the title string is only
            // consulted when that mapping yields null.
            val titleEntry =
                mapTitle(tqNavigationBarData.centeredItems?.firstOrNull())
                    ?: mapTextTitle(tqNavigationBarData.title)
            val actionEntries = trailing?.map { action -> action.first }

            val mappedScrollBehaviourEnum =
                ScrollBehaviourEnum.findById(tqNavigationBarData.scrollBehaviour)

            mappedNavigationBarModel = NavigationBarModel(
                navAction = trailingEntry,
                title = titleEntry,
                actions = actionEntries,
                scrollBehaviour = mappedScrollBehaviourEnum
            )
            return Pair(mappedNavigationBarModel, actionMap)
        } else {
            return null
        }
    }

    /**
     * A call without an explicit id gets a fresh random UUID, so mapping the same payload twice
     * produces different button ids and therefore different action map keys.
     */
    fun mapChild(
        tQChildData: TQChildData?,
        id: String = UUID.randomUUID().toString()
    ): Pair<NavButton, TQActionViewData?>? {
        return when (tQChildData) {
            is TQButtonData -> {
                val label = tQChildData.label
                // A button with a null or empty label is dropped rather than shown blank; the
                // return here exits mapChild itself with null.
                if (label.isNullOrEmpty()) {
                    return null
                } else {
                    val navButton = NavButton.Button(label = label, id = id)
                    val action = actionMapper.mapAction(tQChildData.action)
                    Pair(navButton, action)
                }
            }

            is TQIconButtonData -> {
                // An icon button needs a TQIconData child with a non-empty source; any other child
                // type gives a null source and so yields null.
                val imageEntry = tQChildData.child as? TQIconData
                val source = imageEntry?.source
                if (source.isNullOrEmpty()) {
                    return null
                } else {
                    // updateId keeps the payload's own id, separate from the generated id, which
                    // is what NavButtonReplacer.replaceButton matches on.
                    val iconButton =
                        NavButton.IconButton(
                            source = source,
                            badge = tQChildData.badge,
                            id = id,
                            updateId = tQChildData.id
                        )
                    val action = actionMapper.mapAction(tQChildData.action)
                    Pair(iconButton, action)
                }
            }

            is TQStackData -> {
                // Only a stack whose first child is an avatar maps to a Profile button. Its action
                // comes from the avatar, or else from the avatar's image child, and its url may be
                // null.
                when (val child = tQChildData.childrenList?.firstOrNull()) {
                    is TQAvatarData -> {
                        val imageEntry = child.child as? TQImageData
                        val action = child.action ?: imageEntry?.action
                        val iconButton =
                            NavButton.Profile(url = imageEntry?.url, id = id)
                        val action2 = actionMapper.mapAction(action)
                        Pair(iconButton, action2)
                    }
                    else -> {
                        null
                    }
                }
            }

            else -> null
        }
    }

    fun mapTitle(tQChildData: TQChildData?): NavTitle? {
        return when (tQChildData) {
            is TQImageData -> {
                val uri = tQChildData.url
                if (uri.isNullOrEmpty()) {
                    return null
                } else {
                    val title =
                        NavTitle.Image(
                            url = uri,
                            alt = tQChildData.alt,
                            height = tQChildData.height
                        )
                    title
                }
            }

            is TQTextData -> {
                val text = tQChildData.value
                if (text.isNullOrEmpty()) {
                    return null
                } else {
                    val title = NavTitle.Text(text)
                    title
                }
            }

            else -> null
        }
    }

    fun mapTextTitle(title: String?): NavTitle? {
        if (title.isNullOrEmpty()) {
            return null
        } else {
            val title = NavTitle.Text(title)
            return title
        }
    }

    // Only buttons that carry an action are added to the map.
    fun addActionEntry(map: MutableMap<String, TQActionViewData>, navAction: Pair<NavButton, TQActionViewData?>?) {
        if (navAction != null) {
            // A later button with the same id overwrites an earlier entry; with generated UUIDs
            // this can only happen when ids are passed in.
            navAction.second?.let { map[navAction.first.id] = it }
        }
    }

}
