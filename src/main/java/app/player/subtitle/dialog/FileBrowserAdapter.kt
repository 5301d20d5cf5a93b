/*
 * Shows the files of the subtitle file dialog in a RecyclerView, one row per File. Rows are
 * inflated from list_item_srt_file. Binding picks a folder icon for directories and the srt icon
 * otherwise, labels the current directory's parent as "..." and attaches a FileItemClickListener
 * for that file. The row items come from the FileListLoader returned by getItemsSource.
 */
package app.player.subtitle.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.util.StringResources
import app.list.adapter.RecyclerListAdapter
import com.quamevel.player.R
import java.io.File

internal class FileBrowserAdapter(@JvmField val dialog: SrtFileDialog, @JvmField val onFileChosen: (File) -> Unit) : RecyclerListAdapter<SrtFileDialog.FileViewHolder, File>() {
    /**
     * Both drawables are loaded once per adapter and shared by every row.
     */
    private val folderIcon: Drawable = StringResources.getDrawable(R.drawable.ic_folder_white_icon)
    private val srtIcon: Drawable = StringResources.getDrawable(R.drawable.ic_player_srt)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SrtFileDialog.FileViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_srt_file, parent, false)
        return SrtFileDialog.FileViewHolder(view)
    }

    override fun onBindViewHolder(holder: SrtFileDialog.FileViewHolder, position: Int) {
        val fileHolder = holder as SrtFileDialog.FileViewHolder
        val file = fileHolder.item as File
        if (file.isDirectory) {
            fileHolder.iconView.setImageDrawable(folderIcon)
        } else {
            fileHolder.iconView.setImageDrawable(srtIcon)
        }
        val parentFile = dialog.currentDir.parentFile
        // The parent row is matched by equality with currentDir.parentFile. At a root, parentFile
        // is null, so no row shows "...".
        fileHolder.nameView.text = if (file == parentFile) "..." else file.name
        fileHolder.itemView.setOnClickListener(FileItemClickListener(this, file))
    }

    /**
     * The loader is cast to the function type the base class expects; the cast is not checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getItemsSource(): () -> ArrayList<File> =
        FileListLoader(this) as () -> ArrayList<File>
}
