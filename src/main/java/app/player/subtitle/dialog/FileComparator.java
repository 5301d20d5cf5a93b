/*
 * Orders File objects for the browser list: a directory sorts before a regular file, and any other
 * pair is compared by name.
 */
package app.player.subtitle.dialog;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Comparator;

// 目录排在文件前面，其余按名称排序
public final class FileComparator<T> implements Comparator {
    /**
     * Shared stateless instance used when sorting the file list.
     */
    public static final FileComparator INSTANCE = new FileComparator<Object>();

    @Override
    public int compare(Object obj1, Object obj2) {
        File file1 = (File) obj1;
        File file2 = (File) obj2;
        int result = 0;

        // A null on either side compares equal, returning 0.
        if (file1 != null && file2 != null) {
            if (file1.isDirectory() && file2.isFile()) {
                result = -1;
            } else if (file1.isFile() && file2.isDirectory()) {
                result = 1;
            } else {
                String name1 = file1.getName();
                String name2 = file2.getName();
                Intrinsics.checkExpressionValueIsNotNull(name2, "o2.name");
                // String.compareTo is case-sensitive, so "B.srt" sorts before "a.srt".
                result = name1.compareTo(name2);
            }
        }

        return result;
    }
}
