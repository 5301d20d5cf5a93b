/*
 * Holds process-wide app configuration and exposes it through lazily computed globals. init stores
 * a Config and fills in a missing cache folder, log file and SharedPreferences. On Android P and
 * later it also gives WebView a per-process data directory suffix when the current process is not
 * the main one. Every lazy accessor reads the stored Config once and caches the value, so init
 * must run first. Later edits to the Config are not seen by values already read.
 */
package app.core

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import android.webkit.WebView
import app.json.Logger
import app.orientation.db.TableDbHelper
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.system.exitProcess

class Api{
    /**
     * Defaults come from the companion values; init fills cacheFolder, logFile and sp when null,
     * while db stays as given.
     */
    data class Config(
        var app: Application,
        var cacheFolder: File? = null,
        var logFile: File? = null,
        var sp: SharedPreferences? = null,
        var db: TableDbHelper? = null,
        var appMode: AppMode = Api.appMode,
        var logMode: LogMode = Api.logMode,
        var logWrapper: String? = Api.logWrapper,
        var logFileMaxSize: Long = Api.logFileMaxSize
    )

    /**
     * Levels step by one: RELEASE 0, DEBUG 1, TEST 2.
     */
    enum class AppMode(var level: Int) {
        RELEASE(0),
        DEBUG(RELEASE.level + 1),
        TEST(DEBUG.level + 1)
    }

    // 位标记，ALL = CONSOLE | FILE
    enum class LogMode(var flag: Int) {
        NULL(0),
        CONSOLE(1),
        /**
         * FILE is 2, so ALL is 1 or 2 = 3; both isLogToConsole and isLogToFile hold for ALL, and
         * neither holds for NULL.
         */
        FILE(CONSOLE.flag shl 1),
        ALL(CONSOLE.flag or FILE.flag)
    }

    companion object {
        private var config: Config? = null
        /**
         * Captured when the companion is first loaded; logElapsed measures from here.
         */
        private val startTime = System.currentTimeMillis()
        val appMode = AppMode.DEBUG
        var logMode = LogMode.CONSOLE
        var logWrapper = "~@~"
        // 默认 1M
        var logFileMaxSize = 1048576L
        /**
         * Only this accessor and those for the context, database and preferences call
         * checkInitialized; the mode and log accessors dereference config directly.
         */
        val gCacheFolder: File by lazy {
            checkInitialized()
            config!!.cacheFolder!!
        }
        @JvmStatic @get:JvmName("getContext")
        val gContext: Context by lazy {
            checkInitialized()
            config!!.app.applicationContext
        }

        val gDB: TableDbHelper by lazy {
            checkInitialized()
            config!!.db!!
        }

        /**
         * Ends the process with status 0 instead of throwing, so callers never see an
         * uninitialized state.
         */
        private fun checkInitialized() {
            if (Api.config == null) {
                // 未初始化时直接退出进程
                Log.e("KTApi", "api not initialized, force exit")
                exitProcess(0)
            }
        }

        /**
         * The config is stored before the try, so if a step throws, the defaults filled before it
         * stay and later steps are skipped silently.
         */
        fun init(config: Config) {
            Api.config = config
            try {
                Api.config?.also {
                    val nowConfig = it

                    if (nowConfig.cacheFolder == null) {
                        with(nowConfig.app.applicationContext) {
                            // Prefers the external app files directory and falls back to the
                            // internal file-stream path.
                            nowConfig.cacheFolder = this?.getExternalFilesDir(null)
                                ?: this?.getFileStreamPath("")
                        }
                    }

                    if (nowConfig.logFile == null) {
                        nowConfig.logFile = File(nowConfig.cacheFolder, "log.txt")
                    }

                    if (nowConfig.sp == null) {
                        nowConfig.sp = createSharedPreferences()
                    }

                    // 将 webview 基于每个进程单独存储
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // gContext resolves lazily here from the config that was just stored.
                        val am = gContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        val infos = am.runningAppProcesses
                        var processName: String? = null
                        // Finds the entry whose pid matches this process; with no match
                        // processName stays null and no suffix is set.
                        for (i in infos.indices) {
                            val info = infos[i]
                            if (info.pid == Process.myPid()) {
                                processName = info.processName
                                break
                            }
                        }

                        // The main process is named after the package and keeps the default
                        // WebView directory; a process such as "pkg:remote" gets its own suffix.
                        if (processName != null && gContext.packageName != processName) {
                            WebView.setDataDirectorySuffix(processName)
                        }
                    }
                }
            } catch (ignore: Exception) {
            }
        }

        private fun createSharedPreferences(): SharedPreferences =
            config!!.app.applicationContext!!.run {
                // Named after the package with "_ktapi" appended, private mode.
                getSharedPreferences(packageName + "_ktapi", Context.MODE_PRIVATE)
            }

        val gSp: SharedPreferences by lazy {
            checkInitialized()
            // Creates the preferences here if init left sp null.
            config!!.sp ?: createSharedPreferences()
        }

        /**
         * Cached pool reuses idle threads and creates new ones on demand.
         */
        @JvmStatic @get:JvmName("getExecutor")
        val gExecutor: ExecutorService by lazy { Executors.newCachedThreadPool() }
        /**
         * Posts work to the main thread.
         */
        @get:JvmName("getHandler")
        val gHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

        val logFile: File by lazy { Api.config!!.logFile!! }
        /**
         * True only for DEBUG, so TEST counts as neither debug nor release.
         */
        @JvmStatic
        val isDebug: Boolean by lazy { Api.config!!.appMode == AppMode.DEBUG }
        val isRelease: Boolean by lazy { Api.config!!.appMode == AppMode.RELEASE }

        val isLogToConsole: Boolean by lazy { (Api.config!!.logMode.flag and LogMode.CONSOLE.flag) != 0 }
        val isLogToFile: Boolean by lazy { (Api.config!!.logMode.flag and LogMode.FILE.flag) != 0 }
        val gLogFileMaxSize: Long by lazy { Api.config!!.logFileMaxSize }
        /**
         * Falls back to "~@~" when logWrapper is null.
         */
        val gLogWrapper: String by lazy { Api.config!!.logWrapper ?: "~@~" }

        /**
         * Logs the milliseconds since startTime at error level.
         */
        fun logElapsed(tag: String) {
            Logger.logError(tag, "offset = ${System.currentTimeMillis() - Api.startTime}")
        }
    }
}
