package app.video.list

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.StringResources
import app.list.grid.holder.LayoutHolder
import app.media.ui.AllMediaSource
import app.widget.LayoutView
import com.quamevel.player.R

class ItemLongClickListener (private val holder: VideoHolder) : View.OnLongClickListener {
    
    override fun onLongClick(v: View): Boolean {
        // Returning false leaves the long press unconsumed, so AllMediaSource lists never enter
        // selection mode.
        if (holder.ownerAdapter is AllMediaSource) return false
        if (!holder.ownerAdapter.selectMode) {
            // 进入选择模式
            holder.ownerAdapter.selectMode = !holder.ownerAdapter.selectMode
            holder.lyNavigationSort?.visibility = View.GONE
            holder.navigation?.let {
                it.visibility = View.VISIBLE
                it.leftDrawable = StringResources.instance.getDrawable(R.drawable.drawable_check)
                it.rightDrawable = StringResources.instance.getDrawable(R.drawable.ic_settings_done)
            }
            holder.lyFolderBottom?.let {
                it.visibility = View.VISIBLE
                val animation = AnimationUtils.loadAnimation(v.context, R.anim.anim_internal_dialog_enter)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animator: Animation?) {
                        // There is no bottom padding while the panel slides in. The dp_50 bottom
                        // padding is applied only after the animation ends.
                        it.setPadding(v.resources.getDimensionPixelSize(R.dimen.dp_12), 0,
                            v.resources.getDimensionPixelSize(R.dimen.dp_12), 0)
                    }

                    override fun onAnimationEnd(animator: Animation?) {
                        it.setPadding(v.resources.getDimensionPixelSize(R.dimen.dp_12), 0,
                            v.resources.getDimensionPixelSize(R.dimen.dp_12), v.resources.getDimensionPixelSize(R.dimen.dp_50))
                    }

                    override fun onAnimationRepeat(animator: Animation?) {
                    }

                })
                it.startAnimation(animation)
            }
            // Clearing first makes the long-pressed row the only selection.
            holder.ownerAdapter.selectedMap.clear()
            holder.ownerAdapter.toggleSelection(holder.c())

            // 刷新可见条目的选中状态
            holder.recycler?.layoutManager?.let {
                val manager = it as LinearLayoutManager
                val firstPosition = manager.F()
                // Each visible child's tag must be a LayoutHolder whose itemView is a LayoutView,
                // or the casts throw. Only the row matching holder.c() ends up checked.
                for (index in 0 until manager.e()) {
                    val firstHolder = it.getChildAt(index)!!.tag as LayoutHolder
                    val lyItem = firstHolder.itemView as LayoutView
                    lyItem.isChecked = index + firstPosition == holder.c()
                }
            }
            return true
        }
        return false
    }

}
