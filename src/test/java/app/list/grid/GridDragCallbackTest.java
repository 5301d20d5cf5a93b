/*
 * Checks that GridDragCallback.onMove, built on a RecyclerHelperFactory around a KTViewRecycler,
 * reorders a SelectableAdapter's items and carries the selection along with the moved row. Rows
 * supplies four fixed strings and holders with no bound content, since only positions and
 * selection matter. The test waits until four children are laid out so holders exist at adapter
 * positions 0 and 2, marks position 0 selected, moves it to 2, and checks the items and the
 * selection map.
 */
package app.list.grid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import app.list.adapter.SelectableAdapter;
import app.list.grid.holder.LayoutHolder;
import app.resources.LayoutRes;

import com.quamevel.kutogroup.view.list.KTViewRecycler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridDragCallbackTest {

    static final class Rows extends SelectableAdapter<LayoutHolder, String> {
        @Override
        public Function0<ArrayList<String>> getItemsSource() {
            // A fresh list on each call.
            return () -> new ArrayList<>(Arrays.asList("a", "b", "c", "d"));
        }

        @Override
        public LayoutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the same layout and binding does nothing.
            return new LayoutHolder(parent, LayoutRes.view_empty);
        }

        @Override
        public void onBindViewHolder(LayoutHolder holder, int position) {
        }
    }

    @Test
    public void aDraggedRowMovesWithItsSelection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KTViewRecycler list = new KTViewRecycler(activity);
        activity.setContentView(list);
        Rows rows = new Rows();
        list.setAdapter(rows);
        // Waits for all four rows to be laid out so findViewHolderForAdapterPosition returns
        // holders for 0 and 2.
        for (int i = 0; i < 200 && list.getChildCount() < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // The selection map is keyed by adapter position.
        rows.getSelectedMap().put(0, true);
        GridDragCallback callback = new GridDragCallback(new RecyclerHelperFactory(list));
        // a drag can jump more than one slot (the next row of a grid): a to the third slot
        callback.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(2));
        // Moving a from slot 0 to slot 2 shifts b and c up one, giving b, c, a, d, as a removal
        // then insertion would; a swap would give c, b, a, d.
        assertEquals(Arrays.asList("b", "c", "a", "d"), rows.items);
        // The true moved from key 0 to key 2, and keys 0 and 1 now hold false rather than being
        // absent.
        assertEquals(false, rows.getSelectedMap().get(0));
        assertEquals(false, rows.getSelectedMap().get(1));
        assertEquals(true, rows.getSelectedMap().get(2));
    }
}
