package app.kit.player.view.render

object AspectRatioUtil {
    // The whole video inside the view, centred, keeping its aspect ratio.
    const val AR_ASPECT_FIT_PARENT = 0

    fun getDefault(): Int = AR_ASPECT_FIT_PARENT
}
