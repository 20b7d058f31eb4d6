/*
 * Sends each screen event on to several tracking services in one static call, so a screen reports
 * an event once and this class picks which services hear of it. The class keeps no state. Methods
 * that take a FirebaseAnalytics use the one passed in, while appOpen() and sendCartPageView fetch
 * it from AnalyticsProvider themselves. Several methods return at once on a null product, order or
 * item, before any service is told, and many text values pass through orEmpty so a service gets
 * empty text instead of null.
 */
package com.obsavio.forever21.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obsavio.forever21.model.azure.cart.LineItems;
import com.obsavio.forever21.model.azure.cart.OrderSummary;
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse;
import com.obsavio.forever21.model.azure.order.adyen.ShippingOrderInfo;
import com.obsavio.forever21.model.azure.product.CatalogProduct;
import com.obsavio.forever21.utils.MelrifenUtils;
import com.obsavio.forever21.utils.SalesforceManager;
import com.obsavio.forever21.utils.UtilsKt;
import com.shopify.checkoutsheetkit.lifecycleevents.OrderDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The one place the screens report to: each method hands its event on to the analytics classes
 * beside it (Firebase GA4, Salesforce Marketing Cloud and personalisation, Branch, DY, BlueCore,
 * Zembula, Zeta, Button, Conversant, Melrifen). A null FirebaseAnalytics (before
 * AnalyticsProvider.init) only leaves out the Firebase events.
 */
public class CommonAnalyticsJava {

    private CommonAnalyticsJava() {
    }

    /**
     * Turns null into an empty string and returns any other value unchanged.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Order total for the cart and checkout events: 0 when the summary or its grand total is null,
     * otherwise the grand total, so a total of 49.99 gives 49.99.
     */
    private static float grandTotal(OrderSummary summary) {
        return summary == null || summary.getGrandTotal() == null ? 0f : summary.getGrandTotal();
    }

    /** The app came to the foreground, or onboarding ended. */
    public static void appOpen() {
        // This overload has no Firebase parameter, so it reads the shared instance; before
        // AnalyticsProvider.init that is null and only the SFMCMobileAppEventTracking open event
        // goes out.
        FirebaseAnalytics fba = AnalyticsProvider.getAnalytics();
        if (fba != null) {
            GoogleAnalytics4.Companion.appOpenEvent(fba);
        }
        SFMCMobileAppEventTracking.Companion.appOpen();
    }

    /** The app was opened from a link: its utm_ parameters. */
    public static void appOpen(FirebaseAnalytics fba, String deepLink) {
        // Unlike appOpen(), this overload neither checks the instance for null nor calls any other
        // service; CommonAnalytics gets the instance and link as given.
        CommonAnalytics.Companion.appOpen(fba, deepLink);
    }

    public static void setScreenView(FirebaseAnalytics fba, String className, String screenName, String type) {
        // CommonAnalytics alone gets the Firebase instance and the type, while the Salesforce page
        // view below is sent in every case with null as its third value.
        CommonAnalytics.Companion.setScreenView(fba, className, screenName, type);
        SFMCAnalytics.Companion.sendSFTrackPageView(className, screenName, null);
    }

    /** A list of products was shown (a category, search results, recommendations). */
    public static void setProductListView(FirebaseAnalytics fba, String listType, String categoryId, List<CatalogProduct> products) {
        // A missing or empty list sends nothing, so no service records a list with no items.
        if (products == null || products.isEmpty()) {
            return;
        }
        BranchAnalyticsEvent.sendItemsContentEvent(products, listType);
        // Only a category list with a category id also goes to Salesforce and Zeta; other list
        // types, or a category list without an id, reach Branch alone.
        if ("category".equals(listType) && !TextUtils.isEmpty(categoryId)) {
            SalesforceManager.INSTANCE.trackingViewCategories(categoryId, false);
            ZetaAnalytics.INSTANCE.viewProductEvent(categoryId);
        }
    }

