/*
 * Supplies the three main tabs to a ViewPager2: positions 0, 1 and 2 map to VideoToolFragment,
 * SMineVideoFragment and AboutFragment, all created once in the constructor and held in a
 * SparseArray.
 */
package app.video.tabs;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bralazo.speed.new_.ui.SMineVideoFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {
   public final SparseArray<Fragment> fragments = new SparseArray<>();

   public TabPagerAdapter(FragmentActivity fragmentManager) {
      super(fragmentManager);
      this.fragments.put(0, new VideoToolFragment());
      this.fragments.put(1, new SMineVideoFragment());
      this.fragments.put(2, new AboutFragment());
   }

   @Override
   public Fragment createFragment(int position) {
      // Returns the prebuilt instance rather than a new one; a position without an entry yields
      // null.
      return this.fragments.get(position);
   }

   @Override
   public int getItemCount() {
      return this.fragments.size();
   }
}
