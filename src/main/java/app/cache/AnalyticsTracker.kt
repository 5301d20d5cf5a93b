package app.cache

import app.json.Logger

/**
 * App events. There is no analytics service in this build, so events go to the log.
 */
object AnalyticsTracker {
    @JvmField
    val instance = this

    @JvmStatic
    fun logEvent(event: String) {
        Logger.writeLog("KTAnalytics", event)
    }
}
