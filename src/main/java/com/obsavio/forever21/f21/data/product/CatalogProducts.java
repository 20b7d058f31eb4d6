package com.obsavio.forever21.f21.data.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.model.azure.f21xme.F21xMeProductItem;
import com.obsavio.forever21.f21.data.search.F21SearchProductModel;
import com.obsavio.forever21.f21.data.search.F21SearchProductVariantsModel;

import java.util.ArrayList;

/**
 * Parcelable product record. Gson fills it from JSON by the keys below, and the two adapting
 * constructors build it from search and F21xMe items. Parcel order is fixed by the Parcel
 * constructor and writeToParcel, which must stay in step.
 */
public class CatalogProducts implements Parcelable {

    /**
     * Builds a record from a search result. Fields the search model has no counterpart for stay at
     * their defaults (null, 0, false).
     */
    public CatalogProducts(F21SearchProductModel product) {

        this.displayName = product.getDisplayName();
        this.imageFilename = product.getImageFileName();
        // Both adapting constructors set this same fixed value. Only the Parcel constructor and
        // Gson carry a different one.
        this.itemAttr3 = "YNNNNNN";

        // Drops the first two characters, so "ab12345" gives "12345". A productId shorter than two
        // characters throws StringIndexOutOfBoundsException, and a null one throws
        // NullPointerException.
        this.itemCode = product.getProductId().substring(2);
        // Exact float comparison: any difference marks the item on sale, including a list price
        // above the original. The flag is kept as the string "TRUE" or "FALSE", not a boolean.
        if (product.getListPrice() != product.getOriginalPirce()) {
            this.onSale = "TRUE";
        } else {
            this.onSale = "FALSE";
        }
        this.originalPrice = product.getOriginalPirce();
        this.productId = product.getProductId();
        int idx;
        // A null or blank file name gives an empty code, not null, so callers can use it without a
        // null check.
        if (this.imageFilename != null && !this.imageFilename.trim().isEmpty()) {
            // lastIndexOf returns -1 when there is no '-', so idx is 0 exactly in that case, which
            // the check below relies on.
            idx = this.imageFilename.lastIndexOf("-") + 1;
            if (idx != 0) {
                // Takes the two characters after the last '-': "x-07.jpg" gives "07". Fewer than
                // two characters after the hyphen gives what is there.
                this.repColorCode = this.imageFilename.substring(idx, Math.min(idx + 2, this.imageFilename.length()));
            } else {
                this.repColorCode = "";
            }
        } else {
            this.repColorCode = "";
        }
        this.listPrice = product.getListPrice();
        this.catalogName = product.getCategoryName();

        // Each search variant is wrapped one-to-one in the same order. An empty source list gives
        // an empty list, and a null one throws.
        this.variants = new ArrayList<>();
        for (int i = 0; i < product.getVariantsModels().size(); i++) {
            F21SearchProductVariantsModel variantsModel = product.getVariantsModels().get(i);
            Variants variants = new Variants(variantsModel);
            this.variants.add(variants);
        }

        // Wish state is never taken from the source. Callers set it afterwards with setWishItem.
        isWishItem = false;
    }

    /**
     * Builds a record from an F21xMe item. Variants, onSale, repColorCode and catalogName are left
     * null here, so getVariants returns null for such records.
     */
    public CatalogProducts(F21xMeProductItem model) {
        productId = model.getId();
        // Same two-character cut as the search constructor. A null or short id throws here.
        itemCode = model.getId().substring(2);
        displayName = model.getName();
        imageFilename = model.getImage().length()>0 ? "http:/" + model.getImage() : "";
        itemAttr3 = "YNNNNNN";

        float price = 0;
        if (model.getPrice() != null) {
            // Keeps only digits and dots: "$1,299.00" becomes "1299.00". An empty result or more
            // than one dot makes Float.valueOf throw, and the catch leaves price at 0.
            String priceStr = model.getPrice().replaceAll("[^0-9.]", "");
            try {
                price = Float.valueOf(priceStr);
            } catch (NumberFormatException e) {

            }
        }
        // Both prices get the same value, so these records never show a reduction.
        originalPrice = price;
        listPrice =  price;
    }

