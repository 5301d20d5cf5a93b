package unnamed;

import com.quamevel.player.bean.KTMediaFile;

import java.util.Comparator;

/**
 * Sort orders of the media lists: by title, largest first, newest first.
 */
public final class MediaComparators {
    public static final Comparator<KTMediaFile> nameComparator = new Comparator<KTMediaFile>() {
        @Override
        public int compare(KTMediaFile a, KTMediaFile b) {
            return String.CASE_INSENSITIVE_ORDER.compare(a.getTitle(), b.getTitle());
        }
    };

    // Equal sizes (folders all report the same length) keep the title order
    public static final Comparator<KTMediaFile> sizeComparator = new Comparator<KTMediaFile>() {
        @Override
        public int compare(KTMediaFile a, KTMediaFile b) {
            int bySize = Long.compare(b.getSize(), a.getSize());
            return bySize != 0 ? bySize : nameComparator.compare(a, b);
        }
    };

    public static final Comparator<KTMediaFile> dateComparator = new Comparator<KTMediaFile>() {
        @Override
        public int compare(KTMediaFile a, KTMediaFile b) {
            return Long.compare(b.getFile().lastModified(), a.getFile().lastModified());
        }
    };

    private MediaComparators() {
    }
}
