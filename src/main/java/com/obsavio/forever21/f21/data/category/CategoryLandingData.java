package com.obsavio.forever21.f21.data.category;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import com.obsavio.forever21.model.core.category.Carousel;

/**
 * Gson model for one category landing entry. It has no setters, so values come only from the JSON.
 * Any key missing from the response leaves its field null. Depth and ShowsOnTopMenu stay raw
 * strings, so callers parse or compare them as text.
 */
public class CategoryLandingData {

    @SerializedName("Brand")
    private String brand;
    /**
     * Here Carousel is a plain string, while ChildMenus maps the same key to a list of Carousel
     * objects.
     */
    @SerializedName("Carousel")
    private String carousel;
    @SerializedName("Category")
    private String category;
    @SerializedName("ChildMenus")
    private ArrayList<ChildMenus> childMenus;
    @SerializedName("Depth")
    private String depth;
    @SerializedName("ExclusiveOption")
    private String exclusiveOption;
    @SerializedName("ExclusivePage")
    private String exclusivePage;
    @SerializedName("GroupName")
    private String groupName;
    @SerializedName("ImagePath")
    private String imagePath;
    @SerializedName("Key")
    private String key;
    @SerializedName("LeftMenuKey")
    private String leftMenuKey;
    @SerializedName("Name")
    private String name;
    @SerializedName("ParentKey")
    private String parentKey;
    @SerializedName("ShowsOnTopMenu")
    private String showsOnTopMenu;
    @SerializedName("Version")
    private String version;

    public String getBrand() {
        return brand;
    }

    public String getCarousel() {
        return carousel;
    }

    public String getCategory() {
        return category;
    }

    public ArrayList<ChildMenus> getChildMenus() {
        return childMenus;
    }

    public String getDepth() {
        return depth;
    }

    public String getExclusiveOption() {
        return exclusiveOption;
    }

    public String getExclusivePage() {
        return exclusivePage;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getKey() {
        return key;
    }

    public String getLeftMenuKey() {
        return leftMenuKey;
    }

    public String getName() {
        return name;
    }

    public String getParentKey() {
        return parentKey;
    }

    public String getShowsOnTopMenu() {
        return showsOnTopMenu;
    }

    public String getVersion() {
        return version;
    }

}
