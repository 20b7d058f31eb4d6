package com.quatato.highlight;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quatato.AdminModeWebCache;
import com.quatato.InteractionIdHelper;
import com.quatato.OneInteractionElementsPath;
import com.quatato.OneInternalProvider;
import com.quatato.R;
import com.quatato.android.domain.state.Store;
import com.quatato.android.infrastructure.activitylifecycle.ActivityLifecycleSelectors;
import com.quatato.android.infrastructure.features.adminmode.AdminModeSelectors;
import com.quatato.android.infrastructure.features.highlighter.HighlighterSelectors;
import com.quatato.android.infrastructure.features.popover.PopOverAction;
import com.quatato.android.infrastructure.features.popover.PopOverSelectors;
import com.quatato.android.infrastructure.features.sdkmode.SdkMode;
import com.quatato.android.infrastructure.features.sdkmode.SdkModeSelectors;
import com.quatato.android.infrastructure.phoneconfiguration.PhoneConfigurationSelectors;
import com.quatato.android.infrastructure.server.entitys.Captures;
import com.quatato.android.infrastructure.server.entitys.TrackingPointData;
import com.quatato.android.infrastructure.server.responses.InteractionRegionResponse;
import com.quatato.android.infrastructure.state.StateStoreUtils;
import com.quatato.android.infrastructure.state.QuatatoState;
import com.quatato.android.infrastructure.state.connect.ConnectedStateComponent;
import com.quatato.popover.segmented.PopoverTabs;
import com.quatato.utils.ElementItem;
import com.quatato.utils.ElementPathHelper;
import com.quatato.utils.QuatatoLogger;
import com.quatato.utils.ViewInformation;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;

public class HighlightHelper implements ConnectedStateComponent {

    /**
     * minAndMaxY holds [top, bottom] drawable bounds. It is passed as bounds to every highlight
     * view and to the dim view.
     */
    private static final int SCREEN_POINT_ARRAY_DIMENSION = 2;
    private Activity activity;
    private int[] minAndMaxY = new int[SCREEN_POINT_ARRAY_DIMENSION];
    private ArrayList<String> interactionsArray = new ArrayList<>();
    private ArrayMap<String, ElementItem> interactionsMap = new ArrayMap<>();
    private LinkedList<InteractionElementsContainer> interactionElementsContainers = new LinkedList<>();
    private DimViewHelper dimViewHelper;

    private boolean showDesignTime = false;
    private boolean showPreview = false;
    private boolean showSelectedElementHighlight = false;
    private PopoverTabs highlightTab = PopoverTabs.ELEMENT_TAB;
    private ElementItem navigationDrawer;
    private ArrayList<String> contextElementsPathForNavigationDrawer;
    private ElementItem floatingActionButton;
    private boolean isAdminErrorDialogOpen = false;
    private List<View> linkedViewsForCurrentElement;

    private AdminModeWebCache adminModeWebCache = OneInternalProvider.getAdminModeWebCache();
    private OneInteractionElementsPath oneInteractionElementsPath = OneInternalProvider.getOneInteractionElementsPath();
    private final Store<QuatatoState> store;
    private Store.Subscription subscription;
    private HighlightDrawer highlightDrawer = OneInternalProvider.getHighlightDrawer();

    public HighlightHelper(DimViewHelper dimViewHelper, Store<QuatatoState> store) {
        this.dimViewHelper = dimViewHelper;
        this.store = store;
        // The subscription is kept so disconnect can stop updates.
        subscription = StateStoreUtils.subscribeAndInvoke(store, this::updateState);
    }

