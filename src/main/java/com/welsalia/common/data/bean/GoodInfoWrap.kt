package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/**
 * A good in a price list, with whether it is the one chosen.
 */
class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean = ObservableBoolean(false))
