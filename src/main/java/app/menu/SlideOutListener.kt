/*
 * When the animation it listens to ends, the popup's dismissImmediately is called.
 */
package app.menu

import android.view.animation.Animation
import app.anim.SimpleAnimationListener

// 滑出动画结束后关闭菜单
class SlideOutListener(val popup: MainMenuPopup) : SimpleAnimationListener() {

    override fun onAnimationEnd(animation: Animation) {
        popup.dismissImmediately()
    }
}
