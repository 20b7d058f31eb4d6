package com.obsavio.forever21.app.busevents.events;

public class EventStoresNotFound {

    private final String query;

    public String getQuery() {
        // A null query reads as an empty string, so callers need no null check.
        return query == null ? "": query;
    }

    public EventStoresNotFound(String query){
        this.query = query;
    }


}