    public static final Creator<CatalogProducts> CREATOR = new Creator<CatalogProducts>() {
        @Override
        public CatalogProducts createFromParcel(Parcel in) {
            return new CatalogProducts(in);
        }

        @Override
        public CatalogProducts[] newArray(int size) {
            return new CatalogProducts[size];
        }
    };

    @SerializedName("BackorderedQuantity")
    private int backorderedQuantity;
    @SerializedName("BaseCatalogName")
    private String baseCatalogName;
    @SerializedName("Brand")
    private String brand;
    @SerializedName("BrandCode")
    private String brandCode;
    @SerializedName("CatalogLangOId")
    private String catalogLangOId;
    @SerializedName("CatalogLangTimestamp")
    private String catalogLangTimestamp;
    @SerializedName("CatalogName")
    private String catalogName;
    @SerializedName("CatalogProductType")
    private String catalogProductType;
    @SerializedName("CatalogRowNum")
    private String catalogRowNum;
    @SerializedName("CategoryName")
    private String categoryName;
    @SerializedName("ClassType")
    private String classType;
    @SerializedName("ComingSoon")
    private String comingSoon;
    @SerializedName("CustomerNote")
    private String customerNote;
    /**
     * The JSON key is spelled "DataInfomation" while the field is cataInfomation. Gson matches on
     * the key, so the annotation must keep the wire spelling.
     */
    @SerializedName("DataInfomation")
    private String cataInfomation;
    @SerializedName("DefinitionName")
    private String definitionName;
    @SerializedName("Description")
    private String description;
    @SerializedName("DescriptionOfDeal")
    private String descriptionOfDeal;
    @SerializedName("Description_de")
    private String description_de;
    @SerializedName("Description_es")
    private String description_es;
    @SerializedName("Description_fr")
    private String description_fr;
    @SerializedName("Description_it")
    private String description_it;
    @SerializedName("Description_nl")
    private String description_nl;
    @SerializedName("DisplayName")
    private String displayName;
    @SerializedName("DisplayName_de")
    private String displayName_de;
    @SerializedName("DisplayName_es")
    private String displayName_es;
    @SerializedName("DisplayName_fr")
    private String displayName_fr;
    @SerializedName("DisplayName_it")
    private String displayName_it;
    @SerializedName("DisplayName_nl")
    private String displayName_nl;
    @SerializedName("DynamicCategoryWhereClause")
    private String dynamicCategoryWhereClause;
    @SerializedName("ExportReady")
    private String exportReady;
    @SerializedName("FilterOption")
    private String filterOption;
    @SerializedName("FinalSale")
    private String finalSale;
    @SerializedName("GiftCardPrice")
    private String giftCardPrice;
    @SerializedName("GiftCardType")
    private String giftCardType;
    @SerializedName("HideColorSwatch")
    private String hideColorSwatch;
    @SerializedName("ImageFilename")
    private String imageFilename;
    @SerializedName("IntroductionDate")
    private String introductionDate;
    @SerializedName("InventoryCondition")
    private String inventoryCondition;
    @SerializedName("IsOOS")
    private boolean isOOS;
    @SerializedName("IsSearchable")
    private String isSearchable;
    @SerializedName("ItemAttr")
    private String itemAttr;
    @SerializedName("ItemAttr10")
    private String itemAttr10;
    @SerializedName("ItemAttr2")
    private String itemAttr2;
    @SerializedName("ItemAttr3")
    private String itemAttr3;
    @SerializedName("ItemAttr4")
    private String itemAttr4;
    @SerializedName("ItemAttr5")
    private String itemAttr5;
    @SerializedName("ItemAttr6")
    private String itemAttr6;
    @SerializedName("ItemAttr7")
    private String itemAttr7;
    @SerializedName("ItemAttr8")
    private String itemAttr8;
    @SerializedName("ItemAttr9")
    private String itemAttr9;
    @SerializedName("ItemCode")
    private String itemCode;
    @SerializedName("ItemImageFolder")
    private String itemImageFolder;
    @SerializedName("ItemTag")
    private String itemTag;
    @SerializedName("ItemTag2")
    private String itemTag2;
    @SerializedName("ItemTag3")
    private String itemTag3;
    @SerializedName("ItemTag4")
    private String itemTag4;
    @SerializedName("ItemTag5")
    private String itemTag5;
    @SerializedName("ItemsPerRow")
    private String itemsPerRow;
    @SerializedName("LastModified")
    private String lastModified;
    @SerializedName("ListPrice")
    private float listPrice;
    @SerializedName("Memo")
    private String memo;
    @SerializedName("MoreColors")
    private String moreColors;
    @SerializedName("OId")
    private String oId;
    @SerializedName("OnHandQuantity")
    private int onHandQuantity;
    @SerializedName("OnSale")
    private String onSale;
    @SerializedName("OrigCategoryName")
    private String origCategoryName;
    @SerializedName("OrigProductId")
    private String origProductId;
    @SerializedName("OrigVariantId")
    private String origVariantId;
    @SerializedName("OriginalPrice")
    private float originalPrice;
    @SerializedName("PagingAttr")
    private String pagingAttr;
    @SerializedName("ParentOId")
    private String parentOId;
    @SerializedName("Point")
    private String point;
    @SerializedName("PreorderedQuantity")
    private int preorderedQuantity;
    @SerializedName("PrimaryParentCategory")
    private String primaryParentCategory;
    @SerializedName("ProductColor")
    private String productColor;
    @SerializedName("ProductId")
    private String productId;
    @SerializedName("ProductShareLinkUrl")
    private String productShareLinkUrl;
    @SerializedName("ProductSize")
    private String productSize;
    @SerializedName("ProductSizeChart")
    private String productSizeChart;
    @SerializedName("Quantity")
    private int quantity;
    @SerializedName("RackKind")
    private String rackKind;
    @SerializedName("Rank")
    private String rank;
    @SerializedName("RepColorCode")
    private  String repColorCode;
    @SerializedName("ServerName")
    private String serverName;
    @SerializedName("Status")
    private String status;
    @SerializedName("TimeStamp")
    private String timeStamp;
    @SerializedName("UseCategoryPricing")
    private String useCategoryPricing;
    @SerializedName("VariantId")
    private String variantId;
    @SerializedName("Variants")
    private ArrayList<Variants> variants;
    @SerializedName("WHCategoryCode")
    private String wHCategoryCode;
    @SerializedName("Weight")
    private String weight;