    /** A product of a list was tapped. */
    public static void setProductClicks(FirebaseAnalytics fba, String listType, String categoryId, CatalogProduct product, int position, String itemListId) {
        // Only GA4 hears of a click, and only when both the instance and the product exist; a null
        // list id is sent as empty text.
        if (fba != null && product != null) {
            GoogleAnalytics4.Companion.clickProductDetailEvent(fba, product, orEmpty(itemListId));
        }
    }

    /** The detail screen of a product was opened. */
    public static void setProductDetails(FirebaseAnalytics fba, CatalogProduct product, String listType, String categoryName) {
        // Without a product there are no ids, so nothing is tracked.
        if (product == null) {
            return;
        }
        // Made non-null once and shared by the services below, so a product with no id is reported
        // with an empty id.
        String productId = orEmpty(product.getProductId());
        if (fba != null) {
            GoogleAnalytics4.Companion.viewProductEvent(fba, orEmpty(product.getDisplayName()), productId, product.getListPrice());
        }
        SFMCMobileAppEventTracking.Companion.viewProductDetail(product);
        SalesforceManager.INSTANCE.trackingViewProducts(productId, false);
        // Empty colour and size report the product as a whole; setProductDetailsWithSku passes the
        // chosen variant instead.
        BlueCoreAnalytics.Companion.viewItemEvent(product, "", "");
        ZembulaAnalytics.Companion.viewedProductEvent(productId);
        // Zeta is given the category name, empty if null, not a category id as in
        // setProductListView.
        ZetaAnalytics.INSTANCE.viewProductDetailEvent(orEmpty(categoryName), productId);
        BranchAnalyticsEvent.sendCatalogProductsItemCommerceEvent(BranchAnalyticsEvent.viewItemEvent, listType, product);
    }

    /** Another colour or size of the product on the detail screen was chosen. */
    public static void setProductDetailsWithSku(CatalogProduct product, String colorId, String sizeId) {
        if (product == null) {
            return;
        }
        SFMCMobileAppEventTracking.Companion.changeProductVariant(product, colorId, sizeId);
        BlueCoreAnalytics.Companion.viewItemEvent(product, colorId, sizeId);
    }

    public static void addToCart(FirebaseAnalytics fba, CatalogProduct product, String itemListId, String variantId, String sizeName, String quantity) {
        if (product == null) {
            return;
        }
        String productId = orEmpty(product.getProductId());
        int count;
        // quantity arrives as text; anything that is not a whole number, null included, counts as
        // 1, so "3" gives 3 and "abc" gives 1.
        try {
            count = Integer.parseInt(quantity);
        } catch (NumberFormatException e) {
            count = 1;
        }
        if (fba != null) {
            GoogleAnalytics4.Companion.addToCartEventItemCatalogProduct(fba, product, orEmpty(itemListId), false);
        }
        SalesforceManager.INSTANCE.trackingAddToCart(productId, product.getListPrice(), count);
        // DY gets the line value as unit list price times count, so a price of 20 and a quantity
        // of 3 give 60.
        DYAnalytics.INSTANCE.apiAddToCartEvent(product.getListPrice() * count, productId, count, null);
        BlueCoreAnalytics.Companion.addToCartEvent(productId, variantId);
        // The last argument is 1 in each cart call of this class and 2 in each wish-list call, so
        // keep that pairing when adding calls; here it stays 1 whatever count is.
        ZembulaAnalytics.Companion.addToCartNWishEvent(productId, variantId, 1);
        BranchAnalyticsEvent.sendCatalogProductsItemCommerceEvent(BranchAnalyticsEvent.addToCartEvent, "addToCart", product);
    }

