/*
 * Fills a ListView with one row per group item, each showing a banner image, the item's name and
 * description, and a MarketClickListener on tap. Rows are recycled: a new row is inflated only
 * when convertView is null, and its GroupPopup.GroupItemHolder is kept in the view's tag for later
 * reuse. A null groups array is reported as zero rows.
 */
package app.dialog

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import app.push.Layouts
import app.cache.CacheFiles
import app.cache.ImageLoader
import com.quamevel.kutogroup.bean.KTGroupItem
import java.io.File

internal class GroupListAdapter(val listView: ListView,
                                val groups: Array<KTGroupItem>?) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: GroupPopup.GroupItemHolder
        if (convertView == null) {
            val view = LayoutInflater.from(listView.context)
                    .inflate(Layouts.list_item_group, parent, false)
            holder = GroupPopup.GroupItemHolder(view)
            // Storing the holder as the tag is what lets the cast in the else branch succeed when
            // ListView hands this view back as convertView.
            view.tag = holder
        } else {
            holder = convertView.tag as GroupPopup.GroupItemHolder
        }
        // The `!!` holds because getCount returns 0 for a null array, so ListView requests no
        // position in that case.
        val item = groups!![position]
        // banner
        val image: File? = CacheFiles.INSTANCE.getCacheFile(item.banner)
        // A cached file that exists is loaded by its file Uri, and a cached file that is missing
        // is loaded from item.banner itself. When getCacheFile returns null, no load is started.
        if (image != null) {
            if (image.exists()) {
                ImageLoader.INSTANCE.load(holder.bannerView, Uri.fromFile(image), 0, false)
            } else {
                ImageLoader.INSTANCE.load(holder.bannerView, item.banner, 0, false)
            }
        }
        // title
        holder.titleView.text = item.name
        // desc
        holder.descView.text = item.desc
        // click
        holder.itemView.setOnClickListener(MarketClickListener(item))
        return holder.itemView
    }

    override fun getCount(): Int {
        return groups?.size ?: 0
    }

    /**
     * This returns the position itself, not the KTGroupItem, and getItemId below uses the same
     * number.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
