package com.obsavio.forever21.f21.data.search;

/**
 * Known brand codes map to fixed labels, and other names pass through unchanged. A null name
 * throws NullPointerException in the switch.
 */
public class F21SearchResultJsonModelFacetFieldsBrand extends F21SearchResultJsonModelFacetFieldsItems {

    @Override
    public String getDisplayName() {
        String displayName="";
        switch (this.getName()) {
            case "F21":
                displayName = "WOMEN";
                break;
            case "21MEN":
                displayName = "MEN";
                break;
            case "PLUS":
                displayName = "PLUS SIZE";
                break;
            case "GIRLS":
                displayName = "GIRLS";
                break;
            case "BOYS":
                displayName = "BOYS";
                break;
            default:
                displayName = this.getName();
                break;
        }
        return displayName;
    }
}
