/*
 * Robolectric checks of the FormatUtils singleton's date, size and duration strings, each compared
 * with an exact expected text.
 */
package app.cache;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormatUtilsTest {
    private final FormatUtils format = FormatUtils.INSTANCE;

    @Test
    public void datesNameTodayAndYesterday() {
        assertEquals("Today", format.formatDate(System.currentTimeMillis(), true));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // Noon keeps the shifted time inside the calendar day before today, however close to
        // midnight the run starts.
        yesterday.set(Calendar.HOUR_OF_DAY, 12);
        assertEquals("Yesterday", format.formatDate(yesterday.getTimeInMillis(), true));
        // Three days back, past Yesterday, the date falls back to %tF, which is yyyy-MM-dd.
        yesterday.add(Calendar.DAY_OF_YEAR, -2);
        String older = format.formatDate(yesterday.getTimeInMillis(), true);
        assertEquals(String.format("%tF", yesterday), older);
        assertEquals(String.format("%tF", Calendar.getInstance()), format.formatDate(System.currentTimeMillis(), false));
    }

    @Test
    public void sizesPickTheUnit() {
        assertEquals("512.0B", format.formatSize(512));
        // 1536 / 1024 = 1.5, one decimal kept.
        assertEquals("1.5KB", format.formatSize(1536));
        // four digits move up one unit
        assertEquals("1.0MB", format.formatSize(1000 * 1024));
        // 2 × 1024³ bytes is exactly 2 GB.
        assertEquals("2.0GB", format.formatSize(2L * 1024 * 1024 * 1024));
    }

    @Test
    public void durationsShowHoursOnlyWhenNeeded() {
        assertEquals("02:05", format.formatDuration(125000));
        // 3725000 ms is 3725 s, or 1 h 2 min 5 s, so the hours field appears.
        assertEquals("01:02:05", format.formatDuration(3725000));
        assertEquals("00:00", format.formatDuration(0));
    }
}
