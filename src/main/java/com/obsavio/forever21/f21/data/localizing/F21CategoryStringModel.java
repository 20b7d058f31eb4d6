package com.obsavio.forever21.f21.data.localizing;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.Utils;

/**
 * This impl class is what localized strings for Category screen
 * We just use {@link SerializedName} annotation to enable Gson converting.
 * When we have to set default string in client-app, please change here
 */
@SuppressWarnings("unused")
public class F21CategoryStringModel extends F21CommonStringModel {
    /**
     * Fills App.stringMap from Utils.getGlobalResource() when it is null or empty, so the getters
     * below have a map to look keys up in. A map that exists but holds no entries is reloaded too.
     * A map that already has entries is kept as it is.
     */
    public F21CategoryStringModel() {
        if (App.stringMap == null || App.stringMap.isEmpty()) {
            App.stringMap = Utils.getGlobalResource();
        }
    }

    @SerializedName("Sort")
    private String Sort = "SORT ";
    /**
     * Each getter passes its Category key and the field's value to Utils.getLocalizeString. The
     * field's value is the default written here unless Gson has set it from the data.
     */
    public String getSort() { return Utils.getLocalizeString(Category.Sort, Sort); }

    @SerializedName("SortNewest")
    private String SortNewest = "Newest";
    public String getSortNewest() { return Utils.getLocalizeString(Category.SortNewest, SortNewest); }

    @SerializedName("SortPriceLowToHigh")
    private String SortPriceLowToHigh = "Price Low to High";
    public String getSortPriceLowToHigh() { return Utils.getLocalizeString(Category.SortPriceLowToHigh, SortPriceLowToHigh); }

    @SerializedName("SortPriceHighToLow")
    private String SortPriceHighToLow = "Price High to Low";
    public String getSortPriceHighToLow() { return Utils.getLocalizeString(Category.SortPriceHighToLow, SortPriceHighToLow); }

    @SerializedName("SortHighestRating")
    private String SortHighestRating = "Highest Rating";
    public String getSortHighestRating() { return Utils.getLocalizeString(Category.SortHighestRating, SortHighestRating); }

    @SerializedName("SortMostPopular")
    private String SortMostPopular = "Most Popular";
    public String getSortMostPopular() { return Utils.getLocalizeString(Category.SortMostPopular, SortMostPopular); }

    @SerializedName("SortRelevance")
    private String SortRelevance = "Relevance";
    public String getSortRelevance() { return Utils.getLocalizeString(Category.SortRelevance, SortRelevance); }

    @SerializedName("Refine")
    private String Refine = "REFINE";
    public String getRefine() { return Utils.getLocalizeString(Category.Refine, Refine); }

    @SerializedName("RefineBy")
    private String RefineBy = "REFINE BY";
    public String getRefineBy() { return Utils.getLocalizeString(Category.RefineBy, RefineBy); }

    @SerializedName("All")
    private String All = "All";
    public String getAll() { return Utils.getLocalizeString(Category.All, All); }

    @SerializedName("Size")
    private String Size = "Size";
    public String getSize() { return Utils.getLocalizeString(Category.Size, Size); }

    @SerializedName("Price")
    private String Price = "Price";
    public String getPrice() { return Utils.getLocalizeString(Category.Price, Price); }

    @SerializedName("Department")
    private String Department = "Department";
    public String getDepartment() { return Utils.getLocalizeString(Category.Department, Department); }

    @SerializedName("MaxPrice")
    private String MaxPrice = "MAX PRICE";
    public String getMaxPrice() { return Utils.getLocalizeString(Category.MaxPrice, MaxPrice); }

    private String MinPrice = "MIN PRICE";
    public String getMinPrice() { return Utils.getLocalizeString(Category.MinPrice, MinPrice); }

    @SerializedName("UptoPrice")
    private String UptoPrice = "Up To $";
    public String getUptoPrice() { return Utils.getLocalizeString(Category.UptoPrice, UptoPrice); }

    @SerializedName("WaitListBtn")
    private String WaitListBtn = "WAIT\nLIST";
    public String getWaitListBtn() { return Utils.getLocalizeString(Category.WaitListBtn, WaitListBtn); }

    @SerializedName("StylesCountFormat")
    private String StylesCountFormat = "styles";
    public String getStylesCountFormat() { return Utils.getLocalizeString(Category.StylesCountFormat, StylesCountFormat); }

    @SerializedName("CardsCountFormat")
    private String CardsCountFormat = "cards";
    public String getCardsCountFormat() { return Utils.getLocalizeString(Category.CardsCountFormat, CardsCountFormat); }

    @SerializedName("MoreColors")
    private String MoreColors = "+COLORS";
    public String getMoreColors() { return Utils.getLocalizeString(Category.MoreColors, MoreColors); }

    private static class Category {
        private static final String Sort = "Sort";
        private static final String SortNewest = "SortNewest";
        private static final String SortPriceLowToHigh = "SortPriceLowToHigh";
        private static final String SortPriceHighToLow = "SortPriceHighToLow";
        private static final String SortHighestRating = "SortHighestRating";
        private static final String SortMostPopular = "SortMostPopular";
        private static final String SortRelevance = "SortRelevance";
        private static final String Refine = "Refine";
        private static final String RefineBy = "RefineBy";
        private static final String All = "All";
        private static final String Size = "Size";
        private static final String Price = "Price";
        private static final String Department = "Department";
        private static final String MaxPrice = "MaxPrice";
        private static final String MinPrice = "MinPrice";
        private static final String UptoPrice = "UptoPrice";
        private static final String WaitListBtn = "WaitListBtn";

        private static final String StylesCountFormat = "StylesCountFormat";
        private static final String CardsCountFormat = "CardsCountFormat";
        private static final String MoreColors = "MoreColors";
    }
}
