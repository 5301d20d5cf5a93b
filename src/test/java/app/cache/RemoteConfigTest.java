package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reads answer from the defaults KTApplication and AppConfigProvider put, as no fetch brings anything new. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Test
    public void readsAnswerFromTheDefaults() {
        RemoteConfig config = RemoteConfig.INSTANCE;
        assertEquals("<HOME_NATIVE_AD_UNIT_ID>", config.getString("home_native_ad", false));
        assertEquals(300000L, config.getLong("resume_ad_gap", false));
        assertTrue(config.getBoolean("_group_popup", false));
        assertFalse(config.getBoolean("home_ad_enabled", false));
        assertEquals(2, config.getInt("_five_star_count_limit", false));
        assertTrue(config.getString("_group_content", false).startsWith("[{"));
        // keys without a default read as empty, 0 and false
        assertEquals("", config.getString("_missing", false));
        assertEquals(0, config.getInt("_group_version", false));
        assertFalse(config.getBoolean("_missing", false));
    }

    @Test
    public void localReadsUseTheDefaultMap() {
        assertEquals(2, RemoteConfig.INSTANCE.getInt("_five_star_count_limit", true));
        assertEquals(0, RemoteConfig.INSTANCE.getInt("_missing", true));
    }
}
