package au.com.sollatra.basemodule.sectionview.distance.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** The postcode entry of the distance section: its title, checks, hint, button text and error. */
@Instrumented
open class PostCodeDistanceViewData(
    val title: String? = null,
    val validators: List<*>? = null,
    val placeholder: String? = null,
    val buttonText: String? = null,
    val errorMessage: String? = null,
) : Serializable