    /** A saved-for-later item was moved into the cart (basketId, now holding cartLines). */
    public static void cartListAddToCart(FirebaseAnalytics fba, CatalogProduct product, String basketId, ArrayList<CatalogProduct> cartLines) {
        if (product == null) {
            return;
        }
        if (fba != null) {
            // GA4 gets no list id and a true flag here, where addToCart passes the list id and
            // false.
            GoogleAnalytics4.Companion.addToCartEventItemCatalogProduct(fba, product, "", true);
        }
        BlueCoreAnalytics.Companion.addToCartEvent(product.getProductId(), product.getVariantId());
        ZembulaAnalytics.Companion.addToCartNWishEvent(product.getProductId(), product.getVariantId(), 1);
        // Salesforce is told only the basket id, not the products moved.
        SFMCMobileAppEventTracking.Companion.abandonedCartEvent(basketId);
    }

    /** A cart line changed from oldVariantId to the variant of product. */
    public static void updateVariantCart(CatalogProduct product, String oldVariantId, int oldQuantity) {
        // A change that keeps the same variant, such as a quantity edit, sends nothing;
        // TextUtils.equals also treats two null ids as equal.
        if (product == null || TextUtils.equals(oldVariantId, product.getVariantId())) {
            return;
        }
        // BlueCore sees the swap as a removal of the old variant and then an add of the new one.
        BlueCoreAnalytics.Companion.removeCartEvent(product.getProductId(), oldVariantId);
        BlueCoreAnalytics.Companion.addToCartEvent(product.getProductId(), product.getVariantId());
        // Salesforce hears only of the removal, priced at the current list price with the old
        // quantity.
        SalesforceManager.INSTANCE.trackingRemoveFromCart(orEmpty(product.getProductId()), product.getListPrice(), oldQuantity);
    }

    /** The last item left the cart. */
    public static void cartEmptyTrack() {
        SFMCMobileAppEventTracking.Companion.removeItemsFromCart();
    }

    /** The save-for-later list changed; after a removal it holds total items. */
    public static void saveForLaterTotalTrack(boolean isRemove, int total) {
        // Only the removal that empties the list is reported; additions, and removals that leave
        // items, send nothing.
        if (isRemove && total == 0) {
            SFMCMobileAppEventTracking.Companion.removeItemsFromSaveForLater();
        }
    }

    /** The wish list changed; after a removal it holds total items. */
    public static void wishTotalTrack(boolean isRemove, int total) {
        if (isRemove && total == 0) {
            SFMCMobileAppEventTracking.Companion.removeItemsFromWishlist();
        }
    }

    /** The wish-list button of a product: action "add-PDP", "add-PLP" or "remove". */
    public static void wishlistcilck(FirebaseAnalytics fba, String action, CatalogProduct product, String categoryId) {
        if (product == null) {
            return;
        }
        String productId = product.getProductId();
        String variantId = product.getVariantId();
        // A removal reaches only Zembula and returns, so GA4, Salesforce, BlueCore and Branch hear
        // of additions alone.
        if ("remove".equals(action)) {
            ZembulaAnalytics.Companion.removeFromCartNWishEvent(productId, variantId, 2);
            return;
        }
        if (fba != null) {
            GoogleAnalytics4.Companion.addToWishListEvent(fba, product.getDisplayName(), productId, variantId, product.getListPrice());
        }
        SFMCMobileAppEventTracking.Companion.addToWishList(productId, variantId);
        SalesforceManager.INSTANCE.trackingFavorite(orEmpty(productId), product.getListPrice());
        BlueCoreAnalytics.Companion.addToWishEvent(productId, variantId);
        ZembulaAnalytics.Companion.addToCartNWishEvent(productId, variantId, 2);
        // Branch receives the action, "add-PDP" or "add-PLP", in the place of a list type.
        BranchAnalyticsEvent.sendCatalogProductsItemCommerceEvent(BranchAnalyticsEvent.addToWishListEvent, action, product);
    }

    /** An item of the wish list: action "remove" or "move to bag". */
    public static void wishlistcilck(FirebaseAnalytics fba, String action, LineItems item) {
        if (item == null) {
            return;
        }
        // As in the product overload, removal goes only to Zembula; "move to bag", or any other
        // action, is sent as an add to cart.
        if ("remove".equals(action)) {
            ZembulaAnalytics.Companion.removeFromCartNWishEvent(item.getProductId(), item.getVariantId(), 2);
            return;
        }
        if (fba != null) {
            GoogleAnalytics4.Companion.addToCartEventForWishList(fba, item);
        }
        BlueCoreAnalytics.Companion.addToCartEvent(item.getProductId(), item.getVariantId());
        ZembulaAnalytics.Companion.addToCartNWishEvent(item.getProductId(), item.getVariantId(), 1);
    }

