/*
 * Pages through a fixed list of ready-made views. Each page object is the view itself, added to
 * the pager when instantiated and removed when destroyed.
 */
package app.media.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    public final List<View> views;

    public ViewPagerAdapter(Context mContext, List<? extends View> views) {
        // Holds the caller's list, not a copy, so the page count follows changes to it.
        this.views = (List<View>) views;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View v = views.get(position);
        // addView throws if the view still has a parent, so a view must be removed before it is
        // added again.
        container.addView(v);
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Identity match, since instantiateItem returns the view itself.
        return view == obj;
    }
}
