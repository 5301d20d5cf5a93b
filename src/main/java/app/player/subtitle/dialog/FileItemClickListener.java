/*
 * Handles a tap on one file-browser row. A directory becomes the dialog's current directory and
 * the list reloads. Any other file closes the dialog and is passed to the chosen-file callback, if
 * one was given.
 */
package app.player.subtitle.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

import java.io.File;

public final class FileItemClickListener implements View.OnClickListener {
    public final FileBrowserAdapter owner;
    public final File file;

    @Override
    public final void onClick(View view) {
        if (this.file.isDirectory()) {
            // 点击目录，调整目录
            owner.dialog.currentDir = this.file;
            owner.refresh(true);
        } else {
            // 点击SRT文档，进行回调
            owner.dialog.dismiss();
            Function1 callback = owner.onFileChosen;
            if (callback != null) {
                callback.invoke(this.file);
            }
        }
    }

    public FileItemClickListener(FileBrowserAdapter owner, File file) {
        this.owner = owner;
        this.file = file;
    }
}
