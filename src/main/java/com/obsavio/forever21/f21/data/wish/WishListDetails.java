package com.obsavio.forever21.f21.data.wish;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.data.product.Sizes;
import com.obsavio.forever21.f21.data.product.Variants;

import java.util.ArrayList;
import java.util.List;

/**
 * One wish list line item as parsed by Gson. Stock state is derived from Variants rather than
 * taken from the parsed IsOOS.
 */
public class WishListDetails {

    @SerializedName("CategoryName")
    private String CategoryName;

    @SerializedName("DisplayName")
    private String DisplayName;

    @SerializedName("ImageFileName")
    private String ImageFileName;

    @SerializedName("ImageFileSrc")
    private String ImageFileSrc;

    @SerializedName("IsFinalSale")
    private boolean IsFinalSale;

    /**
     * Whatever Gson or setOOS stores here is replaced on each isOOS call.
     */
    @SerializedName("IsOOS")
    private boolean IsOOS;

    @SerializedName("LineItemId")
    private String LineItemId;

    /**
     * Prices are primitive floats, so an omitted price parses as 0.0 rather than null.
     */
    @SerializedName("ListPrice")
    private float ListPrice;

    @SerializedName("OriginalPrice")
    private float OriginalPrice;

    @SerializedName("ProductId")
    private String ProductId;

    @SerializedName("ProductName")
    private String ProductName;

    @SerializedName("Quantity")
    private int Quantity;

    @SerializedName("SelectedColor")
    private String SelectedColor;

    @SerializedName("SelectedSize")
    private String SelectedSize;

    @SerializedName("VariantId")
    private String VariantId;

    public ArrayList<Variants> Variants;

    public String getCategoryName() {

        return CategoryName;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getImageFileName() {
        return ImageFileName;
    }

    public String getImageFileSrc() {
        return ImageFileSrc;
    }

    public boolean isFinalSale() {
        return IsFinalSale;
    }

    /**
     * Recomputes and overwrites IsOOS on every call. The result is true when Variants is null or
     * empty or every size list is null. A single available size in any variant gives false.
     */
    public boolean isOOS() {

        /* 모든 Variant의 Size IsAvailable값이 false면 OOS처리 */
        int avaiableCount = 0;

        if(getVariants() != null) {
            for (int i = 0; i < getVariants().size(); i++) {
                List<Sizes> list = getVariants().get(i).getSizes();
                if(list != null) {
                    for (int j = 0; j < list.size(); j++) {
                        Sizes sizes = list.get(j);
                        if (sizes.isAvailable()) {
                            avaiableCount++;
                        }
                    }
                }
            }
        }

        if (avaiableCount == 0) {
            IsOOS = true;
        } else {
            IsOOS = false;
        }
        return IsOOS;
    }

    public String getLineItemId() {
        return LineItemId;
    }

    public float getListPrice() {
        return ListPrice;
    }

    public float getOriginalPrice() {
        return OriginalPrice;
    }

    public String getProductId() {
        return ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public int getQuantity() {
        return Quantity;
    }

    public String getSelectedColor() {
        return SelectedColor;
    }

    public String getSelectedSize() {
        return SelectedSize;
    }

    public String getVariantId() {
        return VariantId;
    }

    public ArrayList<Variants> getVariants() {
        return Variants;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public void setImageFileName(String imageFileName) {
        ImageFileName = imageFileName;
    }

    public void setImageFileSrc(String imageFileSrc) {
        ImageFileSrc = imageFileSrc;
    }

    public void setFinalSale(boolean finalSale) {
        IsFinalSale = finalSale;
    }

    /**
     * Only lasts until the next isOOS call, which recomputes the flag from Variants.
     */
    public void setOOS(boolean OOS) {
        IsOOS = OOS;
    }

    public void setLineItemId(String lineItemId) {
        LineItemId = lineItemId;
    }

    public void setListPrice(float listPrice) {
        ListPrice = listPrice;
    }

    public void setOriginalPrice(float originalPrice) {
        OriginalPrice = originalPrice;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public void setSelectedColor(String selectedColor) {
        SelectedColor = selectedColor;
    }

    public void setSelectedSize(String selectedSize) {
        SelectedSize = selectedSize;
    }

    public void setVariantId(String variantId) {
        VariantId = variantId;
    }

    public void setVariants(ArrayList<Variants> variants) {
        Variants = variants;
    }
}
