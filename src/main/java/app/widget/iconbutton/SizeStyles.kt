/*
 * Derives icon button styling from one SizeTranslate size and a ComponentState: a color token name
 * for the state, plus an icon size, fixed minimum and maximum sizes and a gap for the size. Every
 * value is computed on each call from the constructor's size, so there is no shared mutable state
 * and no required call order.
 */
package app.widget.iconbutton

import app.theme4.ElevationMapBase
import app.theme4.ElevationMapSmall
import com.sollatra.torq_android_shared.utils.floatForBrand
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SizeStyles(private val size: SizeTranslate) {
    /**
     * Defaults to ENABLED. A null state or any unlisted state falls to accentdefault, as do
     * ENABLED and FOCUS, while HOVER and ACTIVE share accentemphasis.
     */
    fun getColorToken(state: ComponentState? = ComponentState.ENABLED): String {
        when (state) {
            ComponentState.ENABLED, ComponentState.FOCUS -> {
                return "accentdefault"
            }
            ComponentState.HOVER -> {
                return "accentemphasis"
            }
            ComponentState.ACTIVE ->{
                return  "accentemphasis"
            }
            ComponentState.DISABLED -> {
                return "foregrounddisabled"
            }
             else ->
               return "accentdefault"
        }
    }


    /**
     * EXTRA_SMALL reads ElevationMapSmall and LARGE is fixed at 8f; SMALL and every other size
     * read ElevationMapBase.
     */
    fun getIconSize(): Float {
        return when (size) {
            SizeTranslate.EXTRA_SMALL -> ElevationMapSmall.values.floatForBrand()
            SizeTranslate.SMALL -> ElevationMapBase.values.floatForBrand()
            SizeTranslate.LARGE -> {
                val defaultElevation = 8;
                val defaultElevation1 = defaultElevation.toFloat();
                return defaultElevation1;
            }
            else -> ElevationMapBase.values.floatForBrand()
        }
    }

    /**
     * Returns 20f whatever the size, as maxSize does.
     */
    val minSize: Float
        get() {
           size.ordinal
            return 20.0f
        }

    val maxSize: Float
        get() {
            size.ordinal
            return 20.0f
        }

    /**
     * Fixed gaps are EXTRA_SMALL 4f, SMALL 2f, LARGE 3f and 2f for other sizes; each branch's
     * return leaves the getter directly.
     */
    val gapSize: Float
        get() {
            return when (size) {
                SizeTranslate.EXTRA_SMALL -> {
                    val defaultElevation = 4; val defaultElevation1 = defaultElevation.toFloat();
                    return defaultElevation1;
                }
                SizeTranslate.SMALL ->  {
                    val defaultElevation = 2; val defaultElevation1 = defaultElevation.toFloat();
                    return defaultElevation1;
                }
                SizeTranslate.LARGE -> {
                    val defaultElevation = 3; val defaultElevation1 = defaultElevation.toFloat();
                    return defaultElevation1;
                }
                else -> {
                    val defaultElevation = 2; val defaultElevation1 = defaultElevation.toFloat();
                    return defaultElevation1;
                }
            }
        }
}
