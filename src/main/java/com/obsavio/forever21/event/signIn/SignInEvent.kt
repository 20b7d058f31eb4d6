package com.obsavio.forever21.event.signIn

/**
 * 로그인 완료/실패 여부
 */
data class SignInEvent(
    var isSignIn: Boolean = false
    , var isGuestSignIn : Boolean = false
    , var isAddWish : Boolean = false
    , var moveToShop : Boolean = false  // 쇼핑화면으로 이동
    , var moveToOrderList : Boolean = false // 내 주문화면 이동
    , var wishHashCode : Int = -1
)
