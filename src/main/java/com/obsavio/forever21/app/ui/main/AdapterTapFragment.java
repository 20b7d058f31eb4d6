package com.obsavio.forever21.app.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obsavio.forever21.app.ui.inbox.FragmentInbox;
import com.obsavio.forever21.app.ui.inspiration.FragmentInspiration;
import com.obsavio.forever21.app.ui.more.FragmentMore;
import com.obsavio.forever21.app.ui.shops.FragmentShop;

/**
 * Tab pager for the main screen: one page per ITEM_POSITION constant, in declaration order.
 */
public class AdapterTapFragment extends FragmentPagerAdapter {

    public AdapterTapFragment(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        Fragment f;
        // The enum's order is the tab order. A position outside 0..3 throws
        // ArrayIndexOutOfBoundsException here.
        switch (ITEM_POSITION.values()[position]) {
            case INSPIRATION:
                f = FragmentInspiration.newInstance();
                break;
            case SHOP:
                f = FragmentShop.newInstance();
                break;
            case MORE:
                f = FragmentMore.newInstance();
                break;
            // INBOX has no case and lands here, built with its constructor rather than a factory.
            default: {
                f = new FragmentInbox();
            }
        }
        return f;
    }



    @Override
    public int getCount() {
        // The count follows the enum, so a new constant adds a tab. Without its own case it would
        // show the inbox.
        return ITEM_POSITION.values().length;
    }


    public enum ITEM_POSITION {
        INSPIRATION,
        SHOP,
        INBOX,
        MORE
    }
}
