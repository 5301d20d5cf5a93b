/*
 * Renames a file to the name passed to invoke, keeping it in the same parent folder, then
 * refreshes the adapter it was built with. Example: /a/b.mp4 with "c.mp4" targets /a/c.mp4.
 */
package app.folder.ui;

import app.json.ToastUtils;
import com.quamevel.player.R;
import app.list.adapter.SelectableAdapter;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RenameAction extends Lambda<Unit> implements Function1<String, Unit> {

    public RenameAction(File file, SelectableAdapter adapter) {
        super(1);
        this.file = file;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(String p1) {
        String name = p1;
        if (name == null) {
            throw new NullPointerException("it");
        }

        File target = new File(this.file.getParentFile(), name);
        // If the target name already exists, nothing is renamed and a toast is shown instead.
        // Otherwise the adapter is refreshed whatever renameTo returns. A null name throws.
        if (!target.exists()) {
            this.file.renameTo(target);
            this.adapter.refresh(true);
        } else {
            ToastUtils.showMessageRes(R.string.str_folder_file_exists);
        }

        return Unit.INSTANCE;
    }

    public final SelectableAdapter adapter;

    public final File file;

}
