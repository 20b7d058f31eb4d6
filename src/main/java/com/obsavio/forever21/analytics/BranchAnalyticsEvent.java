package com.obsavio.forever21.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.obsavio.forever21.App;
import com.obsavio.forever21.model.azure.cart.LineItems;
import com.obsavio.forever21.model.azure.cart.OrderSummary;
import com.obsavio.forever21.model.azure.cart.PromoCode;
import com.obsavio.forever21.model.azure.order.OrderHistoryDetailResponse;
import com.obsavio.forever21.model.azure.order.OrderHistoryItemSummary;
import com.obsavio.forever21.model.azure.product.CatalogProduct;
import com.obsavio.forever21.utils.LogUtils;
import com.obsavio.forever21.utils.SharedPrefManager;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchContentSchema;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.CurrencyType;
import io.branch.referral.util.ProductCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that turn app data into Branch standard events. Every method catches all
 * exceptions, so a failure in analytics never reaches the caller.
 */
public class BranchAnalyticsEvent {

    /**
     * Custom metadata key for the category name, because the standard product category is always
     * APPAREL_AND_ACCESSORIES.
     */
    private static final String productCategory = "ProductCategory";

    /**
     * Aliases for the Branch standard events. sendLifeCycleEvent compares against loginEvent with
     * ==, which is exact for enum constants.
     */
    public static final BRANCH_STANDARD_EVENT addToCartEvent = BRANCH_STANDARD_EVENT.ADD_TO_CART;
    public static final BRANCH_STANDARD_EVENT addToWishListEvent = BRANCH_STANDARD_EVENT.ADD_TO_WISHLIST;
    public static final BRANCH_STANDARD_EVENT viewCartEvent = BRANCH_STANDARD_EVENT.VIEW_CART;
    public static final BRANCH_STANDARD_EVENT initiatePurchaseEvent = BRANCH_STANDARD_EVENT.INITIATE_PURCHASE;
    public static final BRANCH_STANDARD_EVENT purchaseEvent = BRANCH_STANDARD_EVENT.PURCHASE;
    public static final BRANCH_STANDARD_EVENT searchEvent = BRANCH_STANDARD_EVENT.SEARCH;
    public static final BRANCH_STANDARD_EVENT viewItemEvent = BRANCH_STANDARD_EVENT.VIEW_ITEM;
    public static final BRANCH_STANDARD_EVENT viewItemsEvent = BRANCH_STANDARD_EVENT.VIEW_ITEMS;
    public static final BRANCH_STANDARD_EVENT registrationEvent = BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION;
    public static final BRANCH_STANDARD_EVENT loginEvent = BRANCH_STANDARD_EVENT.LOGIN;


    /**
     * send SDK standard life cycle events, such as login and registration
     */
    public static void sendLifeCycleEvent(BRANCH_STANDARD_EVENT event, String description, String loginState, String customerType, String userId, String email) {
        try {
            // The country code defaults to "US" when none is stored. It is attached to every event
            // as CountryCode.
            String countryCode = SharedPrefManager.INSTANCE.getStringSharedKey("SHARED_COUNTRY_CODE", "US");
            // Braces are stripped and the result is lowercased. For example, "{AB-12}" becomes
            // "ab-12". A null userId ends in the catch block, and no event is sent.
            userId = userId.replaceAll("[\\{\\}]", "").toLowerCase();
            new BranchEvent(event)
                    .setAffiliation("Google Store - Online")
                    .setCustomerEventAlias(description)
                    .setDescription(description)
                    .setTransactionID(userId)
                    .addCustomDataProperty("loginState", loginState)
                    .addCustomDataProperty("customerType", customerType)
                    .addCustomDataProperty("email", email)
                    .addCustomDataProperty("CountryCode", countryCode)
                    .logEvent(App.mContext);
            // The identity is set only for login, and only after the event has been logged, using
            // the same cleaned id as the transaction ID.
            if (event == loginEvent) {
                Branch.getInstance().setIdentity(userId);
            }
            LogUtils.LOGD(BranchAnalyticsEvent.class.getSimpleName(), "sendLifeCycleEvent" +  event);

        } catch (Exception e) {
            LogUtils.LOGD(BranchAnalyticsEvent.class.getSimpleName() +" -- ERROR", e.getMessage());

        }
    }

    /**
     * log out the current Branch user
     */
    public static void sendLogoutUserEvent() {
        try {
            // Clears the identity that sendLifeCycleEvent set on login.
            Branch.getInstance().logout();
            LogUtils.LOGD(BranchAnalyticsEvent.class.getSimpleName(), "sendLogoutUserEvent");

        } catch (Exception e) {
            LogUtils.LOGD(BranchAnalyticsEvent.class.getSimpleName() +" -- ERROR", "sendLogoutUserEvent");

        }
    }


