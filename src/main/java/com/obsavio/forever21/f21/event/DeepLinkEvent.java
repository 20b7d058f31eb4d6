package com.obsavio.forever21.f21.event;

/**
 * All four fields are independent and null until set; a receiver may get a URL, an id, or both.
 */
public class DeepLinkEvent {

    private String categoryId;
    private String categoryTitle;
    private String productId;
    private String deepLinkUrl;

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    /**
     * Kept as given; nothing here parses it or fills the id fields from it.
     */
    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getProductId() {
        return productId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
