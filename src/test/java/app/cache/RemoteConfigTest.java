package app.cache;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Local reads answer from the defaults KTApplication and AppConfigProvider put. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Test
    public void localReadsUseTheDefaultMap() {
        assertEquals(2, RemoteConfig.INSTANCE.getInt("_five_star_count_limit", true));
        assertEquals(0, RemoteConfig.INSTANCE.getInt("_missing", true));
    }
}
