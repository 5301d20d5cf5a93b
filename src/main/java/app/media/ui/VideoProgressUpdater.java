package app.media.ui;

import android.widget.TextView;

import app.cache.FormatUtils;
import app.video.list.VideoHolder;

import com.quamevel.player.bean.KTMediaFile;

import f.b.b.g;
import f.b.b.h;
import f.j;

/**
 * Receives a stored playback position and writes it onto a video row.
 */
public final class VideoProgressUpdater extends h implements f.b.a.b_2 {

    public final VideoHolder holder;
    public final String tag;
    public final KTMediaFile mediaFile;

    public VideoProgressUpdater(VideoHolder videoHolder, String positionTag, KTMediaFile file) {
        super(1);
        holder = videoHolder;
        tag = positionTag;
        mediaFile = file;
    }

    @Override
    public Object a(Object obj) {
        int intValue = ((Number) obj).intValue();
        // Positions of zero or below are ignored, so the row keeps its current text and
        // visibility.
        if (intValue > 0) {
            TextView positionView = holder.tvVideoPosition;
            // Only update the view if it still belongs to this item.
            if (g.a(positionView.getTag(), (Object) tag)) {
                // The media file is updated only while the row's tag still matches, so a row
                // already reused for a different item discards the value. 0 is View.VISIBLE.
                TextView visibleView = holder.tvVideoPosition;
                visibleView.setVisibility(0);
                mediaFile.setLastPosition(intValue);
                TextView textView = holder.tvVideoPosition;
                textView.setText(FormatUtils.instance.formatDuration(intValue));
            }
        }
        return j.a;
    }
}
