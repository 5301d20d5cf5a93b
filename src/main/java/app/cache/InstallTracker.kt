package app.cache

import app.core.prefs.PrefDelegate

/**
 * Install, version and prompt bookkeeping, kept in Api's preferences. Each value has one name.
 */
object InstallTracker {
    @JvmField
    val instance = this

    /** Time of the first launch; 0 until StartupTask's first launch stores it. */
    var installTime: Long by PrefDelegate(0L)
    var firstVersionCode: Int by PrefDelegate(0)
    /** The installed version code, stored at the first launch and after each upgrade. */
    var currentVersionCode: Int by PrefDelegate(0)
    var lastUpdatePromptTime: Long by PrefDelegate(0L)
    /** When the five-star dialog was last shown. */
    var fiveStarShowTime: Long by PrefDelegate(0L)
    var fiveStarCount: Int by PrefDelegate(0)
    @get:JvmName("hasRated") @set:JvmName("markFiveStarRated") @JvmStatic
    var fiveStarRated: Boolean by PrefDelegate(false)
    /** The remote version code the user chose to ignore in the update dialog. */
    @set:JvmName("ignoreVersion")
    var ignoreCode: Int by PrefDelegate(0)
    /** The remote version code of the last update notification. */
    var lastCode: Int by PrefDelegate(0)
    val isPushEnabled: Boolean by PrefDelegate(true)
    /** The "_group_version" the group list was last opened with. */
    var groupVersion: Int by PrefDelegate(0)
}
