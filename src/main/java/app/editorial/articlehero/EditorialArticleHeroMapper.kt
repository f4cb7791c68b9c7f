package app.editorial.articlehero

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQEditorialArticleHeroData
import com.sollatra.torq_android_shared.widget.editorialarticlehero.TQEditorialArticleHeroViewData
import com.sollatra.torq_android_shared.widget.editorialherobadge.TQEditorialHeroBadgeViewData

/**
 * Maps the hero of an editorial article: its gallery children and its badge go through the child
 * mapper; children it can't map are dropped, and without a child mapper the hero is empty.
 */
class EditorialArticleHeroMapper {

    private var childMapper: ChildDataMapper? = null

    fun setChildMapper(childMapper: ChildDataMapper?) {
        this.childMapper = childMapper
    }

    fun map(data: TQEditorialArticleHeroData?): TQEditorialArticleHeroViewData? {
        data ?: return null
        return TQEditorialArticleHeroViewData(
            type = data.type,
            heroBadge = childMapper?.mapChild(data.heroBadge) as? TQEditorialHeroBadgeViewData,
            childrenList = data.childrenList?.mapNotNull { childMapper?.mapChild(it) }.orEmpty()
        )
    }
}
