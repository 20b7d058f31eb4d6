package com.obsavio.forever21.utils

import android.content.Context
import com.obsavio.forever21.api.ServiceGenerator
import com.obsavio.forever21.api.UserServiceApi
import com.obsavio.forever21.model.azure.account.UserInfoResult
import com.obsavio.forever21.model.azure.cart.AddCartIdRequest
import com.obsavio.forever21.model.azure.cart.MigrateCartRequest
import com.obsavio.forever21.model.azure.cart.MigrateCartResponse
import retrofit2.Response

object CartIdManager {
    /**
     * Looks up the user by the stored email, then reconciles the server cart id with the local
     * "SHARED_CART_ID". The server id wins when both exist.
     */
    fun checkCartId(context: Context, onComplete: (() -> Unit)? = null) {
        val serviceGenerator = ServiceGenerator()
        serviceGenerator.onCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
            override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                try {
                    if (responseResult?.isSuccessful == true) {
                        val userResp = responseResult.body() as? UserInfoResult
                        // Only code "00" counts as a valid user. Any other code leaves the local
                        // cart id untouched.
                        if (userResp?.code == "00") {
                            // 유효한 유저이므로 cartId 로직 수행
                            val serverCartId: String = userResp.shopifyCartId ?: ""
                            // Default "" lets a missing key and an empty value both mean no local
                            // cart.
                            val localCartId: String? = SharedPrefManager.getStringSharedKey("SHARED_CART_ID", "")

                            if (serverCartId.isEmpty()) {
                                // 서버의 cartId 없음
                                if (!localCartId.isNullOrEmpty()) {
                                    // Case 1: 로컬 카트를 서버에 저장
                                    saveCartIdToServer(localCartId, onComplete)
                                } else {
                                    // Case 2: 양쪽 없음 -> Shopify 신규 생성 및 등록
                                    ShopifyUtils.createCart(context) { newCartId, message ->
                                        if (!newCartId.isNullOrEmpty()) {
                                            // The new id is stored locally before the server call.
                                            // saveCartIdToServer only logs failure, so the local
                                            // id survives if addCartId fails.
                                            SharedPrefManager.setStringSharedKey("SHARED_CART_ID", newCartId)
                                            saveCartIdToServer(newCartId, onComplete)
                                            LogUtils.LOGD("CartIdManager", "New cartId created and saved: $newCartId")
                                        } else {
                                            LogUtils.LOGD("CartIdManager", "createCart failed: $message")
                                            onComplete?.invoke()
                                        }
                                    }
                                }
                            } else {
                                // 서버 카트ID 있음
                                if (!localCartId.isNullOrEmpty()) {
                                    // Case 3: 로컬 카트 migration 필요 여부 체크
                                    syncCartIdIfNeeded(localCartId, serverCartId, onComplete)
                                } else {
                                    // Case 4: 로컬 카트 없음. 서버 아이디로 동기화
                                    SharedPrefManager.setStringSharedKey("SHARED_CART_ID", serverCartId)
                                    onComplete?.invoke()
                                }
                            }
                        } else {
                            LogUtils.LOGD("CartIdManager", "checkEmail business failure: ${userResp?.code}")
                            onComplete?.invoke()
                        }
                    } else {
                        LogUtils.LOGD("CartIdManager", "checkEmail HTTP failure: ${responseResult?.code()}")
                        onComplete?.invoke()
                    }
                } catch (e: Exception) {
                    LogUtils.LOGD("CartIdManager", "checkCartId: exception $e")
                    onComplete?.invoke()
                }
            }

            override fun onFailure() {
                LogUtils.LOGD("CartIdManager", "checkEmail API failure (Network or Unknown)")
                onComplete?.invoke()
            }

