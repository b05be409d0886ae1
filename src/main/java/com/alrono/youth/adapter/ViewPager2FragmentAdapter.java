/*
 * Feeds a ViewPager2 from a caller-owned list of Fragments: the page count is the list size and
 * each page is the list's own instance.
 */
package com.alrono.youth.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 的页面适配器：每一页是给定列表中的一个 Fragment。
 */
public class ViewPager2FragmentAdapter extends FragmentStateAdapter {

    private List<Fragment> fragmentList;

    public ViewPager2FragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragmentList) {
        super(fragmentActivity);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new one, so each position maps to one
        // Fragment object from the list.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
