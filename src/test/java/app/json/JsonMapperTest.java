/*
 * Checks JsonMapper's two entry points: fromJson turns a JSON array string into a bean array,
 * leaving absent keys null and returning null for text that is not JSON, while fromJsonObject
 * fills a bean from a JSONObject, setting fields whose names match keys and skipping any other
 * key.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quamevel.kutogroup.bean.KTGroupItem;
import com.quamevel.kutogroup.bean.KTPushItem;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonMapperTest {
    @Test
    public void groupContentBecomesBeans() {
        KTGroupItem[] items = JsonMapper.INSTANCE.fromJson(
                "[{\"name\":\"A\",\"pkgName\":\"com.a\",\"banner\":\"https://x/a.webp\"},{\"name\":\"B\"}]", KTGroupItem[].class);
        assertEquals(2, items.length);
        assertEquals("com.a", items[0].getPkgName());
        assertEquals("B", items[1].getName());
        assertNull(items[1].getBanner());
        // Unparseable input gives null instead of throwing.
        assertNull(JsonMapper.INSTANCE.fromJson("not json", KTGroupItem[].class));
    }

    @Test
    public void objectPathFillsMatchingFieldsOnly() throws Exception {
        KTPushItem item = (KTPushItem) JsonMapper.INSTANCE.fromJsonObject(
                new JSONObject("{\"id\":7,\"title\":\"t\",\"unknown\":1,\"hourMax\":20}"), KTPushItem.class);
        assertEquals(7, item.getId());
        assertEquals("t", item.getTitle());
        assertEquals(20, item.getHourMax());
        assertNull(item.getUrl());
    }
}
