package com.obsavio.forever21.f21.data.searchresult;

import com.google.gson.annotations.SerializedName;

/**
 * One category facet entry. Unlike SearchItem, it also carries an id, a parent and a tree path.
 */
public class Category {
    /**
     * This is a primitive int, so a missing count reads as 0, never null.
     */
    @SerializedName("count")
    private int count;
    @SerializedName("crumb")
    private String crumb;
    @SerializedName("cat_name")
    private String catName;
    @SerializedName("parent")
    private String parent;
    @SerializedName("cat_id")
    private String catId;
    @SerializedName("tree_path")
    private String treePath;

    public int getCount() {
        return count;
    }

    public String getCrumb() {
        return crumb;
    }

    public String getCatName() {
        return catName;
    }

    public String getParent() {
        return parent;
    }

    public String getCatId() {
        return catId;
    }

    public String getTreePath() {
        return treePath;
    }
}
