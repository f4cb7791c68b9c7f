/*
 * Picks an icon for a group by exact, case-sensitive title. Four known titles give a local
 * Drawable, which can be null. Any other title gives the group's iconUrl, so callers must handle
 * either type.
 */
package au.com.sollatra.buyingmodule.ui.stock.refine

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.resources.drawable.DrawableResources

@Instrumented
class GroupIconMapper {
    companion object {
        fun mapGroupIcon(imageView: ImageView, groupItem: GroupViewData): Any? {
            return when (groupItem.title) {
                "engine" ->  imageView.resolveDrawable(DrawableResources.engineIcon)
                "refine" -> imageView.resolveDrawable(DrawableResources.refineIcon)
                "other" ->  imageView.resolveDrawable(DrawableResources.otherIcon)
                "style" ->  imageView.resolveDrawable(DrawableResources.styleIcon)
                else -> {
                    // For unknown titles the result is the URL value itself, not a loaded image.
                    groupItem.iconUrl
                }
            }
        }

        private fun ImageView.resolveDrawable(drawableRes: Int): Drawable? {
            return ContextCompat.getDrawable(context, drawableRes)
        }

    }
}