    /**
     * Not written to the Parcel. It is false after unparceling and after both adapting
     * constructors.
     */
    private boolean isWishItem;

    /**
     * Reads must follow writeToParcel one-for-one in order and type. Adding, removing or moving a
     * field on only one side shifts every later value.
     */
    protected CatalogProducts(Parcel in) {
        backorderedQuantity = in.readInt();
        baseCatalogName = in.readString();
        brand = in.readString();
        brandCode = in.readString();
        catalogLangOId = in.readString();
        catalogLangTimestamp = in.readString();
        catalogName = in.readString();
        catalogProductType = in.readString();
        catalogRowNum = in.readString();
        categoryName = in.readString();
        classType = in.readString();
        comingSoon = in.readString();
        customerNote = in.readString();
        cataInfomation = in.readString();
        definitionName = in.readString();
        description = in.readString();
        descriptionOfDeal = in.readString();
        description_de = in.readString();
        description_es = in.readString();
        description_fr = in.readString();
        description_it = in.readString();
        description_nl = in.readString();
        displayName = in.readString();
        displayName_de = in.readString();
        displayName_es = in.readString();
        displayName_fr = in.readString();
        displayName_it = in.readString();
        displayName_nl = in.readString();
        dynamicCategoryWhereClause = in.readString();
        exportReady = in.readString();
        filterOption = in.readString();
        finalSale = in.readString();
        giftCardPrice = in.readString();
        giftCardType = in.readString();
        hideColorSwatch = in.readString();
        imageFilename = in.readString();
        introductionDate = in.readString();
        inventoryCondition = in.readString();
        // Stored as a single byte; any nonzero byte reads as true.
        isOOS = in.readByte() != 0;
        isSearchable = in.readString();
        itemAttr = in.readString();
        itemAttr10 = in.readString();
        itemAttr2 = in.readString();
        itemAttr3 = in.readString();
        itemAttr4 = in.readString();
        itemAttr5 = in.readString();
        itemAttr6 = in.readString();
        itemAttr7 = in.readString();
        itemAttr8 = in.readString();
        itemAttr9 = in.readString();
        itemCode = in.readString();
        itemImageFolder = in.readString();
        itemTag = in.readString();
        itemTag2 = in.readString();
        itemTag3 = in.readString();
        itemTag4 = in.readString();
        itemTag5 = in.readString();
        itemsPerRow = in.readString();
        lastModified = in.readString();
        listPrice = in.readFloat();
        memo = in.readString();
        moreColors = in.readString();
        oId = in.readString();
        onHandQuantity = in.readInt();
        onSale = in.readString();
        origCategoryName = in.readString();
        origProductId = in.readString();
        origVariantId = in.readString();
        originalPrice = in.readFloat();
        pagingAttr = in.readString();
        parentOId = in.readString();
        point = in.readString();
        preorderedQuantity = in.readInt();
        primaryParentCategory = in.readString();
        productColor = in.readString();
        productId = in.readString();
        productShareLinkUrl = in.readString();
        productSize = in.readString();
        productSizeChart = in.readString();
        rackKind = in.readString();
        rank = in.readString();
        repColorCode = in.readString();
        serverName = in.readString();
        status = in.readString();
        timeStamp = in.readString();
        useCategoryPricing = in.readString();
        variantId = in.readString();
        // A null variants list written by writeTypedList comes back as null, not as an empty list.
        variants = in.createTypedArrayList(Variants.CREATOR);
        wHCategoryCode = in.readString();
        weight = in.readString();
        // Quantity is read last, after weight, not in its alphabetical place. It must stay last on
        // both sides.
        quantity = in.readInt();
        // Explicit reset, since wish state does not travel in the Parcel.
        isWishItem = false;
    }

