package com.obsavio.forever21.f21.ui.sign;

/**
 * Event type with no fields; only its type carries meaning.
 */
public class HomeLandingEvent {
}