            // onComplete is not called here. onResponse and onFailure call it, some branches only
            // when a follow-up request finishes, so the caller waits for that request.
            override fun onFinish() {
                LogUtils.LOGD("CartIdManager", "checkCartId: finished")
            }
        }
        val encodedEmail = Base64Encoding(SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", ""))
        val userServiceApi = serviceGenerator.createServiceForShopify(UserServiceApi::class.java)
        val requestCall = userServiceApi.checkEmail(encodedEmail)
        // onCallBackResponse is assigned above before the call starts, so the response has a
        // handler.
        serviceGenerator.setCallBack(requestCall, 0)
    }

    /**
     * When the ids differ, the local cart is folded into the server cart and the server id is
     * kept.
     */
    private fun syncCartIdIfNeeded(localCartId: String, serverCartId: String, onComplete: (() -> Unit)?) {
        if (serverCartId.isNullOrBlank()) return

        if (serverCartId != localCartId) {
            // ID가 다름 -> Migration 수행 (로컬 -> 서버, 서버의 ID를 기준으로)
            migrationCartIdToServer(localCartId, serverCartId, onComplete)
            LogUtils.LOGD("CartIdManager", "Migration needed from local:$localCartId to server:$serverCartId")
        } else {
            // ID가 같음 -> Migration 불필요
            LogUtils.LOGD("CartIdManager", "cartId already up to date")
            onComplete?.invoke()
        }
    }

    /**
     * Links cartId to the stored email. onComplete runs from onFinish, so it does not depend on
     * success. A failure is only logged.
     */
    fun saveCartIdToServer(cartId: String, onComplete: (() -> Unit)?) {
        val serviceGenerator = ServiceGenerator()
        val userServiceApi = serviceGenerator.createServiceForShopify(UserServiceApi::class.java)
        val request = AddCartIdRequest().apply {
            email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
            this.cartId = cartId
        }
        val requestCall = userServiceApi.addCartId(request)

        serviceGenerator.onCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
            override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                if (responseResult?.isSuccessful == true) {
                    LogUtils.LOGD("CartIdManager", "CartId saved to server successfully.")
                } else {
                    LogUtils.LOGD("CartIdManager", "addCartId HTTP failure: ${responseResult?.code()}")
                }
            }

            override fun onFailure() {
                LogUtils.LOGD("CartIdManager", "addCartId API failure (Network or Unknown)")
            }

            override fun onFinish() {
                onComplete?.invoke()
            }
        }
        serviceGenerator.setCallBack(requestCall, 1)
    }

    private fun migrationCartIdToServer(localCartId: String, serverCartId: String, onComplete: (() -> Unit)?) {
        val serviceGenerator = ServiceGenerator()
        val userServiceApi = serviceGenerator.createServiceForShopify(UserServiceApi::class.java)
        val migrateRequest = MigrateCartRequest().apply {
            this.cartId = serverCartId // Migration 후 유지될 서버 CartID
            this.cartIdToBeMigrated = localCartId // 흡수될 로컬 CartID
        }
        val migrateCall = userServiceApi.migrateCartId(migrateRequest)

        serviceGenerator.onCallBackResponse = object : ServiceGenerator.OnCallBackResponse {
            override fun onResponse(responseResult: Response<*>?, callNum: Int) {
                if (responseResult?.isSuccessful == true) {
                    val result = responseResult.body() as? MigrateCartResponse
                    // Only code "00" replaces the local id with result.id. Otherwise the local id
                    // stays different from the server one, so the next checkCartId tries the
                    // migration again.
                    if (result?.code == "00") {
                        LogUtils.LOGD("CartIdManager", "CartId migration successful. Updating local ID to: $serverCartId")
                        // 로컬 카트ID를 응답의 ID로 갱신
                        SharedPrefManager.setStringSharedKey("SHARED_CART_ID", result.id)
                    } else {
                        LogUtils.LOGD("CartIdManager", "CartId migration failed (Business Logic Error): ${result?.code}. Keeping local ID: $localCartId")
                    }
                } else {
                    LogUtils.LOGD("CartIdManager", "migrateCartId HTTP failure: ${responseResult?.code()}")
                }
            }

            override fun onFailure() {
                LogUtils.LOGD("CartIdManager", "migrateCartId API failure (Network or Unknown)")
            }

            override fun onFinish() {
                onComplete?.invoke()
            }
        }
        // Unlike checkCartId, callNum 1 is passed here. None of these callbacks reads callNum.
        serviceGenerator.setCallBack(migrateCall, 1)
    }
}
