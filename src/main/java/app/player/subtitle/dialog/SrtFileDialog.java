/*
 * Full-screen popup that lets the user pick an SRT subtitle file, starting at the external storage
 * root. The constructor inflates the layout, finds the list, label and toggle views, and creates a
 * FileBrowserAdapter. The row listeners reach back through that adapter to this dialog's
 * currentDir and dismiss. When a current subtitle path is given, the label shows its file name and
 * a checked toggle turns that file on or off. Otherwise the toggle is hidden and a generic title
 * is shown. A click on the content view closes the popup.
 */
package app.player.subtitle.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.list.adapter.RecyclerListAdapter;
import app.list.grid.holder.RecyclerItemHolder;
import app.player.ui.ViewIds;
import app.core.util.StringResources;

import com.quamevel.kutogroup.view.KTViewSwitch;
import com.quamevel.kutogroup.view.list.KTViewRecycler;
import com.quamevel.player.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class SrtFileDialog extends PopupWindow {

    public final Activity activity;
    public final File rootDir;
    public final RecyclerListAdapter<FileViewHolder, File> adapter;
    public final KTViewRecycler fileList;
    public final TextView label;
    public final KTViewSwitch toggle;
    /**
     * The directory the browser is listing. Directory taps change it and the list loader reads it.
     * It starts at rootDir, where no parent entry is offered.
     */
    public File currentDir;

    public SrtFileDialog(Activity activity, String filePath, Function1<? super File, Unit> callback) {
        // The popup fills the screen in both dimensions.
        super(View.inflate(activity, R.layout.dialog_srt_file, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        }
        this.activity = activity;

        // This root is where the loader stops adding a parent entry.
        this.rootDir = Environment.getExternalStorageDirectory();
        this.currentDir = this.rootDir;

        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        this.fileList = contentView.findViewById(ViewIds.vr_list);

        View contentView2 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView2, "contentView");
        this.label = contentView2.findViewById(ViewIds.tv_srt_label);

        View contentView3 = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView3, "contentView");
        this.toggle = contentView3.findViewById(ViewIds.vs_srt_switch);

        // 创建Adapter
        this.adapter = new FileBrowserAdapter(this, callback);

        // Focusable lets the popup receive input such as the back key. The empty ColorDrawable
        // gives it a transparent background.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
        getContentView().setOnClickListener(new DismissClickListener(this));

        // 填充标题内容
        if (filePath != null && filePath.length() > 0) {
            File srtFile = new File(filePath);

            TextView tv_srt_label = this.label;
            Intrinsics.checkExpressionValueIsNotNull(tv_srt_label, "tv_srt_label");
            tv_srt_label.setText(srtFile.getName());

            View vs_srt_switch = this.toggle;
            Intrinsics.checkExpressionValueIsNotNull(vs_srt_switch, "vs_srt_switch");
            vs_srt_switch.setVisibility(View.VISIBLE);

            // Checked at start because a subtitle file is already set. This happens before the
            // listener is attached, so the initial state does not reach the callback.
            this.toggle.setChecked(true, true);
            // Afterwards, unchecking sends null to the callback and checking again sends this
            // file.
            this.toggle.setCheckStateListener(new SrtSelectCallback(callback, srtFile));
        } else {
            TextView tv_srt_label2 = this.label;
            Intrinsics.checkExpressionValueIsNotNull(tv_srt_label2, "tv_srt_label");
            tv_srt_label2.setText(StringResources.instance.getString(R.string.str_player_subtitle));

            View vs_srt_switch2 = this.toggle;
            Intrinsics.checkExpressionValueIsNotNull(vs_srt_switch2, "vs_srt_switch");
            vs_srt_switch2.setVisibility(View.GONE);

        }

        // The adapter is attached last, once the adapter and views exist.
        KTViewRecycler vr_list = this.fileList;
        Intrinsics.checkExpressionValueIsNotNull(vr_list, "vr_list");
        vr_list.setAdapter(this.adapter);
    }

    // 列表项ViewHolder
    public static final class FileViewHolder extends RecyclerItemHolder {
        /**
         * Row views for one file entry, looked up once when the holder is built.
         */
        public final TextView nameView;
        public final ImageView iconView;

        public FileViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkNotNullParameter(view, "view");
                throw null;
            }

            this.nameView = view.findViewById(ViewIds.tv_srt_file);
            this.iconView = view.findViewById(ViewIds.iv_srt_icon);
        }

        public final TextView getNameView() {
            return nameView;
        }

        public final ImageView getIconView() {
            return iconView;
        }
    }
}
