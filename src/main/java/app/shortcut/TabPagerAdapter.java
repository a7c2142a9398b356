package app.shortcut;

import android.content.Context;

import androidx.fragment.app.r0_2;
import androidx.fragment.app.v0_2;

import com.renmebex.appstoreshortcut.R;

import java.util.List;

public final class TabPagerAdapter extends v0_2 {

    public final Context context;

    public final int behavior;

    public final boolean showTabs;

    public final List fragments;

    /**
     * One title per tab, in the same order as AppCategory: general, dev, game.
     */
    public static final int[] tabTitleIds = {R.string.tab_general_apps, R.string.tab_dev_apps, R.string.tab_game_apps};

    public TabPagerAdapter(Context context, r0_2 fragmentManager, int i, boolean z, List list) {
        super(fragmentManager);
        this.context = context;
        this.behavior = i;
        this.showTabs = z;
        // Keeps the given list without copying it, so later changes to that list show here.
        this.fragments = list;
    }
}
