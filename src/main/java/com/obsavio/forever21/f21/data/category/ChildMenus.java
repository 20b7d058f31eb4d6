package com.obsavio.forever21.f21.data.category;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import com.obsavio.forever21.model.core.category.Carousel;

/**
 * One node of the category menu tree, read by Gson. Child nodes nest through ChildMenus to any
 * depth. A leaf node may have a null child list rather than an empty one.
 */
public class ChildMenus {

    @SerializedName("Brand")
    private String brand;
    @SerializedName("Carousel")
    private ArrayList<Carousel> carousel;
    @SerializedName("Category")
    private String category;
    @SerializedName("ChildMenus")
    private ArrayList<ChildMenus> childMenus;
    /**
     * Gson keeps this initial value when the key is absent, so callers get an empty string instead
     * of null. An explicit JSON null still overwrites it.
     */
    @SerializedName("Depth")
    private String depth = "";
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
    /**
     * This is the only mutable field, changed through setSelected. It defaults to false when the
     * key is absent, so only the setter changes it later.
     */
    @SerializedName("isSelected")
    private boolean isSelected = false;

    public String getBrand() {
        return brand;
    }

    public ArrayList<Carousel> getCarousel() {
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
