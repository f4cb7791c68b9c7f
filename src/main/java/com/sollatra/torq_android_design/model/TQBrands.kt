/*
 * Maps brand identifier strings to enum constants, and offers a lookup that falls back to a
 * default constant when no identifier matches.
 */
package com.sollatra.torq_android_design.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TQBrands(val brand: String) {
    CHILEAUTOS("chileautos"),

    HORIZON("horizon"),

    BIKESALES("bikesales"),

    WIREFRAME("wireframe"),

    REDBOOK("redbook"),

    CYCLETRADER("cycletrader"),

    FARMMACHINERYSALES("farmmachinerysales"),

    CONSTRUCTIONSALES("constructionsales"),

    RVT("rvt"),

    BOATMART("boatmart"),

    TRUCKSALES("trucksales"),

    CARAVANCAMPINGSALES("caravancampingsales"),

    BOATSALES("boatsales"),

    TRADEAPLANE("tradeaplane"),

    SOLLATRA("sollatra"),

    TRADEQUIP("tradequip"),

    DEFAULT("default");

    companion object {
        /**
         * Compares brand exactly and case-sensitively, and returns the first match in declaration
         * order. For example, "Boatsales" matches nothing and yields DEFAULT unless a different
         * defValue is passed.
         */
        fun find(findValue: String, defValue: TQBrands = DEFAULT): TQBrands {
            return TQBrands.entries.find { it.brand == findValue } ?: defValue
        }
    }
}