    /** The cart screen showed the cart. */
    public static void sendCartPageView(ArrayList<CatalogProduct> lines, OrderSummary summary, String basketId, int itemQuantity) {
        FirebaseAnalytics fba = AnalyticsProvider.getAnalytics();
        if (fba != null && lines != null) {
            GoogleAnalytics4.Companion.viewCartEvent(fba, lines, grandTotal(summary));
        }
        // DY gets one string per line, product id and variant id joined with no separator, so "P1"
        // and "V9" give "P1V9"; with null lines it still gets a CART view with an empty array.
        List<String> productIds = new ArrayList<>();
        if (lines != null) {
            for (CatalogProduct line : lines) {
                productIds.add(orEmpty(line.getProductId()) + orEmpty(line.getVariantId()));
            }
        }
        DYAnalytics.INSTANCE.apiPageViewEvent("CART", productIds.toArray(new String[0]));
    }

    /** Checkout started with these lines. */
    public static void checkOut(FirebaseAnalytics fba, ArrayList<LineItems> lineItems, OrderSummary summary) {
        // Without lines nothing is sent, not even to Salesforce or Branch.
        if (lineItems == null) {
            return;
        }
        if (fba != null) {
            GoogleAnalytics4.Companion.beginCheckoutEvent(fba, lineItems, grandTotal(summary));
        }
        SFMCAnalytics.Companion.sendSFTrackCart(lineItems);
        BranchAnalyticsEvent.sendInitPurchaseEvent(lineItems, summary);
    }

    /** An order was placed. */
    public static void checkOutComplete(FirebaseAnalytics fba, OrderHistoryDetailResponse order, String promoCode, ShippingOrderInfo shippingInfo) {
        // A null order sends nothing; a null promo code goes to every service as empty text.
        if (order == null) {
            return;
        }
        String promo = orEmpty(promoCode);
        if (fba != null) {
            GoogleAnalytics4.Companion.completeCheckoutEvent(fba, order, promo);
        }
        // GoogleAnalytics gets the order whatever the instance is, on top of the GA4 event.
        GoogleAnalytics.Companion.sendOrderInfoDirectToGA(order, promo);
        SFMCAnalytics.Companion.sendSFPurchase(order);
        SalesforceManager.INSTANCE.trackingPurchase(order);
        DYAnalytics.INSTANCE.apiPurchaseEvent(order);
        BlueCoreAnalytics.Companion.purchaseEvent(order);
        // Only Zembula and Zeta need the shipping details, so without them just these two are left
        // out and the services below still run.
        if (shippingInfo != null) {
            ZembulaAnalytics.Companion.purchaseEvent(order, shippingInfo);
            ZetaAnalytics.INSTANCE.orderConfirmEvent(order, promo, shippingInfo);
        }
        ButtonAnalytics.Companion.trackPurchase(order, promo);
        ConversantService.sendSyncEvent(order);
        MelrifenUtils.INSTANCE.trackPurchaseEvent(order);
        BranchAnalyticsEvent.sendOrderDetailDataItemsCommerceEvent(BranchAnalyticsEvent.purchaseEvent, "purchase", order, promo);
    }

    /** An order was placed in the Shopify checkout sheet. */
    public static void checkOutComplete(FirebaseAnalytics fba, OrderDetails orderDetails) {
        // Only GA4 is told of a checkout-sheet order, and only when both values exist.
        if (fba != null && orderDetails != null) {
            GoogleAnalytics4.Companion.completeCheckoutEvent(fba, orderDetails);
        }
    }

