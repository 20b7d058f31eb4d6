package com.obsavio.forever21.event.preference

/**
 * Carries no data, so posting an instance is itself the entire signal.
 */
class NewsLetterEvent
