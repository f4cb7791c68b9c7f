package finance

import java.io.Serializable

/**
 * The finance offer that comes with a dealer's call and SMS actions; it travels with those action
 * view data, which Java serialisation writes whole.
 */
open class FinanceData : Serializable
