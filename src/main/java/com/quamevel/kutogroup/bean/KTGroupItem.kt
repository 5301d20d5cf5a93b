package com.quamevel.kutogroup.bean

import androidx.annotation.Keep

/**
 * One app of the group list, read from the JSON array in "_group_content".
 */
@Keep
data class KTGroupItem(
    val name: String? = null,
    val desc: String? = null,
    val pkgName: String? = null,
    val banner: String? = null
)
