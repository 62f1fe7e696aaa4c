package com.recyclerviewpager;

import android.support.design.widget.TabLayout;

import com.android.internal.widget.ViewPager;

import java.util.List;

import wir.hitex.recycler.Hitex_TabLayout;

/**
 * Ties a TabLayout to a pager: one tab per title and icon, and selecting a tab or a page selects
 * the other.
 */
public class TabLayoutSupport {

    public static void setupWithViewPager(TabLayout tabLayout, ViewPager viewPager, List<Hitex_TabLayout.TextIcons> textIcons) {
        // Clears earlier tabs so that a second call does not add them twice.
        tabLayout.removeAllTabs();
        for (int i = 0; i < textIcons.size(); i++) {
            Hitex_TabLayout.TextIcons item = textIcons.get(i);
            TabLayout.Tab tab = tabLayout.newTab().setText(item.getText());
            if (item.getIcon() != null) {
                tab.setIcon(item.getIcon().getObject());
            }
            // Only the tab at the pager's current page starts selected.
            tabLayout.addTab(tab, i == viewPager.getCurrentItem());
        }
        // Page changes select the matching tab, and tab selection turns the pager.
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
}
