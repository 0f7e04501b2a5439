package com.welsalia.common.data.bean

/**
 * A good on sale: its name, its price, its price before the discount and the copy shown at its
 * corner.
 */
data class GoodInfo(val name: String, val realPrice: Double, val originalPrice: String, val angleCopy: String?)
