/*
 * A focusable, wrap-content PopupWindow whose content is a KTViewRecycler listing the given
 * strings with dividers between them. The companion builds the content before the superclass
 * constructor runs. init then adds the decoration and a DropdownAdapter bound to this popup.
 */
package app.dropdown

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import app.core.util.StringResources
import app.push.Drawables

import com.quamevel.kutogroup.view.list.KTViewRecycler

class DropdownPopup(
    val items: Array<String>,
    private val anchor: View,
    private val xOffset: Int,
    private val yOffset: Int,
    val onItemSelected: ((Int) -> Unit)?
) : PopupWindow(createContent(anchor), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    companion object {

        private fun createContent(anchor: View): ViewGroup {
            val content = KTViewRecycler(anchor.context)
            content.background = StringResources.getDrawable(Drawables.ic_dropdown_bg)
            return content
        }
    }

    init {
        this.isTouchable = true
        // This sets a non-null background drawable. The visible background comes from the
        // content's ic_dropdown_bg.
        setBackgroundDrawable(ColorDrawable())
        (contentView as KTViewRecycler).let {
            it.addItemDecoration(DividerDecoration())
            it.setAdapter(DropdownAdapter(this))
        }
    }
}
