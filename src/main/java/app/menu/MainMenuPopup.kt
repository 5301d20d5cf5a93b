/*
 * Full-screen popup for the home menu that inflates a settings layout, wires each settings row to
 * its handler on creation, and slides out when closed. dismiss is overridden to play a slide-out
 * animation on slideLayout, and the dismissing flag guards against repeat calls. SlideOutListener
 * is handed this popup, and dismissImmediately calls the base PopupWindow dismiss, which skips the
 * animation. Tapping the outer content area goes through DismissOnClickListener. getClipboardText
 * reads plain text from the system clipboard.
 */
package app.menu

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.core.Api
import app.core.util.StringResources
import app.player.ui.ViewIds
import app.settings.AppSettings
import com.quamevel.kutogroup.view.KTViewSettings
import com.quamevel.player.R
import unnamed.SettingsClickListener

// 主页菜单弹窗
class MainMenuPopup(val activity: Activity) : PopupWindow(
    View.inflate(activity, R.layout.dialog_main_menu, null),
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.MATCH_PARENT
) {
    // 布局
    val slideLayout = contentView.findViewById<LinearLayout>(ViewIds.ly_slide)!!
    // 显示系统目录
    val showSystemFolderItem = contentView.findViewById<KTViewSettings>(ViewIds.vs_settings_show_system_folder)!!
    // 播放记忆
    val resumeItem = contentView.findViewById<KTViewSettings>(ViewIds.vs_settings_resume)!!
    // 定位URL播放
    val playUrlItem = contentView.findViewById<KTViewSettings>(ViewIds.vs_settings_play_url)!!
    // 帮助查看
    val helpUsItem = contentView.findViewById<KTViewSettings>(ViewIds.vs_settings_help_us)!!
    // 分享
    val shareItem = contentView.findViewById<KTViewSettings>(ViewIds.vs_settings_share)!!
    // 隐私政策查看
    val privacyPolicyItem = contentView.findViewById<KTViewSettings>(ViewIds.vs_settings_privacy_policy)!!
    // 版本更新检测
    val updateItem = contentView.findViewById<KTViewSettings>(ViewIds.vs_settings_update)!!
    // 是否已调用关闭
    var dismissing = false

    init {
        // 获取焦点
        isFocusable = true
        // 相应返回事件
        setBackgroundDrawable(ColorDrawable())
        // 点击最外围进行关闭
        contentView.setOnClickListener(DismissOnClickListener(this))
        // 初始化是否开启系统目录的滑动标识
        showSystemFolderItem.setChecked(AppSettings.instance.showHiddenFile, true)
        // 监听系统目录的显示与隐藏
        showSystemFolderItem.setCheckStateListener(ShowSystemFolderCheckListener.instance)
        // 初始化播放记忆模式
        val resumeArray = StringResources.instance.getStringArray(R.array.array_resume)
        // resumeState indexes the array_resume strings directly, so it must stay within the
        // array's bounds; for example, 0 picks the first entry.
        resumeItem.setDesc(resumeArray[AppSettings.instance.resumeState])
        // 播放记忆
        resumeItem.setOnClickListener(ResumeItemClickListener(this, resumeArray))
        // 定位URL播放
        playUrlItem.setOnClickListener(PlayUrlClickListener(this))
        // 帮助
        helpUsItem.setOnClickListener(SettingsClickListener.HELP_ACTION)
        // 分享
        shareItem.setOnClickListener(SettingsClickListener.SHARE_ACTION)
        // 隐私政策
        privacyPolicyItem.setOnClickListener(SettingsClickListener.POLICY_ACTION)
        // 版本更新
        updateItem.setDesc("V1.0.3.1007")
        updateItem.setOnClickListener(SettingsClickListener.UPDATE_ACTION)

    }

    fun getClipboardText(): String {
        // 获取剪贴板管理器
        val manager = Api.gContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 主要的剪贴板中被指定的数据
        val clipData = manager.primaryClip
        // Returns an empty string when there is no clip, the clip has no items, or its first item
        // has no text; only the first item is read.
        if (clipData != null && clipData.itemCount > 0) {
            // 取第一项
            return clipData.getItemAt(0).text?.toString() ?: ""
        }
        return ""
    }

    /**
     * 不带动画，直接关闭
     */
    fun dismissImmediately() {
        // Bypasses the overridden dismiss, so no animation runs and the dismissing flag is left
        // unchanged.
        super.dismiss()
    }

    /**
     * 重写关闭事件，增加滑出动画
     */
    override fun dismiss() {
        // Repeat calls while already dismissing return early, so the slide-out animation is not
        // restarted.
        if (dismissing) {
            return
        }
        dismissing = true
        val animation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_left)
        // 动画监听器
        animation.setAnimationListener(SlideOutListener(this))
        // The window is not closed here; this line only starts the animation.
        slideLayout.startAnimation(animation)
    }
}
