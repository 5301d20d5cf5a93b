/*
 * Wraps a File with a title (its name by default), an id, a last position (-1 by default) and
 * optional child entries; the child count, size and root check are read live.
 */
package com.quamevel.player.bean

import android.os.Environment
import androidx.annotation.Keep
import java.io.File

@Keep
data class KTMediaFile @JvmOverloads constructor(
    var file: File,
    var title: String = file.name,
    var id: Int = 0,
    var lastPosition: Int = -1,
    var childList: ArrayList<KTMediaFile>? = null
) {

    /**
     * Gives 0 when childList is null, so callers need no null check.
     */
    val childNum: Int
        get() = childList?.size ?: 0

    /**
     * File.length() returns 0 for a missing file or a directory.
     */
    val size: Long
        get() = file.length()

    /**
     * Compares the path against the external storage directory that is read once into ROOT_FOLDER.
     */
    val isRootFile: Boolean
        get() = file == ROOT_FOLDER

    companion object {
        val ROOT_FOLDER = Environment.getExternalStorageDirectory()
    }
}
