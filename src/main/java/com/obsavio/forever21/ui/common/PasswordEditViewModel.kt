package com.obsavio.forever21.ui.common

import com.obsavio.forever21.StringKey
import com.obsavio.forever21.model.azure.account.PasswordValidation

/**
 * Holds the three rules in display order. Their keys must match the ones PasswordEdit.isValid
 * looks up, or that rule's status is never updated.
 */
class PasswordEditViewModel {
    var validations = ArrayList<PasswordValidation>()

    val minLength = 8

    init {
        StringKey.common.validationMinLengthRule.second.replace("%ld", "%d")

        validations.apply {
            add(
                PasswordValidation(
                    StringKey.common.validUpperLowercase.first,
                    StringKey.common.validUpperLowercase.second
                )
            )
            add(
                PasswordValidation(
                    StringKey.common.validNumberAndSpecific.first,
                    StringKey.common.validNumberAndSpecific.second
                )
            )
            add(
                PasswordValidation(
                    StringKey.common.validPwLengthRule.first,
                    StringKey.common.validPwLengthRule.second
                )
            )
        }
    }
}