    /**
     * Write order is the contract with the Parcel constructor. Change both together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(backorderedQuantity);
        dest.writeString(baseCatalogName);
        dest.writeString(brand);
        dest.writeString(brandCode);
        dest.writeString(catalogLangOId);
        dest.writeString(catalogLangTimestamp);
        dest.writeString(catalogName);
        dest.writeString(catalogProductType);
        dest.writeString(catalogRowNum);
        dest.writeString(categoryName);
        dest.writeString(classType);
        dest.writeString(comingSoon);
        dest.writeString(customerNote);
        dest.writeString(cataInfomation);
        dest.writeString(definitionName);
        dest.writeString(description);
        dest.writeString(descriptionOfDeal);
        dest.writeString(description_de);
        dest.writeString(description_es);
        dest.writeString(description_fr);
        dest.writeString(description_it);
        dest.writeString(description_nl);
        dest.writeString(displayName);
        dest.writeString(displayName_de);
        dest.writeString(displayName_es);
        dest.writeString(displayName_fr);
        dest.writeString(displayName_it);
        dest.writeString(displayName_nl);
        dest.writeString(dynamicCategoryWhereClause);
        dest.writeString(exportReady);
        dest.writeString(filterOption);
        dest.writeString(finalSale);
        dest.writeString(giftCardPrice);
        dest.writeString(giftCardType);
        dest.writeString(hideColorSwatch);
        dest.writeString(imageFilename);
        dest.writeString(introductionDate);
        dest.writeString(inventoryCondition);
        // Boolean written as byte 1 or 0 to match the byte read in the Parcel constructor.
        dest.writeByte((byte) (isOOS ? 1 : 0));
        dest.writeString(isSearchable);
        dest.writeString(itemAttr);
        dest.writeString(itemAttr10);
        dest.writeString(itemAttr2);
        dest.writeString(itemAttr3);
        dest.writeString(itemAttr4);
        dest.writeString(itemAttr5);
        dest.writeString(itemAttr6);
        dest.writeString(itemAttr7);
        dest.writeString(itemAttr8);
        dest.writeString(itemAttr9);
        dest.writeString(itemCode);
        dest.writeString(itemImageFolder);
        dest.writeString(itemTag);
        dest.writeString(itemTag2);
        dest.writeString(itemTag3);
        dest.writeString(itemTag4);
        dest.writeString(itemTag5);
        dest.writeString(itemsPerRow);
        dest.writeString(lastModified);
        dest.writeFloat(listPrice);
        dest.writeString(memo);
        dest.writeString(moreColors);
        dest.writeString(oId);
        dest.writeInt(onHandQuantity);
        dest.writeString(onSale);
        dest.writeString(origCategoryName);
        dest.writeString(origProductId);
        dest.writeString(origVariantId);
        dest.writeFloat(originalPrice);
        dest.writeString(pagingAttr);
        dest.writeString(parentOId);
        dest.writeString(point);
        dest.writeInt(preorderedQuantity);
        dest.writeString(primaryParentCategory);
        dest.writeString(productColor);
        dest.writeString(productId);
        dest.writeString(productShareLinkUrl);
        dest.writeString(productSize);
        dest.writeString(productSizeChart);
        dest.writeString(rackKind);
        dest.writeString(rank);
        dest.writeString(repColorCode);
        dest.writeString(serverName);
        dest.writeString(status);
        dest.writeString(timeStamp);
        dest.writeString(useCategoryPricing);
        dest.writeString(variantId);
        // Must sit between variantId and wHCategoryCode, as in the reader.
        dest.writeTypedList(variants);
        dest.writeString(wHCategoryCode);
        dest.writeString(weight);
        // Written last to match the reader. Keep any new field from landing after it on only one
        // side.
        dest.writeInt(quantity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getBackorderedQuantity() {
        return backorderedQuantity;
    }

    public String getBaseCatalogName() {
        return baseCatalogName;
    }

    public String getBrand() {
        return brand;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getCatalogLangOId() {
        return catalogLangOId;
    }

    public String getCatalogLangTimestamp() {
        return catalogLangTimestamp;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public String getCatalogProductType() {
        return catalogProductType;
    }

    public String getCatalogRowNum() {
        return catalogRowNum;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getClassType() {
        return classType;
    }

    public String getComingSoon() {
        return comingSoon;
    }

    public String getCustomerNote() {
        return customerNote;
    }

    public String getCataInfomation() {
        return cataInfomation;
    }

    public String getDefinitionName() {
        return definitionName;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionOfDeal() {
        return descriptionOfDeal;
    }

    public String getDescription_de() {
        return description_de;
    }

    public String getDescription_es() {
        return description_es;
    }

    public String getDescription_fr() {
        return description_fr;
    }

    public String getDescription_it() {
        return description_it;
    }

    public String getDescription_nl() {
        return description_nl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayName_de() {
        return displayName_de;
    }

    public String getDisplayName_es() {
        return displayName_es;
    }

    public String getDisplayName_fr() {
        return displayName_fr;
    }

    public String getDisplayName_it() {
        return displayName_it;
    }

    public String getDisplayName_nl() {
        return displayName_nl;
    }

    public String getDynamicCategoryWhereClause() {
        return dynamicCategoryWhereClause;
    }

    public String getExportReady() {
        return exportReady;
    }

    public String getFilterOption() {
        return filterOption;
    }

    public String getFinalSale() {
        return finalSale;
    }

    public String getGiftCardPrice() {
        return giftCardPrice;
    }

    public String getGiftCardType() {
        return giftCardType;
    }

    public String getHideColorSwatch() {
        return hideColorSwatch;
    }

    public String getImageFilename() {
        return imageFilename;
    }

    public String getIntroductionDate() {
        return introductionDate;
    }

    public String getInventoryCondition() {
        return inventoryCondition;
    }

    public boolean isOOS() {
        return isOOS;
    }

    public String getIsSearchable() {
        return isSearchable;
    }

    public String getItemAttr() {
        return itemAttr;
    }

    public String getItemAttr10() {
        return itemAttr10;
    }

    public String getItemAttr2() {
        return itemAttr2;
    }

    public String getItemAttr3() {
        return itemAttr3;
    }

    public String getItemAttr4() {
        return itemAttr4;
    }

    public String getItemAttr5() {
        return itemAttr5;
    }

    public String getItemAttr6() {
        return itemAttr6;
    }

    public String getItemAttr7() {
        return itemAttr7;
    }

    public String getItemAttr8() {
        return itemAttr8;
    }

    public String getItemAttr9() {
        return itemAttr9;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemImageFolder() {
        return itemImageFolder;
    }

    public String getItemTag() {
        return itemTag;
    }

    public String getItemTag2() {
        return itemTag2;
    }

    public String getItemTag3() {
        return itemTag3;
    }

    public String getItemTag4() {
        return itemTag4;
    }

    public String getItemTag5() {
        return itemTag5;
    }

    public String getItemsPerRow() {
        return itemsPerRow;
    }

    public String getLastModified() {
        return lastModified;
    }

    public float getListPrice() {
        return listPrice;
    }

    public String getMemo() {
        return memo;
    }

    public String getMoreColors() {
        return moreColors;
    }

    public String getoId() {
        return oId;
    }

    public int getOnHandQuantity() {
        return onHandQuantity;
    }

    public String getOnSale() {
        return onSale;
    }

    public String getOrigCategoryName() {
        return origCategoryName;
    }

    public String getOrigProductId() {
        return origProductId;
    }

    public String getOrigVariantId() {
        return origVariantId;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public String getPagingAttr() {
        return pagingAttr;
    }

    public String getParentOId() {
        return parentOId;
    }

    public String getPoint() {
        return point;
    }

    public int getPreorderedQuantity() {
        return preorderedQuantity;
    }

    public String getPrimaryParentCategory() {
        return primaryParentCategory;
    }

    public String getProductColor() {
        return productColor;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductShareLinkUrl() {
        return productShareLinkUrl;
    }

    public String getProductSize() {
        return productSize;
    }

    public String getProductSizeChart() {
        return productSizeChart;
    }

    public String getRackKind() {
        return rackKind;
    }

    public String getRank() {
        return rank;
    }

    public String getRepColorCode() {
        return repColorCode;
    }

    public String getServerName() {
        return serverName;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getUseCategoryPricing() {
        return useCategoryPricing;
    }

    public String getVariantId() {
        return variantId;
    }

    public ArrayList<Variants> getVariants() {
        return variants;
    }

    public String getwHCategoryCode() {
        return wHCategoryCode;
    }

    public String getWeight() {
        return weight;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Only quantity, repColorCode, variantId and the wish flag can be changed after construction.
     * Everything else is fixed once built or parsed.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRepColorCode(String repColorCode) {
        this.repColorCode = repColorCode;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public boolean isWishItem() {
        return isWishItem;
    }

    public void setWishItem(boolean wishItem) {
        isWishItem = wishItem;
    }
}
