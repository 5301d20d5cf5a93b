package app.player.ui;

import b.g.a.n;
import b.g.a.y;

import com.quamevel.player.KTActivityMain;

public final class MainPagerAdapter extends y {
    @Override
    public int a() {
        // The page count is fixed at two, and the activity argument is not stored.
        return 2;
    }

    public MainPagerAdapter(KTActivityMain activity, n fm) {
        super(fm);
    }
}