    private Unit updateState(QuatatoState state) {
        try {
            ElementItem selectedElementItem;
            PopoverTabs selectedTab;
            Activity onScreenActivity;

            int minValue = PhoneConfigurationSelectors.getMinDrawableTop(state);
            int maxValue = PhoneConfigurationSelectors.getMaxDrawableBottom(state);

            // -9999999 values are ignored when comparing the drawable bounds
            boolean yPointsChangeFlag = false;
            // The pair is replaced when either value differs from the stored one and is not
            // -9999999. Stored {100, 1800} with new {-9999999, 1800} keeps the old pair. New {120,
            // 1800} replaces it, and new {-9999999, 1900} stores both values, sentinel included.
            if ((minAndMaxY[0] != minValue && minValue != -9999999) || (minAndMaxY[1] != maxValue && maxValue != -9999999)) {
                // A fresh array is assigned rather than writing into the old one, so an array
                // handed out earlier keeps its values.
                minAndMaxY = new int[]{minValue, maxValue};
                yPointsChangeFlag = true;
            }
            onScreenActivity = ActivityLifecycleSelectors.getOnScreenActivity(state);
            boolean showDesignTimeHighlight = HighlighterSelectors.getShowDesignTimeHighlight(state);
            boolean showPreviewHighlight = HighlighterSelectors.getShowPreviewHighlight(state);
            boolean isPopoverOpen = PopOverSelectors.getIsPopoverOpen(state);
            boolean isAdminErrorDialogOpen = AdminModeSelectors.getIsAdminErrorDialogOpen(state);
            selectedElementItem = PopOverSelectors.getSelectedElementItem(state);
            selectedTab = PopOverSelectors.getSelectedTab(state);
            SdkMode sdkMode = SdkModeSelectors.getSdkMode(state);
            // Any of these differences tears everything down and redraws. DESIGN_TIME_OFF forces
            // this on every state update, even when nothing else changed.
            if (showDesignTimeHighlight != showDesignTime ||
                    showPreviewHighlight != showPreview ||
                    onScreenActivity != activity ||
                    isPopoverOpen != showSelectedElementHighlight ||
                    selectedTab != highlightTab ||
                    sdkMode == SdkMode.DESIGN_TIME_OFF ||
                    isAdminErrorDialogOpen != this.isAdminErrorDialogOpen ||
                    yPointsChangeFlag) {

                //Turn off highlight
                highlightOff(activity);

                // Only this flag is updated while the dialog is open. The other cached values keep
                // their old state, so once the dialog closes, any difference still triggers a full
                // redraw.
                this.isAdminErrorDialogOpen = isAdminErrorDialogOpen;

                // while the admin error dialog is open, remove the dim view and highlights after a short delay
                if (isAdminErrorDialogOpen) {
                    // The lambda reads the activity field when it runs, not when it is posted. Its
                    // 120 ms delay is longer than the 100 ms used for drawing batches, so any
                    // batch posted before this one runs first and is then cleared.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (activity != null) {
                            dimViewHelper.removeDimView(activity);
                            highlightOff(activity);
                        }
                    }, 120);
                } else {

                    // keep the dim view while the popover is open in design time
                    if (!isPopoverOpen || sdkMode == SdkMode.DESIGN_TIME_OFF) {
                        // This also still uses the previous activity, because the field is
                        // reassigned only further down.
                        dimViewHelper.removeDimView(activity);
                    }

                    // update the state
                    this.showDesignTime = showDesignTimeHighlight;
                    this.showPreview = showPreviewHighlight;
                    this.activity = onScreenActivity;
                    this.showSelectedElementHighlight = isPopoverOpen;
                    this.highlightTab = selectedTab;


                    // defer the actions
                    List<com.quatato.android.domain.functional.Unit> actions = new ArrayList<>();

                    //Show design time highlight
                    if (showDesignTime || showSelectedElementHighlight) {
                        actions.add(() -> {
                            if (activity != null) {
                                showHighlightInternal(activity);
                            }
                        });
                    }


                    //Show preview highlight
                    if (showPreview) {
                        actions.add(() -> {
                            if (activity != null) {
                                showPreviewHighlight(activity);
                            }
                        });
                    }

                    //Show and highlight selected element
                    if (showSelectedElementHighlight) {
                        actions.add(() -> {
                            if (activity != null && selectedElementItem != null) {
                                showSelectedElementHighlight(activity, selectedElementItem, highlightTab);
                            }
                        });
                    }

                    // Nothing is posted when no highlight is enabled.
                    if (!actions.isEmpty()) {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            for (com.quatato.android.domain.functional.Unit a : actions) {
                                a.apply();
                            }
                        }, 100);
                    }
                }
            }
        } catch (Exception e) {
            QuatatoLogger.errorLog(e);
        }
        return null;
    }
    /**
     * The lists are cleared, but navigationDrawer and floatingActionButton are left as they are.
     */
    private void highlightOff(Activity activity) {
        highlightDrawer.removeViews(activity);
        interactionsArray.clear();
        interactionsMap.clear();
        interactionElementsContainers.clear();
        if (linkedViewsForCurrentElement != null) {
            linkedViewsForCurrentElement.clear();
        }

        if (contextElementsPathForNavigationDrawer != null) {
            contextElementsPathForNavigationDrawer.clear();
        }

    }

    private void showPreviewHighlight(Activity activity) {
        if (activity == null) {
            return;
        }
        highlightDrawer.showPreviewHighlightBorder(activity);

    }

    /**
     * Rebuilds all design-time highlights for the activity: region views first, then element views
     * per interaction, then the navigation drawer and FAB last.
     */
    private void showHighlightInternal(Activity activity) {
        if (activity == null) {
            return;
        }
        // Add transparent view
        highlightDrawer.addTransparentView(activity);

        List<View> rootTrackableViews = OneInternalProvider.getInteractionRootViews();
        String rootInteractionPath = "";
        View actionBarView = null;
        // Only activity-level roots are searched for an action bar, and the search stops at the
        // first one found. That bar is appended to the roots so it takes part in region
        // resolution.
        for (int i = 0; i < rootTrackableViews.size(); i++) {
            rootInteractionPath = InteractionIdHelper.getDefinedInteractionPath(rootTrackableViews.get(i));

            if (OneInteractionElementsPath.isActivityInteraction(rootInteractionPath)) {
                actionBarView = ActionBarFinder.findActionBar(activity, rootTrackableViews.get(i));
                if (actionBarView != null) {
                    rootTrackableViews.add(actionBarView);
                    break;
                }
            }
        }

        List<InteractionRegion> regions = InteractionVisibilityResolver.getSortedRegionForHighlight(activity, rootTrackableViews);
        dimViewHelper.setValueY(minAndMaxY);
        interactionsArray.clear();
        interactionsMap.clear();
        interactionElementsContainers.clear();
        for (int i = 0; i < regions.size(); i++) {
            // The action bar's own region is skipped because its area is added to the root
            // interaction's rectangle.
            if ((actionBarView == null || !regions.get(i).getRegionView().equals(actionBarView)) && regions.get(i).needDrawHighlight()) {

                // When view is visible we need supply all the highlights collected so far.
                if (InteractionVisibilityResolver.isTransparentRegionVisible(regions.get(i))) {
                    highlightElementsFromContainers(activity);
                    interactionElementsContainers.clear();
                }

                String interactionPath = InteractionIdHelper.getDefinedInteractionPath(regions.get(i).getRegionView());

                /* Save information about interaction */
                interactionsArray.add(interactionPath);

                InteractionRegionResponse response = adminModeWebCache.getCachedContextResponseForInteraction(interactionPath);

                /* Without a cached response only the interaction region is highlighted */
                if (response == null || response.getData() == null) {
                    ElementItem interactionItem = new ElementItem(regions.get(i).getRegionView(), interactionPath, InteractionIdHelper.getDefinedInteractionPath(regions.get(i).getRegionView()));
                    interactionItem.setInInteractionContext(true);
                    interactionItem.setInteraction(true);
                    interactionItem.setViewInformation(new ViewInformation(interactionPath, false, false, false, false));
                    interactionsMap.put(interactionItem.getPath(), interactionItem);
                    addRegionHighlightView(activity, interactionItem, minAndMaxY);
                    QuatatoLogger.log(QuatatoLogger.FRAMEWORK_LEVEL, "Response for interaction " + interactionPath + " is empty");
                    continue;
                }

                TrackingPointData[] trackingPoints = response.getData().getTrackingPoints();
                Captures[] capturePoints = response.getData().getCapturePoints();

                ArrayMap<String, ElementItem> gdElements = new ArrayMap<>();
                ArrayMap<View, ElementItem> viewElements = new ArrayMap<>();
                ArrayList<String> pathTrackingPointArray = new ArrayList<>();
                ArrayList<String> groupElementsArray = new ArrayList<>();
                ArrayMap<String, ElementItem> pathToInteractionSubMap = new ArrayMap<>();
                oneInteractionElementsPath.parseInteractionElements(interactionPath, regions.get(i).getRegionView(), gdElements, viewElements, pathToInteractionSubMap);


                // pathToInteractionSubMap must contain an entry for interactionPath, because the
                // result is used without a check.
                ElementItem interactionItemFullPathView = pathToInteractionSubMap.get(interactionPath);
                interactionItemFullPathView.setInInteractionContext(true);
                interactionItemFullPathView.setInteraction(true);
                interactionItemFullPathView.setViewInformation(new ViewInformation(interactionPath, false, false, false, false));

                // rootInteractionPath still holds the path of the root whose action bar was found,
                // because the search loop breaks there. Parsing the action bar adds its elements
                // to gdElements, so tracking points inside it match further down.
                if (actionBarView != null && interactionPath.equals(rootInteractionPath)) {
                    ElementItem actionBarElement = oneInteractionElementsPath.parseElements(interactionPath, interactionItemFullPathView, actionBarView, gdElements, viewElements, false);
                    interactionItemFullPathView.setActionBarElement(actionBarElement);
                }

                interactionsMap.put(interactionItemFullPathView.getPath(), interactionItemFullPathView);
                addRegionHighlightView(activity, interactionItemFullPathView, minAndMaxY);


                // A point whose path exactly matches a parsed element goes into the context list.
                // A path containing "*" marks group elements instead. Any other path is dropped.
                // Capture points below feed the same lists.
                for (int j = 0; j < trackingPoints.length; j++) {
                    if (gdElements.containsKey(trackingPoints[j].getPath())) {
                        pathTrackingPointArray.add(trackingPoints[j].getPath());
                    } else {
                        if (trackingPoints[j].getPath() != null && trackingPoints[j].getPath().contains("*")) {
                            ElementPathHelper.setGroupTrackersAndCaptures(interactionItemFullPathView, groupElementsArray, trackingPoints[j].getPath());
                        }
                    }
                }

                for (int j = 0; j < capturePoints.length; j++) {
                    if (gdElements.containsKey(capturePoints[j].getPath())) {
                        pathTrackingPointArray.add(capturePoints[j].getPath());
                    } else {
                        if (capturePoints[j].getPath() != null && capturePoints[j].getPath().contains("*")) {
                            ElementPathHelper.setGroupTrackersAndCaptures(interactionItemFullPathView, groupElementsArray, capturePoints[j].getPath());
                        }
                    }
                }

                // Elements of this interaction are drawn later, either when the next visible
                // transparent region flushes the containers or after the loop.
                interactionElementsContainers.add(new InteractionElementsContainer(interactionItemFullPathView, pathTrackingPointArray, groupElementsArray));
            }
        }
        highlightElementsFromContainers(activity);

        // add highlight for FAB button
        if (floatingActionButton != null) {
            // The FAB was already drawn once during the container pass. It is drawn again here,
            // after everything else. The field is cleared after the call because the call sets it
            // again.
            highlightElementsRecursively(activity, floatingActionButton, new ArrayList<>(), new ArrayList<>());
            floatingActionButton = null;
        }

        //add highlight for navigation drawer
        if (navigationDrawer != null) {
            // The recursive call assigns navigationDrawer and its path list again when it meets
            // the NV element, so both fields must be cleared after the call, not before.
            highlightElementsRecursively(activity, navigationDrawer, contextElementsPathForNavigationDrawer, new ArrayList<>());
            navigationDrawer = null;
            contextElementsPathForNavigationDrawer = null;
        }

    }

    private void highlightElementsFromContainers(Activity activity) {
        for (int i = 0; i < interactionElementsContainers.size(); i++) {
            ElementItem interactionElementItem = interactionElementsContainers.get(i).getInteractionElement();
            for (int j = 0; j < interactionElementItem.getChildren().size(); j++) {
                highlightElementsRecursively(activity, interactionElementItem.getChildren().get(j), interactionElementsContainers.get(i).getContextElementsPath(), interactionElementsContainers.get(i).getGroupElementsPath());
            }
        }
    }

    /**
     * Depth-first pass that draws the element and then its children. NV and FAB elements, and the
     * open drawer of a DL when no NV has been seen, are recorded so they can be redrawn at the
     * end. The path list is copied for the drawer so it is independent of the container's list.
     */
    private void highlightElementsRecursively(Activity activity, ElementItem currentElement, ArrayList<String> contextElementsPath, ArrayList<String> groupElementsPath) {
        if (currentElement.getViewInformation().getShortName().equals("NV")) {
            navigationDrawer = currentElement;
            contextElementsPathForNavigationDrawer = new ArrayList<>(contextElementsPath);
        } else {
            if (currentElement.getViewInformation().getShortName().equals("FAB")) {
                floatingActionButton = currentElement;
            } else {
                if (currentElement.getViewInformation().getShortName().equals("DL") && navigationDrawer == null) {
                    // A DL element's view must be a DrawerLayout, or this cast fails.
                    DrawerLayout drawerLayout = (DrawerLayout) currentElement.getElementView();
                    View openDrawerView = DrawerLayoutHelper.findOpenDrawer(drawerLayout);
                    if (null != openDrawerView) {
                        navigationDrawer = ElementPathHelper.findElementByView(currentElement, openDrawerView);
                        contextElementsPathForNavigationDrawer = new ArrayList<>(contextElementsPath);
                    }
                }
            }
        }

        // This only ever sets the flag. A flag set by an earlier pass is not cleared here.
        if (contextElementsPath.contains(currentElement.getPath())) {
            currentElement.setInInteractionContext(true);

        }

        if (groupElementsPath.contains(currentElement.getPath())) {
            currentElement.setGroupPoint(true);
        }

        addHighlightView(activity, currentElement, minAndMaxY);
        // Children are visited in the order sortChildrenBySize leaves them.
        currentElement.sortChildrenBySize();
        for (int i = 0; i < currentElement.getChildren().size(); i++) {
            highlightElementsRecursively(activity, currentElement.getChildren().get(i), contextElementsPath, groupElementsPath);
        }
    }

    /**
     * Hidden views and view types that cannot take a point are skipped. The border type depends on
     * context and group flags, checked in the order shown.
     */
    private void addHighlightView(Activity activity, ElementItem item, int[] bounds) {
        int[] coordinates = HighlightDrawer.getViewPositionOnScreen(item.getElementView());

        if (!item.getElementView().isShown()) {
            return;
        }

        if (!item.getViewInformation().canHaveTrackingOrCapturePoint()) {
            return;
        }

        int borderType;
        if (item.isInInteractionContext() && !item.isGroup()) {
            borderType = 2;
        } else {
            if (item.isInInteractionContext() && item.isGroup()) {
                borderType = 3;
            } else {
                if (item.isGroupPoint()) {
                    borderType = 10;
                } else {
                    borderType = 0;
                }
            }
        }
        View highlightedView = HighlightDrawer.getHighlightView(borderType
                , activity
                , item.getElementView().getWidth()
                , item.getElementView().getHeight()
                , coordinates[0]
                , coordinates[1]
                , bounds);
        // Tappable or capturable elements select the item first and then open the popover. Any
        // other element forwards the tap to its interaction's region highlight view.
        highlightedView.setOnClickListener(v -> {
            ViewInformation viewInformation = item.getViewInformation();
            if (viewInformation.canBeCaptured() || viewInformation.canBeTrackedOnLoad() || viewInformation.canBeTrackedOnTap()) {
                store.dispatch(new PopOverAction.UpdateSelectedElement(item));
                store.dispatch(PopOverAction.Open.INSTANCE);
            } else {
                ElementItem interactionElementItem = oneInteractionElementsPath.getInteractionElementItem(item.getInteractionName());
                if (interactionElementItem != null) {
                    View interactionView = highlightDrawer.getHighlightViewByPath(interactionElementItem.getPath());
                    if (interactionView != null) {
                        interactionView.performClick();
                    }
                }
            }
        });

        highlightDrawer.showViewOnScreen(activity, item.getPath(), highlightedView);
    }

    /**
     * Only interaction items get region views. Only the view's own visibility is checked here, not
     * that of its ancestors.
     */
    private void addRegionHighlightView(Activity activity, ElementItem interactionRegion, int[] bounds) {
        if (!interactionRegion.isInteraction()) {
            return;
        }
        if (interactionRegion.getElementView().getVisibility() == View.GONE || interactionRegion.getElementView().getVisibility() == View.INVISIBLE) {
            return;
        }

        // The element's highlight rectangle is filled before the element is handed to
        // getHighlightViewForElement.
        calculateHighlightRectangle(interactionRegion);

        boolean hasOnLoad = false;

        /* Add interaction highlight */
        View highlightedView = HighlightDrawer.getHighlightViewForElement(1, activity, interactionRegion, bounds);
        highlightDrawer.showViewOnScreen(activity, interactionRegion.getPath(), highlightedView);

        /* Add interaction border highlight */
        InteractionRegionResponse response = adminModeWebCache.getCachedContextResponseForInteraction(interactionRegion.getInteractionName());
        // Any ON_LOAD tracking point, whatever its path, selects the border style.
        if (response != null && response.getData() != null && response.getData().getTrackingPoints().length > 0) {
            TrackingPointData[] trackingPoints = response.getData().getTrackingPoints();
            for (int i = 0; i < trackingPoints.length; i++) {
                if (trackingPoints[i].getTrackingPointType().equals("ON_LOAD")) {
                    hasOnLoad = true;
                    break;
                }
            }
        }

        View borderView;
        if (hasOnLoad) {
            borderView = HighlightDrawer.getHighlightViewForElement(7, activity, interactionRegion, bounds);
        } else {
            borderView = HighlightDrawer.getHighlightViewForElement(9, activity, interactionRegion, bounds);
        }
        // getOnClickBorderView and turnOnHighlightForElementOnFocus find this view by the
        // "_border" suffix.
        highlightDrawer.showViewOnScreen(activity, interactionRegion.getPath() + "_border", borderView);

        highlightedView.setOnClickListener(v -> {
            // Regions drawn in showHighlightInternal always start in context. Only a later point
            // deletion can make this check fail.
            if (interactionRegion.isInInteractionContext()) {
                turnOnHighlightForElementOnFocus(activity, interactionRegion);
                store.dispatch(new PopOverAction.UpdateSelectedElement(interactionRegion));
                store.dispatch(PopOverAction.Open.INSTANCE);
            }
        });
    }

    private void calculateHighlightRectangle(ElementItem interactionItemFullPathView) {
        int[] coordinates = HighlightDrawer.getViewPositionOnScreen(interactionItemFullPathView.getElementView());
        ElementItem.HighlightRectangle rectangle = interactionItemFullPathView.getHighlightRectangle();
        rectangle.setAbsolutePositionX(coordinates[0]);
        rectangle.setAbsolutePositionY(coordinates[1]);
        rectangle.setWidth(interactionItemFullPathView.getElementView().getWidth());
        rectangle.setHeight(interactionItemFullPathView.getElementView().getHeight());
        /*
            If the interaction contains an action bar, extend the rectangle
            to include it
         */
        if (interactionItemFullPathView.containsActionBar()) {
            calculateAndSetActionBarHeight(interactionItemFullPathView);
        }
    }

    /**
     * Applies only when the action bar sits above the interaction view. For example, a view at
     * y=300 with its bar at y=200 grows the rectangle by 100 and moves its top to 200.
     */
    private void calculateAndSetActionBarHeight(ElementItem interactionElementItem) {
        int[] tracerViewCoordinates = HighlightDrawer.getViewPositionOnScreen(interactionElementItem.getElementView());
        ElementItem.HighlightRectangle rectangle = interactionElementItem.getHighlightRectangle();
        // This requires an action bar element whenever containsActionBar() is true.
        int[] actionBarViewCoordinates = HighlightDrawer.getViewPositionOnScreen(interactionElementItem.getActionBarElement().getElementView());
        if (actionBarViewCoordinates[1] < tracerViewCoordinates[1]) {
            int actionBarHeight = tracerViewCoordinates[1] - actionBarViewCoordinates[1];

            rectangle.setHeight(rectangle.getHeight() + actionBarHeight);
            rectangle.setAbsolutePositionY(actionBarViewCoordinates[1]);
            interactionElementItem.setActionBarHeight(actionBarHeight);
        }
    }


    /* add highlight to all element that belongs to current elements group */
    private List<View> addGroupHighlightFor(Activity activity, ElementItem elementItem) {
        List<View> highlightViews = new LinkedList<>();
        addGroupHighlightFor(activity, elementItem, highlightViews);
        return highlightViews;
    }

    /* linked item contain all view that has been highlighted */
    private LinkedList<View> highlightLinkedElementsFor(Activity activity, ElementItem elementItem) {
        LinkedList<View> linkedItems = new LinkedList<>();
        /* Highlight first parent element */
        addHighlightForParent(activity, elementItem, linkedItems);
        /* Highlight children for current element */
        addHighlightForChildren(activity, elementItem, linkedItems);
        /* Highlight all tracking points that are in the same level as clicked element*/
        addHighlightForSibling(activity, elementItem, linkedItems);
        return linkedItems;
    }

    /**
     * Walks up from the tracker, including itself, to the nearest LI, STI or TI item. It returns
     * an empty list when there is none or the item has no parent. Otherwise it matches the tracker
     * path against each sibling item at the item's path depth.
     */
    private List<ElementItem> findAllGroupElementsFor(ElementItem trackerElementItem) {
        List<ElementItem> groupChildElements = new ArrayList<>();

        ElementItem helper = trackerElementItem;

        while (!helper.getViewInformation().getShortName().equals("LI") && !helper.getViewInformation().getShortName().equals("STI") && !helper.getViewInformation().getShortName().equals("TI") && !helper.getViewInformation().getShortName().equals("STI")) {
            helper = helper.getParentElement();
            if (helper == null) {
                break;
            }
        }

        if (helper == null || helper.getParentElement() == null) {
            return groupChildElements;
        }


        // The depth is the item's segment index. "root/list/item" splits into 3 parts, giving
        // level 2.
        int listLevel = helper.getPath().split("/").length - 1;
        String[] trackerPathElements = trackerElementItem.getPath().split("/");
        ElementItem container = helper.getParentElement();
        int children = container.getChildren().size();

        for (int j = 0; j < children; j++) {
            ElementItem e = ElementPathHelper.findGroupElementInCollectionChildElement(container.getChildren().get(j), trackerPathElements, listLevel);
            if (e != null) {
                groupChildElements.add(e);
            }
        }
        return groupChildElements;
    }

    /* add highlight to all element that belongs to current elements group */
    private void addGroupHighlightFor(Activity activity, ElementItem elementItem, List<View> linkedItems) {
        List<ElementItem> groupChildElements = findAllGroupElementsFor(elementItem);
        for (int j = 0; j < groupChildElements.size(); j++) {
            ElementItem e = groupChildElements.get(j);
            if (e != null) {
                int[] coordinates = HighlightDrawer.getViewPositionOnScreen(e.getElementView());
                View highlighted;
                // When neither the clicked element nor, for a collection child, its parent is a
                // group point, members get type 6. Otherwise they get type 5.
                boolean showClickedGroupElementBorder = !elementItem.isGroupPoint() && !(elementItem.isCollectionViewTrackableElement() && elementItem.getParentElement() != null && elementItem.getParentElement().isGroupPoint());

                if (showClickedGroupElementBorder) {
                    highlighted = HighlightDrawer.getHighlightView(6
                            , activity
                            , e.getElementView().getWidth()
                            , e.getElementView().getHeight()
                            , coordinates[0]
                            , coordinates[1]
                            , minAndMaxY);
                } else {
                    highlighted = HighlightDrawer.getHighlightView(5
                            , activity
                            , e.getElementView().getWidth()
                            , e.getElementView().getHeight()
                            , coordinates[0]
                            , coordinates[1]
                            , minAndMaxY);
                }

                // the clicked group item is shown later (see changeElementBackgroundOnClick)
                linkedItems.add(highlighted);
                if (!e.getPath().equals(elementItem.getPath())) {
                    highlightDrawer.showViewOnScreen(activity, e.getPath(), highlighted);
                }
            }
        }
    }

    private void addHighlightForParent(Activity activity, ElementItem element, LinkedList<View> linkedItems) {
        ElementItem parent = element.getParentElement();
        if (parent != null && parent.getViewInformation() != null) {
            ViewInformation parentViewInformation = parent.getViewInformation();
            /* Check if this view could be tracked */
            if (parentViewInformation.couldHaveTrackingOrCapturePoint()) {
                /* Check if this view type can be captured or tracked */
                if (parentViewInformation.canBeCaptured() || parentViewInformation.canBeTrackedOnLoad() || parentViewInformation.canBeTrackedOnTap()) {
                    View parentView = parent.getElementView();
                    if (parentView != null) {
                        View highlighted;
                        int[] coordinates = HighlightDrawer.getViewPositionOnScreen(parentView);
                        if (parent.isInInteractionContext()) {
                            highlighted = HighlightDrawer.getHighlightView(5
                                    , activity
                                    , parentView.getWidth()
                                    , parentView.getHeight()
                                    , coordinates[0]
                                    , coordinates[1]
                                    , minAndMaxY);
                        } else {
                            highlighted = HighlightDrawer.getHighlightView(6
                                    , activity
                                    , parentView.getWidth()
                                    , parentView.getHeight()
                                    , coordinates[0]
                                    , coordinates[1]
                                    , minAndMaxY);
                        }
                        linkedItems.add(highlighted);
                        highlightDrawer.showViewOnScreen(activity, parent.getPath(), highlighted);
                    }
                }
            }
        }
    }

    /**
     * Only direct children are considered, not deeper descendants.
     */
    private void addHighlightForChildren(Activity activity, ElementItem element, LinkedList<View> linkedItems) {
        for (int i = 0; i < element.getChildren().size(); i++) {
            ElementItem currentElement = element.getChildren().get(i);
            if(currentElement.getViewInformation().couldHaveTrackingOrCapturePoint()) {
                // -1 means no highlight
                int borderType;
                if (currentElement.isInInteractionContext() || hasTrackingOrCapturePoint(currentElement)) {
                    borderType = 5;
                } else {
                    if (currentElement.getViewInformation().canBeTrackedOnTap() || currentElement.getViewInformation().canBeCaptured()) {
                        borderType = 6;
                    } else {
                        borderType = -1;
                    }
                }

                int[] coordinates = HighlightDrawer.getViewPositionOnScreen(currentElement.getElementView());
                if (borderType != -1) {
                    View highlighted = HighlightDrawer.getHighlightView(borderType
                            , activity
                            , currentElement.getElementView().getWidth()
                            , currentElement.getElementView().getHeight()
                            , coordinates[0]
                            , coordinates[1]
                            , minAndMaxY);
                    linkedItems.add(highlighted);
                    highlightDrawer.showViewOnScreen(activity, currentElement.getPath(), highlighted);
                }
            }
        }

    }

    /* add highlight to elements that are on same level as clicked element inside his parent */
    private void addHighlightForSibling(Activity activity, ElementItem element, LinkedList<View> linkedItems) {
        /* Skip text input elements */
        if (element.getViewInformation().getShortName().equals("TI")
                || element.getViewInformation().getShortName().equals("STI")) {
            return;
        }

        ElementItem parent = element.getParentElement();
        if (parent == null) {
            return;
        }

        for (int i = 0; i < parent.getChildren().size(); i++) {
            ElementItem currentElement = parent.getChildren().get(i);
            /* Skip clicked element */
            if (element.getPath().equals(currentElement.getPath())) {
                continue;
            }
            /* Check if current view could contain tracking points */
            if (currentElement.getViewInformation().couldHaveTrackingOrCapturePoint()) {
                int[] coordinates = HighlightDrawer.getViewPositionOnScreen(currentElement.getElementView());

                // -1 means no highlight
                int borderType;
                if (hasTrackingOrCapturePoint(currentElement)) {
                    borderType = 5;
                } else {
                    if (currentElement.getViewInformation().canBeTrackedOnTap() || currentElement.getViewInformation().canBeCaptured()) {
                        borderType = 6;
                    } else {
                        borderType = -1;
                    }
                }

                if (borderType != -1) {
                    View highlighted = HighlightDrawer.getHighlightView(borderType
                            , activity
                            , currentElement.getElementView().getWidth()
                            , currentElement.getElementView().getHeight()
                            , coordinates[0]
                            , coordinates[1]
                            , minAndMaxY);
                    linkedItems.add(highlighted);
                    highlightDrawer.showViewOnScreen(activity, currentElement.getPath(), highlighted);
                }
            }
        }
    }

    private void changeElementBackgroundOnClick(Activity activity, ElementItem elementItem, List<View> linkedItems, boolean isGroup) {
        int[] coordinates = HighlightDrawer.getViewPositionOnScreen(elementItem.getElementView());
        View background;
        boolean couldBeHighlightedWithGreenBackground;
        if (isGroup) {
            couldBeHighlightedWithGreenBackground = couldBeHighlightedAsGroupMember(elementItem);
        } else {
            couldBeHighlightedWithGreenBackground = couldBeHighlightedAsSingleElement(elementItem);
        }

        if (couldBeHighlightedWithGreenBackground) {
            background = HighlightDrawer.getHighlightView(3, activity, elementItem.getElementView().getWidth(), elementItem.getElementView().getHeight(), coordinates[0], coordinates[1], minAndMaxY);
        } else {
            background = HighlightDrawer.getHighlightView(4, activity, elementItem.getElementView().getWidth(), elementItem.getElementView().getHeight(), coordinates[0], coordinates[1], minAndMaxY);
        }

        linkedItems.add(background);
        // The "_copy" key is how getOnClickBorderView finds this view later. Adding it to
        // linkedItems lets a dismiss remove it.
        highlightDrawer.showViewOnScreen(activity, elementItem.getPath() + "_copy", background);
    }

    private boolean couldBeHighlightedAsGroupMember(ElementItem elementItem) {
        // A collection-trackable element must have a non-null parent here.
        return elementItem.isGroupPoint() || (elementItem.isCollectionViewTrackableElement() && elementItem.getParentElement().isGroupPoint());
    }

    private boolean couldBeHighlightedAsSingleElement(ElementItem elementItem) {
        return elementItem.isInInteractionContext() ||
                (elementItem.isCollectionViewTrackableElement() && elementItem.getParentElement().isInInteractionContext()) ||
                hasTrackingOrCapturePoint(elementItem) ||
                isElementHighlightDelegate(elementItem);
    }

    private void changeElementBackgroundOnDismiss(ElementItem elementItem, View onClickBorderBackground) {
        if (onClickBorderBackground == null || elementItem == null) {
            return;
        }

        // The context flag survives the dismiss only when the element still has a point of its
        // own.
        if (elementItem.isInInteractionContext() && hasTrackingOrCapturePoint(elementItem)) {
            elementItem.setInInteractionContext(true);
        } else {
            elementItem.setInInteractionContext(false);
        }

        if (elementItem.isInInteractionContext()) {
            onClickBorderBackground.setBackgroundResource(R.drawable.th_highlight_tracked_element_background);
        } else {
            onClickBorderBackground.setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * dismissViews runs first. Only interaction region views are then made visible again, so
     * element highlights stay hidden while one element is focused.
     */
    private void preparationForShowPopover() {
        highlightDrawer.dismissViews();
        for (int i = 0; i < interactionsArray.size(); i++) {
            highlightDrawer.makeHighlightViewVisible(interactionsArray.get(i));
        }
    }

    /**
     * If the element, or its list for a collection child, still matches a wildcard point, nothing
     * is repainted. Otherwise linked views get the orange border and the clicked copy gets the
     * filled one. Any exception, including a list never set by a focus, is logged.
     */
    public void handleGroupPointDeletedFor(ElementItem element) {
        try {
            updateGroupElementsStateOnGroupPointDeleted(element);
            if (isElementOrTrackableParentInGroup(element)) {
                return;
            }

            for (int i = 0; i < linkedViewsForCurrentElement.size(); i++) {
                linkedViewsForCurrentElement.get(i).setBackgroundResource(R.drawable.th_highlight_element_orange_border);
            }

            View onClickBorderBackground = getOnClickBorderView(element);
            if (onClickBorderBackground != null) {
                onClickBorderBackground.setBackgroundResource(R.drawable.th_highlight_element_orange_border_fill);
            }
        } catch (Exception e) {
            QuatatoLogger.errorLog(e);
        }
    }

    /**
     * Group flags are cleared on the element, on its list parent for a collection child, and on
     * every member found for each of them.
     */
    private void updateGroupElementsStateOnGroupPointDeleted(ElementItem element) {
        if (isElementOrTrackableParentInGroup(element)) {
            return;
        } else {
            if (element.isCollectionViewTrackableElement()) {
                ElementItem listElement = element.getParentElement();
                listElement.setGroupPoint(false);
                removeGroupPointStateForAllElementsWithinGroup(listElement);
            }
            element.setGroupPoint(false);
            removeGroupPointStateForAllElementsWithinGroup(element);
        }
    }

    private void removeGroupPointStateForAllElementsWithinGroup(ElementItem element) {
        List<ElementItem> groupElements = findAllGroupElementsFor(element);

        for (int i = 0; i < groupElements.size(); i++) {
            groupElements.get(i).setGroupPoint(false);
        }
    }

    private boolean isElementOrTrackableParentInGroup(ElementItem element) {
        if (isElementInGroup(element)) {
            return true;
        } else {
            return element.isCollectionViewTrackableElement() && isElementInGroup(element.getParentElement());
        }
    }

    /**
     * An element that still has a point stays in context. For a collection child, a list parent
     * with a point keeps the parent in context and leaves the child untouched. Otherwise both lose
     * context, and the clicked view is repainted.
     */
    public void updateHighlightForElementOnCPOrTPDeleted(ElementItem element) {
        try {
            if (hasTrackingOrCapturePoint(element)) {
                element.setInInteractionContext(true);
                return;
            }

            if (element.isCollectionViewTrackableElement()) {
                ElementItem collectionElement = element.getParentElement();
                if (hasTrackingOrCapturePoint(collectionElement)) {
                    collectionElement.setInInteractionContext(true);
                    return;
                } else {
                    collectionElement.setInInteractionContext(false);
                }
            }

            element.setInInteractionContext(false);
            View onClickBorderBackground = getOnClickBorderView(element);

            if (onClickBorderBackground != null) {
                if (!element.isInteraction()) {
                    onClickBorderBackground.setBackgroundResource(R.drawable.th_highlight_element_orange_border_fill);
                } else {
                    InteractionRegionResponse response = adminModeWebCache.getCachedContextResponseForInteraction(element.getPath());
                    TrackingPointData[] trackingPoints = response.getData().getTrackingPoints();

                    boolean hasTrackingPoints = false;

                    for (int i = 0; i < trackingPoints.length; i++) {
                        // Unlike the region drawing, only an ON_LOAD point without a path counts
                        // here. That is a point on the interaction itself.
                        if (trackingPoints[i].getPath() == null && trackingPoints[i].getTrackingPointType().equals("ON_LOAD")) {
                            hasTrackingPoints = true;
                            break;
                        }
                    }

                    if (!hasTrackingPoints) {
                        onClickBorderBackground.setBackgroundResource(R.drawable.th_blue_border_for_interaction);
                    }
                }
            }
        } catch (Exception e) {
            QuatatoLogger.errorLog(e);
        }
    }

    private void showSelectedElementHighlight(Activity activity, ElementItem selectedElementItem, PopoverTabs tabs) {
        if (activity == null) {
            return;
        }

        /*
         * look up the element in the parsed interaction tree by its path
         */
        if (!selectedElementItem.isInteraction()) {
            // The popover's item is swapped for the one in the current parsed tree with the same
            // path, so flags and children come from this pass.
            ElementItem item = oneInteractionElementsPath.getElementByPath(selectedElementItem.getInteractionName(), selectedElementItem.getPath());
            if (item != null) {
                selectedElementItem = item;
            }
        }

        if (selectedElementItem.isInteraction()) {
            turnOnHighlightForElementOnFocus(activity, selectedElementItem);
        } else {

            // Element and region tabs first dismiss the other's focus and then focus their own.
            // Any other tab draws nothing.
            switch (tabs) {
                case ELEMENT_TAB:
                    dismissHighlightForElement(activity, interactionsMap.get(selectedElementItem.getInteractionName()));
                    turnOnHighlightForElementOnFocus(activity, selectedElementItem);
                    break;
                case REGION_TAB:
                    dismissHighlightForElement(activity, selectedElementItem);
                    turnOnHighlightForElementOnFocus(activity, interactionsMap.get(selectedElementItem.getInteractionName()));
                    break;
                case GROUP_TAB:
                    highlightGroupFor(activity, selectedElementItem);
                    break;
            }
        }
    }

    private void highlightGroupFor(Activity activity, ElementItem elementItem) {
        // Highlights are hidden before the linked views are added, so the new views are not
        // dismissed with them.
        preparationForShowPopover();
        linkedViewsForCurrentElement = addGroupHighlightFor(activity, elementItem);
        changeElementBackgroundOnClick(activity, elementItem, linkedViewsForCurrentElement, true);
        dimViewHelper.showDimView(activity, elementItem);
    }

    private void turnOnHighlightForElementOnFocus(Activity activity, ElementItem elementItem) {
        preparationForShowPopover();
        if (elementItem.isInteraction()) {
            highlightDrawer.makeHighlightViewVisible(elementItem.getPath() + "_border");
        } else {
            linkedViewsForCurrentElement = highlightLinkedElementsFor(activity, elementItem);
            changeElementBackgroundOnClick(activity, elementItem, linkedViewsForCurrentElement, false);
        }
        dimViewHelper.showDimView(activity, elementItem);
    }

    private void dismissHighlightForElement(Activity activity, ElementItem elementItem) {
        dimViewHelper.removeDimView(activity);

        if (elementItem != null && !elementItem.isInteraction()) {
            View onClickBorderBackground = getOnClickBorderView(elementItem);
            changeElementBackgroundOnDismiss(elementItem, onClickBorderBackground);
        }

        // The list is emptied in place, so holders of the same list object see it empty.
        if (linkedViewsForCurrentElement != null && linkedViewsForCurrentElement.size() != 0) {
            for (int i = 0; i < linkedViewsForCurrentElement.size(); i++) {
                HighlightDrawer.removeViewFromScreen(activity, linkedViewsForCurrentElement.get(i));
            }
            linkedViewsForCurrentElement.clear();
        }
        highlightDrawer.makeAllHighlightViewsVisible();
    }

    private View getOnClickBorderView(ElementItem element) {
        if (element.isInteraction()) {
            return highlightDrawer.getHighlightViewByPath(element.getPath() + "_border");
        } else {
            return highlightDrawer.getHighlightViewByPath(element.getPath() + "_copy");
        }
    }

    private boolean isElementHighlightDelegate(ElementItem elementItem) {
        return elementItem.isCollectionViewTrackableElement() && hasTrackingOrCapturePoint(elementItem.getParentElement());
    }

    /**
     * Paths must match exactly. Capture points count only for non-interaction items. When no
     * cached response or data exists, the result is false.
     */
    private boolean hasTrackingOrCapturePoint(ElementItem current) {
        InteractionRegionResponse response = adminModeWebCache.getCachedContextResponseForInteraction(current.getInteractionName());

        if (response == null || response.getData() == null) {
            return false;
        }

        TrackingPointData[] trackingPoints = response.getData().getTrackingPoints();
        Captures[] capturePoints = response.getData().getCapturePoints();
        for (int i = 0; i < trackingPoints.length; i++) {
            if (trackingPoints[i].getPath() != null && trackingPoints[i].getPath().equals(current.getPath())) {
                return true;
            }
        }
        if (!current.isInteraction()) {
            for (int i = 0; i < capturePoints.length; i++) {
                if (capturePoints[i].getPath() != null && capturePoints[i].getPath().equals(current.getPath())) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isElementInGroup(ElementItem element) {
        InteractionRegionResponse interactionRegionResponse = adminModeWebCache.getCachedContextResponseForInteraction(element.getInteractionName());

        TrackingPointData[] trackingPoints = interactionRegionResponse.getData().getTrackingPoints();
        Captures[] capturePoints = interactionRegionResponse.getData().getCapturePoints();

        // -1 means the path has no list item position, so the element cannot be in a group. Each
        // wildcard path is resolved for that position and compared with the element's path.
        int groupItemPosition = ElementPathHelper.getGroupItemPosition(element.getPath());
        if (groupItemPosition == -1) {
            return false;
        }

        for (int i = 0; i < trackingPoints.length; i++) {
            if (trackingPoints[i].getPath() != null && trackingPoints[i].getPath().contains("*")) {
                String groupPathCurrentElement = ElementPathHelper.getGroupPathForListItemPosition(trackingPoints[i].getPath(), groupItemPosition);
                if (groupPathCurrentElement.equals(element.getPath())) {
                    return true;
                }
            }
        }

        for (int i = 0; i < capturePoints.length; i++) {
            if (capturePoints[i].getPath() != null && capturePoints[i].getPath().contains("*")) {
                String groupPathCurrentElement = ElementPathHelper.getGroupPathForListItemPosition(capturePoints[i].getPath(), groupItemPosition);
                if (groupPathCurrentElement.equals(element.getPath())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void disconnect() {
        // Unsubscribing first stops further state updates from redrawing during teardown.
        try {
            if (subscription != null) {
                subscription.unsubscribe();
            }

            highlightOff(activity);
            dimViewHelper.removeDimView(activity);
        } catch (Exception e) {
            QuatatoLogger.errorLog(e);
        } finally {
            // Clearing the field even when teardown throws makes every pending deferred action see
            // a null activity and draw nothing.
            this.activity = null;
            this.subscription = null;
        }

    }

    /**
     * Holds an interaction together with its context and group path lists. The lists are stored by
     * reference.
     */
    private static class InteractionElementsContainer {

        private ElementItem interactionElement;
        private ArrayList<String> contextElementsPath;
        private ArrayList<String> groupElementsPath;

        InteractionElementsContainer(ElementItem interaction, ArrayList<String> contextElementsPath, ArrayList<String> groupElementPaths) {
            this.interactionElement = interaction;
            this.contextElementsPath = contextElementsPath;
            this.groupElementsPath = groupElementPaths;
        }

        ElementItem getInteractionElement() {
            return interactionElement;
        }

        ArrayList<String> getContextElementsPath() {
            return contextElementsPath;
        }

        ArrayList<String> getGroupElementsPath() {
            return groupElementsPath;
        }
    }
}
