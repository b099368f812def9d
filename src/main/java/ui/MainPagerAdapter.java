/*
 * Supplies a ViewPager2 with exactly three pages, each built by IntroPageFragment.newInstance from
 * its position 0, 1 or 2.
 */
package ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(FragmentActivity fa) {
        super(fa);
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public Fragment createFragment(int position) {
        return IntroPageFragment.newInstance(position);
    }
}
