package com.obsavio.forever21.f21.data.search;

import com.obsavio.forever21.f21.utils.Utils;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One search hit flattened into display fields, plus one variant model per color variant.
 */
public class F21SearchProductModel {
    private String brand = "";
    private String itemTag = "";
    private String itemTag2 = "";
    private String itemTag3 = "";
    private String itemTag4 = "";
    private String itemTag5 = "";
    private String displayName = "";
    private float originalPirce = 0f;
    private float listPrice = 0f;

    private String imageUri = "";
    private String imageFileName = "";
    private String productId = "";
    private String categoryName = "";

    private List<F21SearchProductVariantsModel> variantsModels;

    /**
     * docs must have non-null flags, thumb_image and variants. Otherwise the constructor throws
     * NullPointerException.
     */
    public F21SearchProductModel(F21SearchResultJsonModelDocs docs) {
        this.brand = docs.getBrand();
        this.itemTag = docs.getFlags().getItemtag1();
        this.itemTag2 = docs.getFlags().getItemtag2();
        this.itemTag3 = docs.getFlags().getItemtag3();
        this.itemTag4 = docs.getFlags().getItemtag4();
        this.itemTag5 = docs.getFlags().getItemtag5();

        this.productId = docs.getPid();
        this.originalPirce = docs.getPrice();
        this.listPrice = docs.getSale_price();
        this.displayName = docs.getTitle();

        this.imageUri = docs.getThumb_image();
        // Drops the text after the last dot. For example, "shoe.jpg" gives "shoe". A name with no
        // dot, or with its only dot first as in ".jpg", gives "".
        int dotIdx = docs.getThumb_image().lastIndexOf(".");
        if(dotIdx > 0) {
            this.imageFileName = docs.getThumb_image().substring(0, dotIdx);
        } else {
            this.imageFileName = "";
        }

        // The category comes from the "category" query parameter of the product url. A malformed
        // url, a missing parameter or an empty value falls back to "app-main".
        Map map = null;
        try {
            URL url = new URL(docs.getUrl());
            map = Utils.splitQuery(url);
        } catch(Exception e) {}

        String category = null;
        if(map != null) {
            category = (String) map.get("category");
        }

        if( category == null || category.equals("")) {
            category = "app-main";
        }
        this.categoryName = category;

        // Variants keep the order they have in the response.
        List<F21SearchProductVariantsModel> items = new ArrayList<F21SearchProductVariantsModel>();
        for(int i =0 ; i < docs.getVariants().size() ; i++) {
            F21SearchResultJsonModelVariants variants = docs.getVariants().get(i) ;
            F21SearchProductVariantsModel variant = new F21SearchProductVariantsModel(variants);
            items.add(variant);
        }
        this.variantsModels = items;
    }

    public String getBrand() {
        return brand;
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

    public String getDisplayName() {
        return displayName;
    }

    public String getProductId() {
        return productId;
    }

    public float getOriginalPirce() {
        return originalPirce;
    }

    public float getListPrice() {
        return listPrice;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<F21SearchProductVariantsModel> getVariantsModels() {
        return variantsModels;
    }
}
