/*
 * Background loop that keeps the activity's current subtitle text in step with playback. While the
 * activity holds a parsed subtitle whose file path equals the selected subtitle path, it reads the
 * video position every 50 ms and finds the SRT part covering it. When the text differs from the
 * stored text, it saves the text and posts a SrtTextUpdater to the main handler. Clearing the
 * subtitle or selecting another path ends the loop. The parser's lastPosition and lastPartIndex
 * are shared state written here so the next scan can skip earlier parts.
 */
package app.player.subtitle;

import app.core.Api;
import app.json.Logger;
import app.player.ui.ViewIds;
import app.subtitle.srt.SrtParser;
import util.text.TextUtil;

import com.quamevel.player.core.KTVideoActivity;
import com.quamevel.player.core.view.KTVideoView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.NoSuchElementException;

public final class SrtSyncThread implements Runnable {
    public final KTVideoActivity activity;

    @Override
    public final void run() {
        try {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

            while (KTVideoActivity.getSubtitle(activity) != null) {
                SrtParser parser = KTVideoActivity.getSubtitle(activity);

                // When the activity now points at a different subtitle file, the loop breaks, so a
                // thread started for an earlier file stops.
                if (Intrinsics.areEqual(parser != null ? parser.filePath : null, KTVideoActivity.getSubtitlePath(activity))) {
                    KTVideoView vv_main = (KTVideoView) activity.findViewCached(ViewIds.vv_main);
                    int position = vv_main.getPosition();
                    SrtParser parser2 = KTVideoActivity.getSubtitle(activity);

                    if (parser2 != null) {
                        // Empty text means nothing to push. A single space is how the display is
                        // blanked, because only non-empty text is sent below.
                        String text = "";
                        int startIndex = 0;

                        // lastPosition/lastPartIndex cache the last matched position and part index.
                        // Scanning resumes there only when playback has not moved back; after a
                        // backward seek it restarts from part 0.
                        if (position >= parser2.lastPosition) {
                            startIndex = parser2.lastPartIndex;
                        }

                        SrtParser.SrtPart part2 = null;
                        boolean found = false;

                        for (int n = startIndex; !found && n < parser2.parts.size(); n += 1) {
                            SrtParser.SrtPart part = parser2.parts.get(n);

                            // Start is inclusive and end exclusive: a part spanning 1000 to 3000
                            // ms matches 1000 but not 3000.
                            if (position >= part.start && position < part.end) {
                                found = true;
                                text = part.text;
                                parser2.lastPosition = position;
                                parser2.lastPartIndex = n;
                                continue;
                            }

                            // The last part has no successor to measure a gap against, so it is
                            // left for the check after the loop.
                            if (n == parser2.parts.size() - 1) {
                                continue;
                            }

                            Object obj = parser2.parts.get(n + 1);
                            Intrinsics.checkExpressionValueIsNotNull(obj, "srtParts[n + 1]");
                            part2 = (SrtParser.SrtPart) obj;

                            // Scanning continues unless the position is past this part's end and
                            // more than 1000 ms before the next start. For example, with end 3000
                            // and next start 6000, position 4500 blanks the text while 5200 keeps
                            // scanning.
                            if (position <= part.end || position >= part2.start - 1000) {
                                continue;
                            }

                            // 位于两条字幕之间且距下一条超过1秒时，显示空白
                            text = " ";
                            found = true;
                            parser2.lastPosition = position;
                            parser2.lastPartIndex = n;
                        }

                        // No match and no wide gap: positions up to the last part's end leave the
                        // current text alone, and any later position blanks it.
                        if (!found && parser2.parts.size() > 0) {
                            List parts = parser2.parts;
                            if (parts == null) {
                                Intrinsics.checkNotNullParameter(parts, "receiver$0");
                                throw null;
                            }

                            if (parts.isEmpty()) {
                                throw new NoSuchElementException("List is empty.");
                            }

                            part2 = (SrtParser.SrtPart) parts.get(parts.size() - 1);
                            if (position <= part2.end) {
                                text = "";
                            } else {
                                // 如果进度已经超过最后一个字幕，不显示字符
                                text = " ";
                            }
                        }


                        if (text != null) {
                            // 只在字幕不同的时候才替换
                            if (text.length() > 0 && !Intrinsics.areEqual(text, KTVideoActivity.getSubtitleText(activity))) {
                                KTVideoActivity.setSubtitleText(activity, text);
                                Logger.INSTANCE.writeLog(activity.getTag(), "current srt is " + text + ", position=" + position);

                                Api.Companion.getHandler().post(new SrtTextUpdater(this, position));
                            }
                        }
                    }

                    // Only the matching-path branch sleeps; the other branch leaves the loop at
                    // once.
                    Thread.sleep(50);
                } else {
                    break;
                }
            }

            Logger.INSTANCE.writeLog(activity.getTag(), TextUtil.newBuilder("exit srt thread, path=").append(KTVideoActivity.getSubtitlePath(activity)).toString());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public SrtSyncThread(KTVideoActivity activity) {
        this.activity = activity;
    }

    // 不声明受检异常，原样重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