    /** A user signed in (method "Sign In") or was signed in after joining (method "Join"). */
    public static void loginInState(FirebaseAnalytics fba, String loginState, String customerType, String userId, String email, String method, String screenType, boolean isOnboarding) {
        if (fba != null) {
            GoogleAnalytics4.Companion.loginEvent(fba, orEmpty(email));
        }
        // SalesforceManager is keyed by the e-mail as given, null included, while GA4 above gets
        // empty text for null; logOutState passes null.
        SalesforceManager.INSTANCE.setPersonalizationIdentifier(email);
        DYAnalytics.INSTANCE.apiLoginEvent();
        BlueCoreAnalytics.Companion.linkIdentifyEvent();
        ZembulaAnalytics.Companion.matchIdentityEvent();
        BranchAnalyticsEvent.sendLifeCycleEvent(BranchAnalyticsEvent.loginEvent, method, loginState, customerType, userId, email);
    }

    /** A user joined. */
    public static void joinState(FirebaseAnalytics fba, String loginState, String customerType, String userId, String email, String method, String screenType, boolean isOnboarding, Boolean marketingEmail, Boolean marketingSMS) {
        // Null marketing flags count as false, so GA4 gets two plain booleans.
        if (fba != null) {
            GoogleAnalytics4.Companion.joinEvent(fba, orEmpty(email), Boolean.TRUE.equals(marketingEmail), Boolean.TRUE.equals(marketingSMS));
        }
        SalesforceManager.INSTANCE.setPersonalizationIdentifier(email);
        DYAnalytics.INSTANCE.apiSignUpEvent();
        BlueCoreAnalytics.Companion.createCustomerEvent();
        BranchAnalyticsEvent.sendLifeCycleEvent(BranchAnalyticsEvent.registrationEvent, method, loginState, customerType, userId, email);
    }

    public static void logOutState(FirebaseAnalytics fba, String loginState, String userId) {
        if (fba != null) {
            GoogleAnalytics4.Companion.logoutEvent(fba);
        }
        // Null drops the identifier that loginInState and joinState set.
        SalesforceManager.INSTANCE.setPersonalizationIdentifier(null);
        BranchAnalyticsEvent.sendLogoutUserEvent();
    }

    /** A search gave totalRecords results; searchType 1 is a voice search. */
    public static void setSearchEvents(FirebaseAnalytics fba, String keyword, int totalRecords, int searchType) {
        if (fba != null) {
            GoogleAnalytics4.Companion.searchEvent(fba, orEmpty(keyword), totalRecords, searchType);
        }
        // BlueCore and Branch get only the keyword, as given and possibly null.
        BlueCoreAnalytics.Companion.searchEvent(keyword);
        BranchAnalyticsEvent.sendSearchContentEvent(keyword);
    }

    /** A sub-category was chosen in the drop-down of a product list. */
    public static void setSubCategoryDropdown(FirebaseAnalytics fba, String className, String brand, String name, String category, String label) {
        // The label, not the name, becomes the screen name, with type "category"; unlike
        // setScreenView no Salesforce page view is sent, only a category view.
        CommonAnalytics.Companion.setScreenView(fba, className, label, "category");
        SalesforceManager.INSTANCE.trackingViewCategories(orEmpty(category), false);
    }

    /** A barcode was scanned. */
    public static void setOnBarcodeScan(FirebaseAnalytics fba) {
        // A null instance sends nothing; the event carries fixed screen class, screen name and
        // content type values.
        if (fba != null) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Search");
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "search/barcode");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "barcode scan");
            fba.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        }
    }

    /** The user agreed to marketing e-mail. */
    public static void sendMarketingEmail() {
        // BlueCore hears of the opt-in in every case; DY needs the stored e-mail, so it is skipped
        // when none is stored.
        BlueCoreAnalytics.Companion.optinEvent();
        String email = UtilsKt.getUserEmail();
        if (!TextUtils.isEmpty(email)) {
            DYAnalytics.INSTANCE.apiNewsletterEvent(email);
        }
    }
}
