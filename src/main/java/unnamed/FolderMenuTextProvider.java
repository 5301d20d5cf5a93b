/*
 * Finds one TextView in a SelectableAdapter's folder bottom layout, chosen by kind: 0 is the
 * delete text, 1 the detail text and 2 the modify text. Each call builds a
 * FolderBottomLayoutFinder for the owner, takes the layout it returns, and searches that layout by
 * view id. When no layout comes back, the result is null rather than an exception.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.player.ui.ViewIds;
import app.list.adapter.SelectableAdapter;
import app.media.ui.FolderBottomLayoutFinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FolderMenuTextProvider extends Lambda<TextView> implements Function0<TextView> {
    public final int kind;
    /**
     * Must be a SelectableAdapter, since invoke casts it to one on every call.
     */
    public final Object owner;

    @Override
    public final TextView invoke() {
        TextView textView = null;
        switch (this.kind) {
            case 0:
                // A new finder is built on every call, so nothing is cached between calls.
                View lyFolderBottom = new FolderBottomLayoutFinder((SelectableAdapter<?, ?>) this.owner).invoke();
                if (lyFolderBottom != null) {
                    // findViewById can also return null when the id is not in the layout, and that
                    // null reaches the caller the same way.
                    textView = (TextView) lyFolderBottom.findViewById(ViewIds.tv_folder_delete);
                }
                return textView;
            case 1:
                View lyFolderBottom2 = new FolderBottomLayoutFinder((SelectableAdapter<?, ?>) this.owner).invoke();
                if (lyFolderBottom2 != null) {
                    textView = (TextView) lyFolderBottom2.findViewById(ViewIds.tv_folder_detail);
                }
                return textView;
            case 2:
                View lyFolderBottom3 = new FolderBottomLayoutFinder((SelectableAdapter<?, ?>) this.owner).invoke();
                if (lyFolderBottom3 != null) {
                    textView = (TextView) lyFolderBottom3.findViewById(ViewIds.tv_folder_modify);
                }
                return textView;
            default:
                throw null;
        }
    }

    public FolderMenuTextProvider(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }
}
