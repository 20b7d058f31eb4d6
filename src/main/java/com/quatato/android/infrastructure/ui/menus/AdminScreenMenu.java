package com.quatato.android.infrastructure.ui.menus;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.quatato.R;
import com.quatato.android.domain.functional.Unit;
import com.quatato.utils.QuatatoLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class AdminScreenMenu {
    final List<View.OnClickListener> submitClickListeners = new ArrayList<>();
    boolean enableSubmit = false;

    /**
     * Held weakly so the menu can be collected; after that, enableSubmit only records the flag.
     */
    private final WeakReference<Menu> menuRef;

    public AdminScreenMenu(Menu menu, MenuInflater inflater) {
        menuRef = new WeakReference<>(menu);

        // Inflation or wiring failures are logged and swallowed, so the submit click may never be
        // hooked up.
        try {
            inflater.inflate(R.menu.th_menu_admin_screen, menu);

            menu.findItem(R.id.th_menu_admin_screen_item_submit)
                    .getActionView()
                    .findViewById(R.id.th_layout_menuitem_submit_text_icon_check)
                    .setOnClickListener(new InvokeSubmitClickListeners());
        } catch (Exception e) {
            QuatatoLogger.errorLog(e);
        }
    }

    private class InvokeSubmitClickListeners implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Clicks do nothing until enableSubmit(true), whatever the view's own enabled state.
            if(enableSubmit) {
                for (View.OnClickListener listener : submitClickListeners) {
                    listener.onClick(v);
                }
            }
        }
    }

    public Unit addSubmitOnClickListener(final View.OnClickListener listener) {
        this.submitClickListeners.add(listener);

        return new Unit() {

            @Override
            public void apply() {
                // Removes the last matching entry, so a listener added twice needs two removals.
                // Applying more times than it was added throws.
                int lastIndexOf = submitClickListeners.lastIndexOf(listener);
                submitClickListeners.remove(lastIndexOf);
            }
        };
    }

    public void enableSubmit(boolean enable) {
        this.enableSubmit = enable;

        Menu menu = menuRef.get();
        if(menu == null) return;

        MenuItem menuItem = menu.findItem(R.id.th_menu_admin_screen_item_submit);
        View view = menuItem.getActionView().findViewById(R.id.th_layout_menuitem_submit_text_icon_check);

        menuItem.setEnabled(enable);
        view.setEnabled(enable);
    }
}
