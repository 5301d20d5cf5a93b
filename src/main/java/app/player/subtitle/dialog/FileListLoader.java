/*
 * Builds the sorted entries for the file browser from the dialog's current directory. Unless that
 * directory is the root, its parent is added so the user can move up. Every non-hidden
 * subdirectory and every file with a lowercase srt extension is then added, and the list is sorted
 * with FileComparator. A null current directory, or one whose listing returns null, gives an empty
 * list.
 */
package app.player.subtitle.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class FileListLoader extends Lambda implements Function0 {
    public final FileBrowserAdapter owner;

    @Override
    public Object invoke() {
        ArrayList list = new ArrayList<>();

        File[] files = null;
        File parentFile = owner.dialog.currentDir;
        if (parentFile != null) {
            files = parentFile.listFiles();
        }

        if (files != null) {
            // File equality compares paths, so the root is recognised only by an identical path.
            if (!Intrinsics.areEqual(owner.dialog.currentDir, owner.dialog.rootDir)) {
                parentFile = owner.dialog.currentDir;
                Intrinsics.checkExpressionValueIsNotNull(parentFile, "parentFile");
                File parent = parentFile.getParentFile();
                list.add(parent);
            }

            for (File f : files) {
                if (f != null) {
                    String name = f.getName();
                    Intrinsics.checkExpressionValueIsNotNull(name, "f.name");
                    // Names starting with a dot are skipped for directories and files alike.
                    if (!name.startsWith(".")) {
                        if (f.isDirectory()) {
                            list.add(f);
                        } else {
                            String fileName = f.getName();
                            Intrinsics.checkExpressionValueIsNotNull(fileName, "name");

                            String extension;
                            // 只显示SRT文件
                            int lastIndex = fileName.lastIndexOf('.');
                            if (lastIndex == -1) {
                                extension = "";
                            } else {
                                extension = fileName.substring(lastIndex + 1);
                                Intrinsics.checkExpressionValueIsNotNull(extension, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                            }

                            if (Intrinsics.areEqual(extension, "srt")) {
                                list.add(f);
                            }
                        }
                    }
                }
            }
        }

        // The parent entry is sorted with the other directories by its own name rather than kept
        // at the top.
        Collections.sort(list, FileComparator.INSTANCE);

        return list;
    }

    public FileListLoader(FileBrowserAdapter owner) {
        // Arity 0 matches Function0.
        super(0);
        this.owner = owner;
    }
}
