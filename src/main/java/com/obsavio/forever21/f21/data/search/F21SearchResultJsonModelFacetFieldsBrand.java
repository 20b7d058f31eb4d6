package com.obsavio.forever21.f21.data.search;

/**
 * Known brand codes map to fixed labels, and other names pass through unchanged. A null name
 * throws NullPointerException in the switch.
 */
public class F21SearchResultJsonModelFacetFieldsBrand extends F21SearchResultJsonModelFacetFieldsItems {

    @Override
    public String getDisplayName() {
        String tmp="";
        switch (this.getName()) {
            case "F21":
                tmp = "WOMEN";
                break;
            case "21MEN":
                tmp = "MEN";
                break;
            case "PLUS":
                tmp = "PLUS SIZE";
                break;
            case "GIRLS":
                tmp = "GIRLS";
                break;
            case "BOYS":
                tmp = "BOYS";
                break;
            default:
                tmp = this.getName();
                break;
        }
        return tmp;
    }
}
