package au.com.sollatra.buyingmodule.util.custom

/**
 * Marks a list adapter whose rows the user picks from (the make/model/location select lists).
 */
interface ItemSelectable
