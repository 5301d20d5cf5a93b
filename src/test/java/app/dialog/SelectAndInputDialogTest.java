package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.quamevel.player.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The one-choice list and the one-field prompt built on BaseDialog. */
@RunWith(RobolectricTestRunner.class)
public class SelectAndInputDialogTest {

    @Test
    public void singleSelectReportsTheTappedRowAndCloses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> chosen = new ArrayList<>();
        SingleSelectDialog dialog = new SingleSelectDialog(activity, new String[] {"Ask", "Resume", "Start over"}, 1,
                position -> { chosen.add(position); return Unit.INSTANCE; });
        dialog.show();
        GridView grid = (GridView) dialog.getCustomView();
        for (int i = 0; i < 100 && grid.getAdapter().getCount() < 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView row = grid.getAdapter().getView(2, null, grid).findViewById(R.id.tv_single_select_title);
        assertEquals("Start over", row.getText().toString());
        row.performClick();
        assertEquals(List.of(2), chosen);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void inputRefusesAnEmptyFieldAndHandsOnText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> confirmed = new ArrayList<>();
        InputDialog dialog = new InputDialog(activity, "Name", "",
                text -> { confirmed.add(text); return Unit.INSTANCE; });
        dialog.show();
        TextView ok = dialog.findViewById(R.id.tv_dialog_ok);
        ok.performClick();
        assertTrue(dialog.isShowing());
        assertTrue(confirmed.isEmpty());
        ((TextView) dialog.findViewById(R.id.vi_dialog_input)).setText("clip.mp4");
        ok.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("clip.mp4"), confirmed);
    }
}