    /**
     * send SDK standard Search Event
     */
    public static void sendSearchContentEvent(String searchTerm) {
        try {
            String countryCode = SharedPrefManager.INSTANCE.getStringSharedKey("SHARED_COUNTRY_CODE", "US");

            // The query is sent lowercased. A null searchTerm ends in the catch block, and no
            // event is sent.
            new BranchEvent(searchEvent)
                    .setAffiliation("Google Store - Online")
                    .setCustomerEventAlias("e_searchSubmit")
                    .setDescription("e_searchSubmit")
                    .setSearchQuery(searchTerm.toLowerCase())
                    .addCustomDataProperty("CountryCode", countryCode)
                    .logEvent(App.mContext);

            LogUtils.LOGD(BranchAnalyticsEvent.class.getSimpleName(), "sendSearchContentEvent searchTerm" + searchTerm);

        } catch (Exception e) {
            LogUtils.LOGD(BranchAnalyticsEvent.class.getSimpleName() +" -- ERROR", e.getMessage());


        }
    }

    /**
     * send SDK standard List of viewing items Event
     * @param bundleList
     */
    public static void sendItemsContentEvent(List<CatalogProduct> bundleList, String eventName) {
        try {
            String countryCode = SharedPrefManager.INSTANCE.getStringSharedKey("SHARED_COUNTRY_CODE", "US");

            ArrayList<BranchUniversalObject> branchCatalogList = new ArrayList<BranchUniversalObject>();
            // An empty string is used when no canonical URL is stored. The same URL is given to
            // every item.
            String canonicalUrl = SharedPrefManager.INSTANCE.getStringSharedKey("SHARED_BRANCH_CANONICAL_URL", "");
            // An empty list still logs a VIEW_ITEMS event with no content items.
            for (CatalogProduct item : bundleList) {
                BranchUniversalObject buo = new BranchUniversalObject()
                        .setCanonicalIdentifier(item.getProductId())
                        .setCanonicalUrl(canonicalUrl)
                        .setTitle(item.getDisplayName())
                        .setContentMetadata(new ContentMetadata()
                                .setPrice((double) item.getListPrice(), CurrencyType.USD)
                                .setProductCategory(ProductCategory.APPAREL_AND_ACCESSORIES)
                                .setProductBrand(item.getBrand())
                                .addCustomMetadata(productCategory, item.getCategoryName())
                                .setProductName(item.getDisplayName())
                                .setProductVariant(item.getVariantId())
                                .setSku(item.getProductId())
                                .setContentSchema(BranchContentSchema.COMMERCE_PRODUCT));

                branchCatalogList.add(buo);
            }
            new BranchEvent(viewItemsEvent)
                    .setAffiliation("Google Store - Online")
                    .setCustomerEventAlias(eventName)
                    .setDescription(eventName)
                    .addContentItems(branchCatalogList)
                    .addCustomDataProperty("CountryCode", countryCode)
                    .logEvent(App.mContext);

            LogUtils.LOGD(BranchAnalyticsEvent.class.getSimpleName()+" ", "sendItemsContentEvent " + viewItemsEvent + eventName);

        } catch (Exception e) {
            LogUtils.LOGD(BranchAnalyticsEvent.class.getSimpleName() +" -- ERROR", e.getMessage());


        }
    }

