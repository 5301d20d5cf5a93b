/*
 * Tests SimpleListAdapter through Words, a subclass whose items source counts its calls in fetches
 * and copies the static source list, so each test controls the data by replacing source before a
 * load. Building a Words starts a load without any refresh, and its result reaches the adapter
 * through the main looper, so load pumps the looper and sleeps in turns until the items match. The
 * tests cover a single fetch while a load is pending, ListItemHolder finding its item through the
 * list's adapter, the dragged slot and view reuse in getView, and KTViewGrid's empty view.
 */
package app.list.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.list.grid.holder.ListItemHolder;

import com.quamevel.kutogroup.view.list.KTViewGrid;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleListAdapterTest {
    /**
     * Static because the source lambda reads them; source is volatile so a load on another thread
     * sees the list a test assigned last.
     */
    static final AtomicInteger fetches = new AtomicInteger();
    static volatile ArrayList<String> source = new ArrayList<>(Arrays.asList("a", "b", "c"));

    static final class Words extends SimpleListAdapter<ListItemHolder, String> {
        @Override
        public Function0<ArrayList<String>> getItemsSource() {
            return () -> {
                fetches.incrementAndGet();
                // A copy, so the adapter never holds the test's own list.
                return new ArrayList<>(source);
            };
        }

        @Override
        public ListItemHolder createViewHolder(ViewGroup parent, int viewType) {
            // The holder's root is a bare TextView, which bindViewHolder casts back.
            return new ListItemHolder(new TextView(parent.getContext()));
        }

        @Override
        public void bindViewHolder(ListItemHolder holder, int position) {
            ((TextView) holder.getRootView()).setText((String) holder.getItem());
        }
    }

    private static void load(SimpleListAdapter<?, ?> adapter, int count) {
        // Stops once items exist and the count matches, or after 200 rounds, without asserting;
        // the null check makes load(..., 0) wait for an empty load to finish, not just report zero
        // before it starts.
        for (int i = 0; i < 200 && (adapter.items == null || adapter.getCount() != count); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    public void loadsInTheBackgroundOnceWhilePending() {
        // Reset because the static state is shared across tests.
        fetches.set(0);
        source = new ArrayList<>(Arrays.asList("a", "b", "c"));
        Words words = new Words();
        // nothing until the load is back; a second refresh while it is pending queues nothing
        assertEquals(0, words.getCount());
        // This refresh comes while the construction load is still pending; fetches staying at 1
        // shows it added no second fetch.
        words.refresh(true);
        load(words, 3);
        assertEquals(3, words.getCount());
        assertEquals(1, fetches.get());
        assertEquals("c", words.getItem(2));
        // An index past the end gives null rather than throwing.
        assertNull(words.getItem(3));
    }

    @Test
    public void holderHasNoItemWithoutAnAdapterOrBeforeItsFirstBind() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListItemHolder holder = new ListItemHolder(new TextView(activity));
        ListView list = new ListView(activity);
        holder.setListView(list);
        // The list has no adapter yet, so there is no item.
        assertNull(holder.getItem());
        source = new ArrayList<>(Arrays.asList("a", "b", "c"));
        Words words = new Words();
        load(words, 3);
        list.setAdapter(words);
        // The adapter is set, but the holder has no position until set, so still no item.
        assertNull(holder.getItem());
        holder.setPosition(1);
        // Position 1 of a, b, c is "b".
        assertEquals("b", holder.getItem());
    }

    @Test
    public void draggedSlotIsDrawnInvisibleAndRecycledViewsComeBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        source = new ArrayList<>(Arrays.asList("a", "b", "c"));
        Words words = new Words();
        load(words, 3);
        KTViewGrid parent = new KTViewGrid(activity);
        parent.setAdapter(words);
        // dragPosition marks the slot being dragged; -1 marks none.
        words.dragPosition = 1;
        // With no view to reuse a new one is made, drawn invisible because it is the dragged slot.
        View dragged = words.getView(1, null, parent);
        assertEquals(View.INVISIBLE, dragged.getVisibility());
        words.dragPosition = -1;
        // Passing the old view back reuses the same object, made visible again and rebound to "c".
        View recycled = words.getView(2, dragged, parent);
        assertSame(dragged, recycled);
        assertEquals(View.VISIBLE, recycled.getVisibility());
        assertEquals("c", ((TextView) recycled).getText().toString());
    }

    @Test
    public void gridShowsItsEmptyViewOnlyWithoutItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View empty = new View(activity);
        empty.setId(View.generateViewId());
        KTViewGrid grid = new KTViewGrid(activity);
        // The empty view is given by id and placed beside the grid under the same root.
        grid.setEmptyViewID(empty.getId());
        root.addView(grid);
        root.addView(empty);
        activity.setContentView(root);
        source = new ArrayList<>();
        Words words = new Words();
        grid.setAdapter(words);
        // Waits for the empty load to finish; items being non-null tells it apart from one not yet
        // started.
        load(words, 0);
        // An extra 50 ms lets the grid react to the data change before its empty view is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(View.VISIBLE, empty.getVisibility());
        source = new ArrayList<>(Arrays.asList("a", "b", "c"));
        // Reloads from the three-item source.
        words.refresh(true);
        load(words, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(3, grid.getChildCount());
    }
}
