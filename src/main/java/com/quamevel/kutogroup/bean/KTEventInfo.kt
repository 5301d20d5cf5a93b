package com.quamevel.kutogroup.bean

import androidx.annotation.Keep

/**
 * One app event as EventTracker sends it over the EventBus.
 */
@Keep
data class KTEventInfo(
    val type: Int,
    val event: String?,
    val data: Any?
)
