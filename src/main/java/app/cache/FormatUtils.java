/*
 * Turns raw numbers into display strings. Byte counts become one-decimal sizes with a unit suffix,
 * epoch-millisecond stamps become yyyy-MM-dd or a localized today or yesterday label, and
 * millisecond durations become zero-padded clock text. The methods share no state, and the numeric
 * formats use Locale.ENGLISH, so separators do not follow the device locale.
 */
package app.cache;

import android.text.format.DateUtils;

import app.push.Strings;
import app.core.util.StringResources;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class FormatUtils {
    public static final FormatUtils INSTANCE = new FormatUtils();

    /**
     * Default bridge: mask bit 2 sets shorter to false, giving the plain date form.
     */
    public static String formatDate$default(FormatUtils formatUtils, long stamp, boolean shorter, int mask) {
        if ((mask & 2) != 0) {
            shorter = false;
        }
        return formatUtils.formatDate(stamp, shorter);
    }

    public final String formatSize(long size) {
        // Indexes run from the largest unit to the smallest, so decrementing unit moves to a
        // larger unit.
        String[] SIZE_UNITS = new String[]{"GB", "MB", "KB", "B"};
        double d = (double) size;
        double d2 = (double) 1073741824;
        int unit;
        // The largest binary unit the size reaches is chosen. For example, 5242880 is at least
        // 1048576, so d becomes 5.0 with unit 1 and prints 5.0MB.
        if (d >= d2) {
            d /= d2;
            unit = 0;
        } else {
            double d3 = (double) 1048576;
            if (d >= d3) {
                d /= d3;
                unit = 1;
            } else {
                double d4 = (double) 1024;
                if (d >= d4) {
                    d /= d4;
                    unit = 2;
                } else {
                    // Anything below 1024, including zero and negative sizes, stays in bytes.
                    unit = 3;
                }
            }
        }
        // Move up one unit once the value would need four digits
        if (unit > 0 && d >= ((double) 1000)) {
            // Example: 1000 bytes becomes 0.977 with unit 2 and prints 1.0KB. 1048576000 bytes is
            // 1000.0 MB and becomes 0.977 GB, printed 1.0GB. At GB (unit 0) there is no larger
            // unit, so no step is taken.
            unit--;
            d /= (double) 1024;
        }
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
        String format = String.format(locale, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
        // There is no space between number and unit, so 1536 gives 1.5KB.
        return format + SIZE_UNITS[unit];
    }

    public final String formatDate(long stamp, boolean shorter) {
        StringResources stringResources;
        int i;
        String format;
        if (shorter) {
            Calendar now = Calendar.getInstance(Locale.getDefault());
            Calendar item = Calendar.getInstance(Locale.getDefault());
            item.setTimeInMillis(stamp);
            // "Today" requires under 24 h elapsed and the same day of the year for now and the item.
            if (System.currentTimeMillis() - stamp < DateUtils.DAY_IN_MILLIS) {
                Intrinsics.checkNotNullExpressionValue(now, "now");
                int today = now.get(Calendar.DAY_OF_YEAR);
                Intrinsics.checkNotNullExpressionValue(item, "date");
                if (today == item.get(Calendar.DAY_OF_YEAR)) {
                    stringResources = StringResources.instance;
                    i = Strings.str_global_today;
                    format = stringResources.getString(i);
                    return format;
                }
            }
            // 172800000 ms is two days. now is moved back one day, and its day of year is compared
            // with the item's.
            if (System.currentTimeMillis() - stamp < 172800000) {
                Intrinsics.checkNotNullExpressionValue(now, "now");
                now.add(Calendar.DAY_OF_YEAR, -1);
                int yesterday = now.get(Calendar.DAY_OF_YEAR);
                Intrinsics.checkNotNullExpressionValue(item, "date");
                if (yesterday == item.get(Calendar.DAY_OF_YEAR)) {
                    stringResources = StringResources.instance;
                    i = Strings.str_global_yesterday;
                    format = stringResources.getString(i);
                    return format;
                }
            }
            // Reached when both label checks fail, including a stamp under 24 h old whose day is
            // neither today nor yesterday.
            format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(stamp));
            Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"yyyy-M…LISH).format(Date(stamp))");
        } else {
            // Without shorter the output is always numeric, with no localized labels.
            format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(stamp));
            Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"yyyy-M…LISH).format(Date(stamp))");
        }
        return format;
    }

    public final String formatDuration(long duration) {
        // duration is in milliseconds; seconds, minutes and hours hold its whole units.
        // Example: 3725000 gives 3725, 62, 1.
        long seconds = duration / 1000;
        long minutes = seconds / 60;
        // hours comes from seconds, and minutes - hours * 60 gives the leftover minutes, e.g. 62 -
        // 60 = 2, so 3725000 prints 01:02:05.
        long hours = seconds / 3600;
        String format;
        // Hours are not wrapped at 24, and %02d only pads, so 100 hours prints 100:00:00.
        if (hours > 0) {
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
            format = String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes - hours * 60), Long.valueOf(seconds - minutes * 60)}, 3));
        } else {
            Locale locale2 = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale2, "Locale.ENGLISH");
            // Under one hour, e.g. 125000, prints "02:05"; minutes is then below 60.
            format = String.format(locale2, "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds - minutes * 60)}, 2));
        }
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
        return format;
    }
}
