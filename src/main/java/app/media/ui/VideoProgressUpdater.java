package app.media.ui;

import android.view.View;
import android.widget.TextView;

import app.cache.FormatUtils;
import app.video.list.VideoHolder;

import com.quamevel.player.bean.KTMediaFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Receives a stored playback position and writes it onto a video row.
 */
public final class VideoProgressUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {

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
    public Unit invoke(Integer obj) {
        int intValue = obj.intValue();
        // Positions of zero or below are ignored, so the row keeps its current text and
        // visibility.
        if (intValue > 0) {
            TextView positionView = holder.tvVideoPosition;
            // Only update the view if it still belongs to this item.
            if (Intrinsics.areEqual(positionView.getTag(), (Object) tag)) {
                // The media file is updated only while the row's tag still matches, so a row
                // already reused for a different item discards the value.
                TextView visibleView = holder.tvVideoPosition;
                visibleView.setVisibility(View.VISIBLE);
                mediaFile.setLastPosition(intValue);
                TextView textView = holder.tvVideoPosition;
                textView.setText(FormatUtils.INSTANCE.formatDuration(intValue));
            }
        }
        return Unit.INSTANCE;
    }
}