    /**
     * send SDK standard One Item Event
     *
     * @param event
     * @param itemBundle
     */
    public static void sendItemCommerceEvent(BRANCH_STANDARD_EVENT event, String eventName, Bundle itemBundle) {
        try {
            String countryCode = SharedPrefManager.INSTANCE.getStringSharedKey("SHARED_COUNTRY_CODE", "US");
            String canonicalUrl = SharedPrefManager.INSTANCE.getStringSharedKey("SHARED_BRANCH_CANONICAL_URL", "");
            // Bundle reads return null for a missing string and 0 for a missing number. A
            // "quantity" stored as anything other than a long reads as 0.
            BranchUniversalObject buo = new BranchUniversalObject()
                    .setCanonicalIdentifier(itemBundle.getString("item_id"))
                    .setCanonicalUrl(canonicalUrl)
                    .setTitle(itemBundle.getString("item_name"))
                    .setContentMetadata(new ContentMetadata()
                            .setPrice(itemBundle.getDouble("price"), CurrencyType.USD)
                            .setProductCategory(ProductCategory.APPAREL_AND_ACCESSORIES)
                            .setProductBrand(itemBundle.getString("item_brand"))
                            .addCustomMetadata(productCategory, itemBundle.getString("item_category"))
                            .setProductName(itemBundle.getString("item_name"))
                            .setProductVariant(itemBundle.getString("item_variant"))
                            .setQuantity((double) itemBundle.getLong("quantity"))
                            .setSku(itemBundle.getString("item_id"))
                            .setContentSchema(BranchContentSchema.COMMERCE_PRODUCT));

            new BranchEvent(event)
                    .setAffiliation("Google Store - Online")
                    .setCustomerEventAlias(eventName)
                    .setDescription(eventName)
                    .addContentItems(buo)
                    .addCustomDataProperty("CountryCode", countryCode)
                    .logEvent(App.mContext);

            LogUtils.LOGD(BranchAnalyticsEvent.class.getSimpleName()+" ", "sendItemCommerceEvent " + event);


        } catch (Exception e) {
            LogUtils.LOGD(BranchAnalyticsEvent.class.getSimpleName() +" -- ERROR", e.getMessage());


        }
    }

    /**
     * send SDK standard One Item Event for a catalog product
     *
     * @param event
     * @param eventName
     * @param catalogProduct
     */
    public static void sendCatalogProductsItemCommerceEvent(BRANCH_STANDARD_EVENT event, String eventName, CatalogProduct catalogProduct) {
        try {
            String countryCode = SharedPrefManager.INSTANCE.getStringSharedKey("SHARED_COUNTRY_CODE", "US");
            String canonicalUrl = SharedPrefManager.INSTANCE.getStringSharedKey("SHARED_BRANCH_CANONICAL_URL", "");
            BranchUniversalObject buo = new BranchUniversalObject()
                    .setCanonicalIdentifier(catalogProduct.getProductId())
                    .setCanonicalUrl(canonicalUrl)
                    .setTitle(catalogProduct.getDisplayName())
                    .setContentMetadata(new ContentMetadata()
                            .setPrice((double) catalogProduct.getListPrice(), CurrencyType.USD)
                            .setProductCategory(ProductCategory.APPAREL_AND_ACCESSORIES)
                            .setProductBrand(catalogProduct.getBrand())
                            .addCustomMetadata(productCategory, catalogProduct.getCategoryName())
                            .setProductName(catalogProduct.getDisplayName())
                            .setProductVariant(catalogProduct.getVariantId())
                            .setSku(catalogProduct.getProductId())
                            .setContentSchema(BranchContentSchema.COMMERCE_PRODUCT));

            new BranchEvent(event)
                    .setAffiliation("Google Store - Online")
                    .setCustomerEventAlias(eventName)
                    .setDescription(eventName)
                    .addContentItems(buo)
                    .addCustomDataProperty("CountryCode", countryCode)
                    .logEvent(App.mContext);
            LogUtils.LOGD(BranchAnalyticsEvent.class.getSimpleName()+" ", "sendCatalogProductsItemCommerceEvent " + event);


        } catch (Exception e) {
            LogUtils.LOGD(BranchAnalyticsEvent.class.getSimpleName() +" -- ERROR", e.getMessage());

        }
    }


