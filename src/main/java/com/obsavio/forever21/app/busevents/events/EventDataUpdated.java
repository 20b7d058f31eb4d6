package com.obsavio.forever21.app.busevents.events;

/**
 * Marker event with no fields; subscribers react to its type alone.
 */
public class EventDataUpdated {
}
