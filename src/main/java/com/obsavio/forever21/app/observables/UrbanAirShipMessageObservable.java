package com.obsavio.forever21.app.observables;

import java.util.Observable;

public class UrbanAirShipMessageObservable extends Observable {

    private static UrbanAirShipMessageObservable instance;

    public void updateValue(){
        // setChanged must come first, because without it notifyObservers notifies no one.
        setChanged();
        notifyObservers();
    }

    public static UrbanAirShipMessageObservable getCurrentInstance() {
        if (instance == null) {
            instance = new UrbanAirShipMessageObservable();
        }
        return instance;
    }
}
