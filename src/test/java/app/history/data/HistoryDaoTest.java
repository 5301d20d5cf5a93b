/*
 * Exercises HistoryDao's shared instance on its real table: saving and reading playback progress,
 * the recent list capped at six newest rows, trimming and clearing the recent flag, and a subtitle
 * path per uri. clear removes every row before and after each test.
 */
package app.history.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quamevel.player.bean.KTHistory;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The history table as KTApplication opens it ("settings.db"), through HistoryDao. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDaoTest {
    private final HistoryDao dao = HistoryDao.instance;

    // the table lives as long as the test JVM: leave it empty for the next test
    @Before
    @After
    public void clear() {
        // The where clause "1=1" matches every row.
        dao.helper.delete("1=1");
    }

    @Test
    public void savedProgressIsReadBackAndUpdated() {
        dao.saveProgress("file:///a.mp4", "a", 1000, 60000);
        assertEquals(1000, dao.getPosition("file:///a.mp4"));
        // Saving the same uri again updates its one row instead of adding a second.
        dao.saveProgress("file:///a.mp4", "a2", 2000, 0);
        List<KTHistory> rows = dao.query("uri=?", "file:///a.mp4");
        assertEquals(1, rows.size());
        assertEquals("a2", rows.get(0).getTitle());
        assertEquals(2000, rows.get(0).getPosition());
        // a duration of 0 keeps the stored one
        assertEquals(60000, rows.get(0).getDuration());
        // A uri with no row reads as position 0.
        assertEquals(0, dao.getPosition("file:///none.mp4"));
    }

    @Test
    public void recentListHoldsTheNewestSix() throws Exception {
        for (int i = 0; i < 8; i++) {
            dao.saveProgress("file:///" + i + ".mp4", "v" + i, i, 100);
            // The pause gives each row a distinct update time, fixing the newest-first order v7
            // down to v0.
            Thread.sleep(2);
        }
        List<KTHistory> recent = dao.getRecentlyPlayed();
        assertEquals(6, recent.size());
        assertEquals("v7", recent.get(0).getTitle());
        // Of eight saves the six newest, v7 to v2, are listed; v1 and v0 fall out.
        assertEquals("v2", recent.get(5).getTitle());
    }

    @Test
    public void trimClearsTheRecentFlagBeyondSix() throws Exception {
        for (int i = 0; i < 8; i++) {
            dao.saveProgress("file:///" + i + ".mp4", "v" + i, i, 100);
            Thread.sleep(2);
        }
        // Trimming keeps every row but clears the recent flag beyond the six newest.
        dao.trimHistory();
        // query takes a bare ORDER BY clause here and returns rows newest first.
        List<KTHistory> all = dao.query("ORDER BY update_at DESC");
        assertEquals(8, all.size());
        assertEquals(6, dao.query("recently=1").size());
        // Indexes 6 and 7 are v1 and v0, the two oldest.
        assertEquals(0, all.get(6).getRecently());
        assertEquals(0, all.get(7).getRecently());
        // Clearing the flag on the newest row, v7, leaves v6 at the top.
        dao.clearRecent(all.get(0).get_id());
        assertEquals("v6", dao.getRecentlyPlayed().get(0).getTitle());
    }

    @Test
    public void subtitlePathIsKeptPerUri() {
        dao.saveProgress("file:///s.mp4", "s", 0, 100);
        // A row with no subtitle set reads back as empty, not null.
        assertEquals("", dao.getSubtitle("file:///s.mp4"));
        dao.updateSubtitle("file:///s.mp4", "/sdcard/s.srt");
        assertEquals("/sdcard/s.srt", dao.getSubtitle("file:///s.mp4"));
        // Passing null clears the path; it reads back empty.
        dao.updateSubtitle("file:///s.mp4", null);
        assertTrue(dao.getSubtitle("file:///s.mp4").isEmpty());
        assertEquals("", dao.getSubtitle("file:///other.mp4"));
    }
}
