/*
 * Shows the drawer list in a RecyclerView whose AdapterNavDrawerList is wrapped by an expandable
 * item manager. The list is filled first from the current shop data, then replaced by each
 * EventCategories posted on the bus. The host activity must implement NavigationDrawerCallbacks
 * and call setUp once its views exist. Before that, isDrawerOpen returns false and closeDrawer
 * does nothing, while enableNavDrawer and disableNavDrawer need setUp to have run. The selected
 * position survives recreation through the saved state, and restoreSelectedItem hands it back to
 * the callbacks.
 */
package com.obsavio.forever21.app.ui.shops.navigationdrawer;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.obsavio.forever21.app.busevents.events.EventCategories;
import com.obsavio.forever21.app.ui.base.BaseFragment;
import com.obsavio.forever21.model.Category;
import com.obsavio.forever21.model.Shops;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

/**
 * The navigation drawer: the shop's categories with their subcategories, and sign-in or sign-out
 * (AdapterNavDrawerList). Picking a subcategory closes the drawer; the drawer is locked shut
 * while a lower screen shows.
 */
public class FragmentNavigationDrawer extends BaseFragment {

    public interface NavigationDrawerCallbacks {
        void onNavigationDrawerItemSelected(int position);
    }

    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

    private NavigationDrawerCallbacks callbacks;
    private AdapterNavDrawerList adapter;
    private DrawerLayout drawerLayout;
    private View fragmentContainerView;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * -1 means nothing is selected, and restoreSelectedItem then does nothing.
     */
    private int currentSelectedPosition = -1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callbacks = (NavigationDrawerCallbacks) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to -1 when the key is absent.
            currentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        Shops.Data shops = Shops.getCurrentShops().getData();
        // Missing shop data gives an empty list; otherwise a copy is taken, so the adapter does
        // not share the model's list.
        ArrayList<Category> categories = shops == null ? new ArrayList<>() : new ArrayList<>(shops.getCategories());
        adapter = new AdapterNavDrawerList(inflater.getContext(), categories, v -> closeDrawer());
        // Created with no saved state, so no expand state is restored after recreation.
        RecyclerViewExpandableItemManager expandableItemManager = new RecyclerViewExpandableItemManager(null);
        recyclerView.setAdapter(expandableItemManager.createWrappedAdapter(adapter));
        expandableItemManager.attachRecyclerView(recyclerView);
        return recyclerView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_POSITION, currentSelectedPosition);
    }

    @Subscribe
    public void onCategories(EventCategories event) {
        // An event that arrives between attach and view creation is ignored; the view then reads
        // the current shop data instead.
        if (adapter != null) {
            adapter.setCategories(event.getCategories());
        }
    }

    /**
     * The drawer is the view with this id in the activity's drawer layout, opened and closed by
     * the toggle (the activity's toolbar shows the toggle).
     */
    public void setUp(int fragmentId, Toolbar toolbar, DrawerLayout drawerLayout, ActionBarDrawerToggle drawerToggle) {
        // Must be called while attached, as getActivity() is used directly.
        this.fragmentContainerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;
        this.drawerToggle = drawerToggle;
        // Lets the toggle's indicator follow the drawer as it opens and closes.
        drawerLayout.addDrawerListener(drawerToggle);
    }

    /**
     * After the screen is made again, the item picked before is picked again.
     */
    public void restoreSelectedItem() {
        if (currentSelectedPosition >= 0 && callbacks != null) {
            callbacks.onNavigationDrawerItemSelected(currentSelectedPosition);
        }
    }

    public void enableNavDrawer() {
        // Each lock change goes with the toggle's indicator, so the toolbar shows the drawer icon
        // only while the drawer can open.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        drawerToggle.setDrawerIndicatorEnabled(true);
    }

    public void disableNavDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerToggle.setDrawerIndicatorEnabled(false);
    }

    public boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(fragmentContainerView);
    }

    public void closeDrawer() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(fragmentContainerView);
        }
    }
}