    /**
     * send SDK standard commerce event for cart line items
     *
     * @param event
     * @param eventName
     * @param items
     */
    public static void sendLineItemsCommerceEvent(BRANCH_STANDARD_EVENT event, String eventName,  List<LineItems> items, OrderSummary summary) {
        try {
            String countryCode = SharedPrefManager.INSTANCE.getStringSharedKey("SHARED_COUNTRY_CODE", "US");
            String canonicalUrl = SharedPrefManager.INSTANCE.getStringSharedKey("SHARED_BRANCH_CANONICAL_URL", "");
            ArrayList<BranchUniversalObject> branchItemBundleList = new ArrayList<BranchUniversalObject>();
            // The unit price is the line total divided by the quantity, rounded to cents. For
            // example, a total of 60 for 3 units gives 20.0.
            for (LineItems itemBundle : items) {
                BranchUniversalObject buo = new BranchUniversalObject()
                        .setCanonicalIdentifier(itemBundle.getProductId())
                        .setCanonicalUrl(canonicalUrl)
                        .setTitle(itemBundle.getDisplayName())
                        .setContentMetadata(new ContentMetadata()
                                .setPrice(getPrice(itemBundle.getExtendedPrice()/itemBundle.getQuantity()), CurrencyType.USD)
                                .setProductCategory(ProductCategory.APPAREL_AND_ACCESSORIES)
                                .setProductBrand(itemBundle.getBrand())
                                .addCustomMetadata(productCategory, itemBundle.getProductCategory())
                                .setProductName(itemBundle.getDisplayName())
                                .setProductVariant(itemBundle.getVariantId())
                                .setQuantity((double) itemBundle.getQuantity())
                                .setSku(itemBundle.getProductId())
                                .setContentSchema(BranchContentSchema.COMMERCE_PRODUCT));

                branchItemBundleList.add(buo);

            }

            List<String> promoCodeList = new ArrayList<>();
            if (summary.getPromoCodes() != null) {
                for (PromoCode promoCode : summary.getPromoCodes()) {
                    promoCodeList.add(promoCode.getCode());
                }
            }

            new BranchEvent(event)
                    .setAffiliation("Google Store - Online")
                    .setCustomerEventAlias(eventName)
                    .setDescription(eventName)
                    .setCoupon(TextUtils.join(",", promoCodeList))
                    .setShipping(getPrice(summary.getTotalShippingCharge().floatValue()))
                    .setTax(getPrice(summary.getTotalTax().floatValue()))
                    .setRevenue(getPrice(summary.getSubTotal().floatValue()))
                    .addContentItems(branchItemBundleList)
                    .addCustomDataProperty("CountryCode", countryCode)
                    .logEvent(App.mContext);

            LogUtils.LOGD(BranchAnalyticsEvent.class.getSimpleName()+" ", "sendLineItemsCommerceEvent " + event + eventName);
        } catch (Exception e) {
            LogUtils.LOGD(BranchAnalyticsEvent.class.getSimpleName() +" -- ERROR", e.getMessage());

        }

    }


    /**
     * send SDK standard commerce event for the items of an order
     *
     * @param event
     * @param eventName
     * @param finalOrderResponse
     */
    public static void sendOrderDetailDataItemsCommerceEvent(BRANCH_STANDARD_EVENT event, String eventName, OrderHistoryDetailResponse finalOrderResponse, String couponCode) {
        try {
            String countryCode = SharedPrefManager.INSTANCE.getStringSharedKey("SHARED_COUNTRY_CODE", "US");
            ArrayList<BranchUniversalObject> branchItemBundleList = new ArrayList<BranchUniversalObject>();
            String canonicalUrl = SharedPrefManager.INSTANCE.getStringSharedKey("SHARED_BRANCH_CANONICAL_URL", "");
            // With no order items, the PURCHASE event is still logged, but it has no content
            // items.
            if (!finalOrderResponse.getOrderHistoryItemSummaryList().isEmpty()) {
                for (OrderHistoryItemSummary itemBundle : finalOrderResponse.getOrderHistoryItemSummaryList()) {
                    BranchUniversalObject buo = new BranchUniversalObject()
                            .setCanonicalIdentifier(itemBundle.getProductId())
                            .setCanonicalUrl(canonicalUrl)
                            .setTitle(itemBundle.getDisplayName())
                            .setContentMetadata(new ContentMetadata()
                                    .setPrice(getPrice(itemBundle.getExtendedPrice()/itemBundle.getQuantity()), CurrencyType.USD)
                                    .setProductCategory(ProductCategory.APPAREL_AND_ACCESSORIES)
                                    .setProductBrand("")
                                    .addCustomMetadata(productCategory, itemBundle.getProductCategory())
                                    .setProductName(itemBundle.getDisplayName())
                                    .setProductVariant(itemBundle.getVariantId())
                                    .setQuantity((double) itemBundle.getQuantity())
                                    .setSku(itemBundle.getProductId())
                                    .setContentSchema(BranchContentSchema.COMMERCE_PRODUCT));

                    branchItemBundleList.add(buo);

                }
            }
            new BranchEvent(event)
                    .setAffiliation("Google Store - Online")
                    .setCustomerEventAlias(eventName)
                    .setDescription(eventName)
                    .setCoupon(couponCode)
                    .setShipping(getPrice(finalOrderResponse.getShippingTotal()))
                    .setTax(getPrice(finalOrderResponse.getTax()))
                    .setRevenue(getPrice(finalOrderResponse.getTotal()))
                    .setTransactionID(finalOrderResponse.getOrderNumber())
                    .addContentItems(branchItemBundleList)
                    .addCustomDataProperty("CountryCode", countryCode)
                    .addCustomDataProperty("couponValue", String.valueOf(finalOrderResponse.getDiscount()))
                    .logEvent(App.mContext);

            LogUtils.LOGD(BranchAnalyticsEvent.class.getSimpleName()+" ", "sendOrderDetailDataItemsCommerceEvent " + event + " " + eventName);
        } catch (Exception e) {
            LogUtils.LOGD(BranchAnalyticsEvent.class.getSimpleName() +" -- ERROR", e.getMessage());

        }

    }

