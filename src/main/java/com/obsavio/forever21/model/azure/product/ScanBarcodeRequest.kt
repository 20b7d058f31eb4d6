package com.obsavio.forever21.model.azure.product

/**
 * A name-based JSON mapper sends these capitalised names, ScanBarcode and CodeType, as they stand.
 */
class ScanBarcodeRequest(val ScanBarcode: String,
                              val CodeType: String){
}
