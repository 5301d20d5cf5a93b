/*
 * Holds five persisted settings, each backed by a PrefDelegate. Every getter and setter passes
 * this object, plus the property reference at a fixed index of DELEGATED_PROPERTIES, to its
 * delegate. Getters cast the stored value back to int or boolean. The static block fills that
 * array before creating the instance and the delegates, and the indexes must stay aligned with the
 * getters and setters.
 */
package app.settings;

import app.core.prefs.PrefDelegate;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AppSettings {

    /**
     * Slot order is 0 resumeState, 1 showHiddenFile, 2 luckyDrawChanceCount, 3 lastLuckyDay and 4
     * sortType. Each getter and setter pair uses the same slot.
     */
    public static final KProperty[] DELEGATED_PROPERTIES;
    public static final AppSettings instance;
    public static final PrefDelegate lastLuckyDayDelegate;
    public static final PrefDelegate luckyDrawChanceCountDelegate;
    public static final PrefDelegate resumeStateDelegate;
    public static final PrefDelegate showHiddenFileDelegate;
    public static final PrefDelegate sortTypeDelegate;

    static {
        KProperty[] properties = new KProperty[5];
        MutablePropertyReference1Impl resumeStateProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "resumeState", "getResumeState()I");
        Reflection.mutableProperty1(resumeStateProperty);
        properties[0] = resumeStateProperty;
        MutablePropertyReference1Impl showHiddenFileProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "showHiddenFile", "getShowHiddenFile()Z");
        Reflection.mutableProperty1(showHiddenFileProperty);
        properties[1] = showHiddenFileProperty;
        MutablePropertyReference1Impl luckyDrawChanceCountProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "luckyDrawChanceCount", "getLuckyDrawChanceCount()I");
        Reflection.mutableProperty1(luckyDrawChanceCountProperty);
        properties[2] = luckyDrawChanceCountProperty;
        MutablePropertyReference1Impl lastLuckyDayProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "lastLuckyDay", "getLastLuckyDay()I");
        Reflection.mutableProperty1(lastLuckyDayProperty);
        properties[3] = lastLuckyDayProperty;
        MutablePropertyReference1Impl sortTypeProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "sortType", "getSortType()I");
        Reflection.mutableProperty1(sortTypeProperty);
        properties[4] = sortTypeProperty;
        DELEGATED_PROPERTIES = properties;
        instance = new AppSettings();
        // Values passed to the delegates are 0 for resumeState and sortType, false for
        // showHiddenFile, 5 for luckyDrawChanceCount and -1 for lastLuckyDay.
        resumeStateDelegate = new PrefDelegate<>(0);
        showHiddenFileDelegate = new PrefDelegate<>(false);
        luckyDrawChanceCountDelegate = new PrefDelegate<>(5);
        lastLuckyDayDelegate = new PrefDelegate<>(-1);
        sortTypeDelegate = new PrefDelegate<>(0);
    }

    public final int getLastLuckyDay() {
        // Example: getLastLuckyDay reads slot 3 through lastLuckyDayDelegate and unboxes the
        // Number to an int, and setLastLuckyDay writes through the same slot.
        return ((Number) lastLuckyDayDelegate.getValue(this, DELEGATED_PROPERTIES[3])).intValue();
    }

    public final int getLuckyDrawChanceCount() {
        return ((Number) luckyDrawChanceCountDelegate.getValue(this, DELEGATED_PROPERTIES[2])).intValue();
    }

    public final int getResumeState() {
        return ((Number) resumeStateDelegate.getValue(this, DELEGATED_PROPERTIES[0])).intValue();
    }

    /**
     * The Boolean cast depends on the slot 1 delegate holding a boolean, as its false constructor
     * argument does.
     */
    public final boolean getShowHiddenFile() {
        return ((Boolean) showHiddenFileDelegate.getValue(this, DELEGATED_PROPERTIES[1])).booleanValue();
    }

    public final int getSortType() {
        return ((Number) sortTypeDelegate.getValue(this, DELEGATED_PROPERTIES[4])).intValue();
    }

    public final void setLastLuckyDay(int value) {
        lastLuckyDayDelegate.setValue(this, DELEGATED_PROPERTIES[3], Integer.valueOf(value));
    }

    public final void setLuckyDrawChanceCount(int value) {
        luckyDrawChanceCountDelegate.setValue(this, DELEGATED_PROPERTIES[2], Integer.valueOf(value));
    }

    public final void setResumeState(int value) {
        resumeStateDelegate.setValue(this, DELEGATED_PROPERTIES[0], Integer.valueOf(value));
    }

    public final void setShowHiddenFile(boolean value) {
        showHiddenFileDelegate.setValue(this, DELEGATED_PROPERTIES[1], Boolean.valueOf(value));
    }

    /**
     * Setters box the value before handing it to the delegate, which receives the same property
     * reference as the matching getter.
     */
    public final void setSortType(int value) {
        sortTypeDelegate.setValue(this, DELEGATED_PROPERTIES[4], Integer.valueOf(value));
    }
}
