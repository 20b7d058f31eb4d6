package com.obsavio.forever21.app.busevents.events;

/**
 * Navigation request naming a destination plus a payload whose type T depends on the caller. Both
 * fields are final, and neither is checked for null.
 */
public class EventNavigateTo<T> {

    public enum NavigateToOptions {
        ON_BOARDING,
        MAIN_ACTIVITY,
        WEB_VIEW,
        INSPIRATION_VIEW_ALL,
        STORE_LOCATOR,
        BAR_CODE,
        STORE_DETAIL,
        ACTIVITY_VIDEO,
        SEARCH_FRAGMENT,
        WEB_VIEW_NO_HISTORY,
        BAR_CODE_NO_HISTORY,
        CHOOSE_YOUR_LANGUAGE,
        BAR_CODE_HISTORY,
        SETTINGS,
        SHOP,
        STORE_DETAIL_MAP,
        WEB_VIEW_TOP,
        DEVELOPER_MODE
    }


    private final NavigateToOptions navigateTo;

    private final T data;

    public T getData() {
        return data;
    }

    public NavigateToOptions getNavigateTo() {
        return navigateTo;
    }

    public EventNavigateTo(NavigateToOptions navigateTo, T data) {
        this.navigateTo = navigateTo;
        this.data = data;
    }
}
