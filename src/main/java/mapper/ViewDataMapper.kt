package mapper

import au.com.sollatra.basemodule.util.DataMapper

/**
 * The mappers of the section views name the base module's DataMapper (API data [D] to view data
 * [VD], null to null) as ViewDataMapper; it is one interface under two names.
 */
typealias ViewDataMapper<VD, D> = DataMapper<VD, D>
