/*
 * Stores playback history as KTHistory rows keyed by uri, through one shared instance.
 * saveProgress updates the first row for a uri, or inserts one, marking it as recently played at
 * the current time. getPosition and getSubtitle read that row, giving 0 or an empty string when
 * there is none. trimHistory and getRecentlyPlayed rely on newest-first update_at order to cap the
 * stored rows and the recent list.
 */
package app.history.data;

import android.content.ContentValues;

import com.quamevel.player.bean.KTHistory;

import java.util.ArrayList;

public final class HistoryDao extends BaseDao<KTHistory> {

    public final static HistoryDao instance = new HistoryDao();

    public HistoryDao() {
        super(KTHistory.class);
    }

    // 更新字幕
    public final void updateSubtitle(final String uri, final String subtitle) {
        // A null subtitle is stored as an empty string, and every row matching the uri is updated.
        if (uri == null) throw new NullPointerException("uri");
        ContentValues values = new ContentValues();
        String sub = "";
        if (subtitle != null) sub = subtitle;
        values.put("srt", sub);
        helper.update(values, "uri=?", uri);
    }

    public final String getSubtitle(final String uri) {
        if (uri == null) throw new NullPointerException("uri");
        ArrayList<KTHistory> list = query("uri=?", uri);
        // When several rows share a uri, only the first one returned counts.
        return list.isEmpty() ? "" : list.get(0).getSrt();
    }

    // 最多保留1000条历史记录，最近播放只保留最新的6条
    public final void trimHistory() {
        // Rows come newest first, so indexes from 1000 up are the oldest. Example: 1003 rows means
        // indexes 1000, 1001 and 1002 are deleted.
        ArrayList<KTHistory> list = query("ORDER BY update_at DESC");
        int count = 1000;
        if (list.size() > 1000) {
            for (count = 1000; count < list.size(); ++count) {
                int _id = list.get(count).get_id();
                instance.helper.deleteById(_id);
            }
        }
        count = 0;
        // This walks the same list, including rows just deleted. Once the seventh row marked
        // recent is reached, that row and every later row, recent or not, gets its recent flag
        // cleared.
        for (KTHistory item : list) {
            if (item.getRecently() == 1) {
                ++count;
            }
            if (count > 6) {
                int _id = item.get_id();
                instance.clearRecent(_id);
            }
        }
    }

    /**
     * Always returns true. On an update, a duration of 0 or less leaves the stored duration as it
     * was; a new row is built from the same values and the current time.
     */
    public final boolean saveProgress(final String uri, final String title, final int position, final int duration) {
        if (uri == null) throw new NullPointerException("uri");
        if (title == null) throw new NullPointerException("title");
        ArrayList<KTHistory> list = query("uri=?", uri);
        if (!list.isEmpty()) {
            int _id = list.get(0).get_id();
            ContentValues values = new ContentValues();
            values.put("title", title);
            values.put("position", position);
            if (duration > 0) {
                values.put("duration", duration);
            }
            values.put("recently", 1);
            values.put("update_at", System.currentTimeMillis());
            instance.helper.updateById(values, _id);
            return true;
        }
        KTHistory history = new KTHistory(0, uri, title, position, duration, System.currentTimeMillis(), "", 1);
        helper.insert(history);
        return true;
    }

    public final int getPosition(final String uri) {
        if (uri == null) throw new NullPointerException("uri");
        ArrayList<KTHistory> list = query("uri=?", uri);
        if (list.size() > 0) {
            return list.get(0).getPosition();
        } else {
            return 0;
        }
    }

    /**
     * Only clears the recent flag; the row stays in history.
     */
    public final void clearRecent(final int recordId) {
        ContentValues values = new ContentValues();
        values.put("recently", 0);
        helper.updateById(values, recordId);
    }

    /**
     * Mask value 4 replaces position with 0, and value 8 replaces duration with 0. Example: mask
     * 12 saves position 0 and duration 0, and that duration then leaves an existing row's duration
     * unchanged.
     */
    public static boolean saveProgress$default(HistoryDao dao, String uri, String title, int position, int duration, int mask) {
        dao.saveProgress(uri, title, (mask & 4) != 0 ? 0 : position, (mask & 8) != 0 ? 0 : duration);
        return true;
    }

    public final ArrayList<KTHistory> getRecentlyPlayed() {
        // Gives the six newest rows still marked recent, the same cap that trimHistory leaves
        // marked.
        return query("recently=1 ORDER BY update_at DESC LIMIT 0,6");
    }

}
