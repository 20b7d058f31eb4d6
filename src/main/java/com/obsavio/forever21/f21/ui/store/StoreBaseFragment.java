package com.obsavio.forever21.f21.ui.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.data.store.StoreModel;
import com.obsavio.forever21.f21.ui.base.BaseFragment;

import java.util.ArrayList;

public class StoreBaseFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_store_base, container, false);

        // Arguments are required here; without them the reads below fail.
        Bundle bundle = getArguments();

        // A missing tab value reads as 0, which shows the map.
        int position = bundle.getInt("EXTRA_FIND_STORE_TAB");
        int storeType = bundle.getInt("EXTRA_STORE_TYPE", 0);
        ArrayList<StoreModel> storeList = bundle.getParcelableArrayList("EXTRA_STORE_LIST");

        // The child gets only the store type and list, not the tab position.
        Bundle dataBundle = new Bundle();
        dataBundle.putInt("EXTRA_STORE_TYPE", storeType);
        dataBundle.putParcelableArrayList("EXTRA_STORE_LIST", storeList);

        // The child manager ties the shown fragment's lifecycle to this one.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // 0 = map, 1 = list, 2 = search
        switch (position) {
            case 0: {
                StoreMapFragment fragment = new StoreMapFragment();
                fragment.setArguments(dataBundle);
                ft.replace(R.id.fg_store_base, fragment);
                break;
            }
            case 1: {
                StoreListFragment fragment = new StoreListFragment();
                fragment.setArguments(dataBundle);
                ft.replace(R.id.fg_store_base, fragment);
                break;
            }
            case 2: {
                StoreSearchFragment fragment = new StoreSearchFragment();
                fragment.setArguments(dataBundle);
                ft.replace(R.id.fg_store_base, fragment);
                break;
            }
        }

        // Any position other than 0, 1 or 2 adds no child, so the container stays empty.
        ft.commit();

        return rootView;
    }
}
