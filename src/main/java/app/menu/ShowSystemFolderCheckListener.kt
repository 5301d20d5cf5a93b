/*
 * One shared instance serves the switch. Each toggle writes the checked state straight into
 * AppSettings.showHiddenFile and does nothing else.
 */
package app.menu

import app.settings.AppSettings
import com.quamevel.kutogroup.view.KTViewSwitch

// 显示系统目录开关：记入设置，扫描时读取
class ShowSystemFolderCheckListener private constructor() : (KTViewSwitch, Boolean) -> Unit {

    override fun invoke(view: KTViewSwitch, checked: Boolean) {
        AppSettings.instance.showHiddenFile = checked
    }

    companion object {
        @JvmField
        val instance = ShowSystemFolderCheckListener()
    }
}
