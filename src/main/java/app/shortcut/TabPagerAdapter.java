/*
 * Supplies ViewPager pages from a fragment list given by the caller, one page per entry, and
 * titles each tab from a fixed string table.
 */
package app.shortcut;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renmebex.appstoreshortcut.R;

import java.util.List;

public final class TabPagerAdapter extends FragmentPagerAdapter {

    public final Context context;

    public final int behavior;

    public final boolean showTabs;

    public final List fragments;

    /**
     * Titles are looked up by page position, so page 0 is general apps, 1 dev apps and 2 game
     * apps.
     */
    public static final int[] tabTitleIds = {R.string.tab_general_apps, R.string.tab_dev_apps, R.string.tab_game_apps};

    public TabPagerAdapter(Context context, FragmentManager fragmentManager, int i, boolean z, List list) {
        // The int is passed to FragmentPagerAdapter as its behaviour flag and is also kept in
        // behavior.
        super(fragmentManager, i);
        this.context = context;
        this.behavior = i;
        this.showTabs = z;
        this.fragments = list;
    }

    @Override
    public Fragment getItem(int position) {
        // The list is stored as given, not copied, so its order fixes the page order.
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(tabTitleIds[position]);
    }
}
