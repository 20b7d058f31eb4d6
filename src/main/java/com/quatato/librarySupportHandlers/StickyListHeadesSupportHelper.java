package com.quatato.librarySupportHandlers;

import android.view.View;

import com.quatato.utils.QuatatoLogger;

import java.lang.reflect.Field;

public class StickyListHeadesSupportHelper {

    /**
     * Matches by class name only, so this works without the sticky-headers library on the
     * classpath.
     */
    public static boolean isViewWrapped(View view) {
        return view.getClass().getCanonicalName().contains("se.emilsjolander.stickylistheaders.WrapperView");
    }

    /**
     * Reads the private mItem field by reflection; returns null when the class or field is missing
     * or unreadable, so callers must handle null.
     */
    public static View getItemViewFromWrapperView(Object wrapperView/*[stickylistheaders]WrapperView*/) {
        View item = null;

        try {
            Class wrapperViewClass = Class.forName("se.emilsjolander.stickylistheaders.WrapperView");

            Field mItem = wrapperViewClass.getDeclaredField("mItem");
            if (mItem != null) {
                mItem.setAccessible(true);
                item = (View) mItem.get(wrapperView);
            }

        } catch (NoSuchFieldException e) {
            QuatatoLogger.errorLog("OneOnMenuItemClickListener - Reflection: No Such Field. " + e.getMessage());
        } catch (IllegalAccessException e) {
            QuatatoLogger.errorLog("OneOnMenuItemClickListener - Reflection: Illegal Access. " + e.getMessage());
        } catch (ClassNotFoundException e) {
            QuatatoLogger.errorLog("OneOnMenuItemClickListener - Reflection: Class Not Found. " + e.getMessage());
        }

        return item;
    }
}
