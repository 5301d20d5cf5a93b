package com.quamevel.kutogroup.bean

import androidx.annotation.Keep

/**
 * One row of PushNotifiedDb: a push id and when it was shown.
 */
@Keep
data class KTPushNotified(
    val _id: Int,
    val pushId: Int,
    val notifiedTime: Long
)
