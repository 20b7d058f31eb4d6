package com.obsavio.forever21.model.core.account

data class AccountListData(
    val title: String? = "",
    val desc: String? = "",
    val type: Int = 0,
    val showDivider: Boolean = true,
    val empty: Boolean = false,
    var count: Int = 0
)
