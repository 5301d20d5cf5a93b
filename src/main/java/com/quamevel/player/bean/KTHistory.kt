/*
 * Holds one playback history record: uri, title, saved position and duration, and update time,
 * with srt defaulting to empty and recently defaulting to 1.
 */
package com.quamevel.player.bean

import androidx.annotation.Keep

@Keep
data class KTHistory(
    val _id: Int,
    val uri: String,
    val title: String,
    val position: Int,
    val duration: Int,
    val updateAt: Long,
    val srt: String = "",
    val recently: Int = 1
)
