package com.obsavio.forever21

/**
 * Groups the string tables; signIn refers to SingIn, spelled as named.
 */
class StringKey {
    companion object {
        val common = Common
        val account = Account
        val basket = Basket
        val category = Category
        val checkout = Checkout
        val home = Home
        val product = Product
        val profile = Profile
        val signIn = SingIn
        val userInfo = UserInfo
        val setting = Setting
    }
}
