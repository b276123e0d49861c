/*
 * Returns the subitems of the style whose value matches a given color string.
 */
package com.pelleren.libs.models.market_place.market_detail

class MarketStyleFilter  {
    // Singleton
    companion object {
        /**
         * Uses the first matching style; if no style's value equals valColor, indexing [0] throws
         * IndexOutOfBoundsException.
         */
        @JvmStatic
        fun filterSizeByColor(valColor: String, styles: ArrayList<Style>): MutableList<Subitem> {
            var filterStyle: ArrayList<Style> = ArrayList(
                    styles.filter {
                        return@filter it.value == valColor
                    }
            )
            return filterStyle[0].subitems
        }
    }
}
