package com.obsavio.forever21.f21.event;

/**
 * The index defaults to 0 when unset, so an unset event cannot be told apart from one that points
 * at 0.
 */
public class MapDetailEvent {

    private int modelListIndex;
    private String storeID;

    public int getModelListIndex() {
        return modelListIndex;
    }

    public void setModelListIndex(int modelListIndex) {
        this.modelListIndex = modelListIndex;
    }

    public String getStoreID() {
        return storeID;
    }

    public void setStoreID(String storeID) {
        this.storeID = storeID;
    }
}
