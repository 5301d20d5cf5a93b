package com.quamevel.kutogroup.bean

import androidx.annotation.Keep

/**
 * One push of the JSON array in "_push_content". dateExpire is yyyy-MM-dd; the item is shown only
 * from hourMin up to hourMax when hourMax is above hourMin.
 */
@Keep
data class KTPushItem(
    val id: Int = 0,
    val title: String? = null,
    val url: String? = null,
    val icon: String? = null,
    val dateExpire: String? = null,
    val hourMin: Int = 0,
    val hourMax: Int = 0
)
