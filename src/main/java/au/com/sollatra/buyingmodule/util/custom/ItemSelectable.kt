package au.com.sollatra.buyingmodule.util.custom

/**
 * Marks a list adapter whose rows the user picks from (the make/model/location select lists).
 * [indexMap] gives, for each index letter, the adapter position of the first row under it; the
 * alphabet index of FastScrollRecyclerView is built from it.
 */
interface ItemSelectable {
    val indexMap: HashMap<String, Int>
}
