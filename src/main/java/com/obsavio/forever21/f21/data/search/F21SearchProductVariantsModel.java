package com.obsavio.forever21.f21.data.search;

public class F21SearchProductVariantsModel {
    private String colorId = "";
    private String colorName = "";
    private String colorChipImageUri;
    private String productImageUri;

    /**
     * colorId is the text after the last '-'. For example, "Black-12" gives "12". With no '-', idx
     * is -1 and the whole string is used. Only the first swatch and thumb image are taken, so an
     * empty list throws IndexOutOfBoundsException.
     */
    public F21SearchProductVariantsModel(F21SearchResultJsonModelVariants variants) {
        int idx = variants.getSku_color_group().lastIndexOf("-");
        this.colorId = variants.getSku_color_group().substring(idx + 1);
        this.colorName = variants.getSku_color_group();
        this.colorChipImageUri = variants.getSku_swatch_images().get(0);
        this.productImageUri = variants.getSku_thumb_images().get(0);
    }

    public String getColorId() {
        return colorId;
    }

    public String getColorName() {
        return colorName;
    }

    public String getColorChipImageUri() {
        return colorChipImageUri;
    }

    public String getProductImageUri() {
        return productImageUri;
    }
}
