package app.core.util

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import app.core.Api

/**
 * The app's resources read through Api.gContext: strings, colours, dimensions and drawables.
 */
object StringResources {
    @JvmField
    val instance = this

    fun getString(id: Int, vararg args: Any?): String =
        if (args.isEmpty()) Api.gContext.getString(id) else Api.gContext.getString(id, *args)

    fun getStringArray(id: Int): Array<String> = Api.gContext.resources.getStringArray(id)

    fun getColor(id: Int): Int = Api.gContext.getColor(id)

    fun getDimension(id: Int): Float = Api.gContext.resources.getDimension(id)

    /**
     * A tintColorId of 0 leaves the drawable as it is; otherwise a mutated copy is tinted with that colour.
     */
    @JvmOverloads
    fun getDrawable(id: Int, tintColorId: Int = 0): Drawable {
        val drawable = Api.gContext.getDrawable(id)!!
        if (tintColorId == 0) return drawable
        return drawable.mutate().apply { setTint(getColor(tintColorId)) }
    }

    fun isDarkColor(color: Int): Boolean =
        0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color) < 128

    /**
     * Gives notification text the system's notification title or content colour.
     */
    fun applyTextStyle(views: RemoteViews, viewId: Int, isTitle: Boolean) {
        val style = if (isTitle) android.R.style.TextAppearance_Material_Notification_Title
        else android.R.style.TextAppearance_Material_Notification
        val attrs = Api.gContext.obtainStyledAttributes(style, intArrayOf(android.R.attr.textColor))
        val color = attrs.getColor(0, Color.BLACK)
        attrs.recycle()
        views.setTextColor(viewId, color)
    }
}
