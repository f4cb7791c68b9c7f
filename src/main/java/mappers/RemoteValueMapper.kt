package mappers

import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.hmc.data.model.RemoteValue
import com.sollatra.hmc.domain.model.RemoteValueVD
import javax.inject.Inject

/**
 * Maps a help-me-choose remote value (its pattern) to view data; null stays null.
 */
class RemoteValueMapper @Inject constructor() : DataMapper<RemoteValueVD, RemoteValue> {
    override fun executeMapping(type: RemoteValue?): RemoteValueVD? =
        type?.let { RemoteValueVD(pattern = it.pattern) }
}
