package com.obsavio.forever21.f21.event;

/**
 * Has no fields, so only the event's type carries meaning.
 */
public class NewsLetterEvent {

}
