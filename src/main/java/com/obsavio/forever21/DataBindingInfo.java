package com.obsavio.forever21;

/**
 * Empty class with no members, state or behavior.
 */
public class DataBindingInfo {
}
