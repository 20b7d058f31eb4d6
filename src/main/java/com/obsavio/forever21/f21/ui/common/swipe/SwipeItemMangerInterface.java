package com.obsavio.forever21.f21.ui.common.swipe;

import java.util.List;
import com.obsavio.forever21.ui.common.swipe.Attributes;
import com.obsavio.forever21.ui.common.swipe.SwipeLayout;

public interface SwipeItemMangerInterface {

    public void openItem(int position);

    public void closeItem(int position);

    /**
     * Closes every open item except the given layout.
     */
    public void closeAllExcept(SwipeLayout layout);

    public void closeAllItems();

    /**
     * return the current {@code Attributes.Mode}.
     */
    public Attributes.Mode getMode();

    /**
     * change the {@code Attributes.Mode}.
     */
    public void setMode(Attributes.Mode mode);

    public void removeShownLayouts(SwipeLayout layout);

    /**
     * return the opened SwipeLayouts
     */
    public List<SwipeLayout> getOpenLayouts();

    /**
     * Returns the positions of open items, while getOpenLayouts returns the layout views.
     */
    public List<Integer> getOpenItems();

    public boolean isOpen(int position);
}