    /**
     * send initiate purchase SDK standard event
     *
     * @param items
     * @param summary
     */
    public static void sendInitPurchaseEvent(List<LineItems> items, OrderSummary summary) {
        try {
            String countryCode = SharedPrefManager.INSTANCE.getStringSharedKey("SHARED_COUNTRY_CODE", "US");
            String canonicalUrl = SharedPrefManager.INSTANCE.getStringSharedKey("SHARED_BRANCH_CANONICAL_URL", "");
            String currencyCode = SharedPrefManager.INSTANCE.getStringSharedKey("SHARED_CURRENCY_CODE", CurrencyType.USD.toString());
            // This check comes after the preferences are read. A null list or summary logs
            // nothing.
            if (items == null || summary == null) {
                return;
            }

            ArrayList<BranchUniversalObject> branchItemBundleList = new ArrayList<BranchUniversalObject>();
            for (LineItems itemBundle : items) {
                BranchUniversalObject buo = new BranchUniversalObject()
                        .setCanonicalIdentifier(itemBundle.getProductId())
                        .setCanonicalUrl(canonicalUrl)
                        .setTitle(itemBundle.getDisplayName())
                        .setContentMetadata(new ContentMetadata()
                                .setPrice(getPrice(itemBundle.getExtendedPrice()/itemBundle.getQuantity()), CurrencyType.USD)
                                .setProductCategory(ProductCategory.APPAREL_AND_ACCESSORIES)
                                .setProductBrand(itemBundle.getBrand())
                                .addCustomMetadata(productCategory, itemBundle.getProductCategory())
                                .setProductName(itemBundle.getDisplayName())
                                .setProductVariant(itemBundle.getVariantId())
                                .setQuantity((double) itemBundle.getQuantity())
                                .setSku(itemBundle.getProductId())
                                .setContentSchema(BranchContentSchema.COMMERCE_PRODUCT));

                branchItemBundleList.add(buo);
            }
            String couponCode = "";
            StringBuilder couponKeys = new StringBuilder();

            if (summary.getPromoCodes() != null && !summary.getPromoCodes().isEmpty()) {
                List<PromoCode> filterCodeList = new ArrayList<>();
                for (PromoCode promoCode : summary.getPromoCodes()) {
                    // Codes whose status is "no_applicable_promotion" are dropped.
                    // TextUtils.equals keeps codes with a null status.
                    if (!TextUtils.equals(promoCode.getStatusCode(), "no_applicable_promotion")) {
                        filterCodeList.add(promoCode);
                    }
                }

                if (!filterCodeList.isEmpty()) {
                    for (int i = 0; i < filterCodeList.size(); i++) {
                        // Builds comma-separated quoted pairs without braces. For example, codes A
                        // and B give "coupon_key1":"A","coupon_key2":"B".
                        couponKeys.append("\"coupon_key" + (i + 1) + "\"" + ":" + "\"" + filterCodeList.get(i).getCode() + "\"");
                        if (i + 1 != filterCodeList.size()) {
                            couponKeys.append(",");
                        }
                    }
                    // Only the first kept code is sent as the coupon. With none kept, the coupon
                    // stays empty.
                    couponCode = filterCodeList.get(0).getCode();
                }

            }

            new BranchEvent(initiatePurchaseEvent)
                    .setAffiliation("Google Store - Online")
                    .setCustomerEventAlias("begin_checkout")
                    .setDescription("begin_checkout")
                    .setCoupon(couponCode)
                    .setCurrency(CurrencyType.getValue(currencyCode))
                    .setShipping(getPrice(summary.getTotalShippingCharge().floatValue()))
                    .setTax(getPrice(summary.getTotalTax().floatValue()))
                    .setRevenue(getPrice(summary.getGrandTotal().floatValue()))
                    .setTransactionID("")
                    .addContentItems(branchItemBundleList)
                    .addCustomDataProperty("CountryCode", countryCode)
                    .addCustomDataProperty("couponValue", couponKeys.toString())
                    .logEvent(App.mContext);

        } catch (Exception e) {

        }

    }


    private static double getPrice(double price) {
        // Rounds to two decimals. For example, 19.996 becomes 1999.6, which rounds to 2000 and
        // returns 20.0.
        double finalPrice = Math.round(price * 100) / 100.0;
        LogUtils.LOGD("test123", "branch price : " + finalPrice);
        return finalPrice;
    }
}
