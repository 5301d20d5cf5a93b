package app.media.ui;

import android.widget.TextView;

import app.cache.FormatUtils;
import app.video.list.VideoHolder;

import com.quamevel.player.bean.KTMediaFile;

import f.b.b.g;
import f.b.b.h;
import f.j;

/**
 * Receives a stored playback position and shows it on a list row.
 */
public final class VideoPositionUpdater extends h implements f.b.a.b_2 {

    public final VideoHolder holder;
    public final String tag;
    public final KTMediaFile mediaFile;

    public VideoPositionUpdater(VideoHolder videoHolder, String positionTag, KTMediaFile file) {
        super(1);
        holder = videoHolder;
        tag = positionTag;
        mediaFile = file;
    }

    @Override
    public Object a(Object obj) {
        int intValue = ((Number) obj).intValue();
        // Zero or negative positions leave the row and the media file unchanged.
        if (intValue > 0) {
            TextView positionView = holder.tvVideoPosition;
            // Only update the view if it still belongs to this item.
            if (g.a(positionView.getTag(), (Object) tag)) {
                // The position is saved to the media file only after the tag check, so a row
                // recycled for another item drops the result entirely. 0 is View.VISIBLE.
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
