package app.settings;

import app.core.prefs.PrefDelegate;

import f.b.b.j;
import f.b.b.o;
import f.e.h;

/**
 * Persisted app settings, each one backed by a preference delegate.
 */
public final class AppSettings {

    public static final h[] $$delegatedProperties;
    public static final AppSettings instance;
    public static final PrefDelegate lastLuckyDayDelegate;
    public static final PrefDelegate luckyDrawChanceCountDelegate;
    public static final PrefDelegate resumeStateDelegate;
    public static final PrefDelegate showHiddenFileDelegate;
    public static final PrefDelegate sortTypeDelegate;

    static {
        // The array index links each getter and setter to its property: 0 resumeState, 1
        // showHiddenFile, 2 luckyDrawChanceCount, 3 lastLuckyDay, 4 sortType. A new setting must
        // grow the array and use its new index in both accessors.
        h[] properties = new h[5];
        j resumeStateProperty = new j(o.a(AppSettings.class), "resumeState", "getResumeState()I");
        o.a.a(resumeStateProperty);
        properties[0] = resumeStateProperty;
        j showHiddenFileProperty = new j(o.a(AppSettings.class), "showHiddenFile", "getShowHiddenFile()Z");
        o.a.a(showHiddenFileProperty);
        properties[1] = showHiddenFileProperty;
        j luckyDrawChanceCountProperty = new j(o.a(AppSettings.class), "luckyDrawChanceCount", "getLuckyDrawChanceCount()I");
        o.a.a(luckyDrawChanceCountProperty);
        properties[2] = luckyDrawChanceCountProperty;
        j lastLuckyDayProperty = new j(o.a(AppSettings.class), "lastLuckyDay", "getLastLuckyDay()I");
        o.a.a(lastLuckyDayProperty);
        properties[3] = lastLuckyDayProperty;
        j sortTypeProperty = new j(o.a(AppSettings.class), "sortType", "getSortType()I");
        o.a.a(sortTypeProperty);
        properties[4] = sortTypeProperty;
        $$delegatedProperties = properties;
        instance = new AppSettings();
        // These are the defaults returned before anything is stored: 0, false, 5, -1 and 0. Each
        // default's type must match the cast in its getter, Number or Boolean, or reads throw.
        resumeStateDelegate = new PrefDelegate<>(0);
        showHiddenFileDelegate = new PrefDelegate<>(false);
        luckyDrawChanceCountDelegate = new PrefDelegate<>(5);
        lastLuckyDayDelegate = new PrefDelegate<>(-1);
        sortTypeDelegate = new PrefDelegate<>(0);
    }

    public final int getLastLuckyDay() {
        // Uses index 3, the same as setLastLuckyDay.
        return ((Number) lastLuckyDayDelegate.getValue(this, $$delegatedProperties[3])).intValue();
    }

    public final int getLuckyDrawChanceCount() {
        // Uses index 2, the same as setLuckyDrawChanceCount.
        return ((Number) luckyDrawChanceCountDelegate.getValue(this, $$delegatedProperties[2])).intValue();
    }

    public final int getResumeState() {
        return ((Number) resumeStateDelegate.getValue(this, $$delegatedProperties[0])).intValue();
    }

    public final boolean getShowHiddenFile() {
        return ((Boolean) showHiddenFileDelegate.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    public final int getSortType() {
        return ((Number) sortTypeDelegate.getValue(this, $$delegatedProperties[4])).intValue();
    }

    public final void setLastLuckyDay(int i) {
        lastLuckyDayDelegate.setValue(this, $$delegatedProperties[3], Integer.valueOf(i));
    }

    public final void setLuckyDrawChanceCount(int i) {
        luckyDrawChanceCountDelegate.setValue(this, $$delegatedProperties[2], Integer.valueOf(i));
    }

    public final void setResumeState(int i) {
        resumeStateDelegate.setValue(this, $$delegatedProperties[0], Integer.valueOf(i));
    }

    public final void setShowHiddenFile(boolean z) {
        showHiddenFileDelegate.setValue(this, $$delegatedProperties[1], Boolean.valueOf(z));
    }

    public final void setSortType(int i) {
        sortTypeDelegate.setValue(this, $$delegatedProperties[4], Integer.valueOf(i));
    }
}
