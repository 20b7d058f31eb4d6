package com.obsavio.forever21.f21.data.address;

/**
 * One prediction of a places autocomplete reply.
 */
public class GoogleAutoCompletePredictionModel {
}
