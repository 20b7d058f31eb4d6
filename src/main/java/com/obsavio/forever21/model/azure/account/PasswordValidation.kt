package com.obsavio.forever21.model.azure.account

class PasswordValidation(val validationKey: String, val validationMsg: String) {
    /**
     * The only mutable field; it starts at 0 until a caller assigns a status.
     */
    var status = 0
}
