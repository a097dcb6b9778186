/*
 * Supplies the fragments for a tab pager: position 0 builds an EarningFragment and position 1 a
 * WithdrawFragment, and any other position returns null. The page count comes from the
 * constructor, so it should be at most 2 for every page to have a fragment.
 */
package com.galmevik.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galmevik.fragment.EarningFragment;
import com.galmevik.fragment.WithdrawFragment;

public class TabPagerAdapter extends FragmentPagerAdapter {
    int mNumOfTabs;
    public TabPagerAdapter(Context context,FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new EarningFragment();
            case 1:
                return new WithdrawFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
