/*
 * Builds the main screen in code rather than from a layout. A vertical LinearLayout holds a
 * ViewPager2 fed by TabPagerAdapter, with a TabLayout below it. TabLayoutMediator links the two so
 * that swiping and tapping stay in step, and it labels each tab from TAB_TITLES by position.
 */
package com.bralazo.speed.new_.ui;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.video.tabs.TabPagerAdapter;

import com.bralazo.speed.R;
import com.bralazo.speed.common.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The main screen: the tools, my videos and about tabs of TabPagerAdapter, with a tab bar below.
 */
public class SMainActivity extends BaseActivity {
    private static final int[] TAB_TITLES = {R.string.tip_home, R.string.title_mine, R.string.title_main_about};

    public ViewPager2 viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        viewPager = new ViewPager2(this);
        viewPager.setAdapter(new TabPagerAdapter(this));
        // A height of 0 with weight 1 lets the pager fill whatever height the tab bar leaves.
        root.addView(viewPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        TabLayout tabs = new TabLayout(this);
        root.addView(tabs, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // TAB_TITLES needs an entry for every page the adapter reports, or this lookup goes out of
        // bounds.
        new TabLayoutMediator(tabs, viewPager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
        setContentView(root);
    }
}
