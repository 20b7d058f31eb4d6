package com.obsavio.forever21.utils

import android.content.Context
import android.net.Uri

import com.obsavio.forever21.common.SDKKey
import com.obsavio.forever21.model.azure.security.AccessTokenResponse
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront
import com.shopify.buy3.Storefront.CartAddressInput
import com.shopify.buy3.Storefront.CartBuyerIdentityInput
import com.shopify.buy3.Storefront.CartDeliveryAddressInput
import com.shopify.buy3.Storefront.CartLineInput
import com.shopify.buy3.Storefront.CartSelectableAddressInput
import com.shopify.buy3.Storefront.CountryCode
import com.shopify.buy3.Storefront.CustomerAccessTokenCreateInput
import com.shopify.buy3.Storefront.CustomerCreateInput
import com.shopify.buy3.Storefront.CustomerUpdateInput
import com.shopify.buy3.Storefront.MailingAddressInput
import com.shopify.graphql.support.ID
import com.shopify.graphql.support.Input

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Response

object ShopifyUtils {

    /* --------------- Auth token management --------------- */
    suspend fun createGraphClient(context: Context): GraphClient {
        // This is the storefront access token used to build the client. It is kept apart from the
        // customer token read by decryptToken.
        var token = getAccessToken(context)

        if (token.isEmpty()) {
            LogUtils.LOGD("createGraphClient", "No access token found. Fetching a new token.")
            fetchAndStoreTokenIfNeeded(context, Azure.getRepository(context)::createGraphClientTokenRequest)
            token = getAccessToken(context)
        }

        // Still empty after a fetch attempt: a failed HTTP call or an empty body left nothing
        // stored. Callers that wrap this in try/catch see false instead of a crash.
        if (token.isEmpty()) {
            throw IllegalStateException("Failed to fetch valid Shopify access token")
        }

        val domain = SDKKey.getShopifyDomain()
        return GraphClient.build(context, domain, token)
    }

    fun getAccessToken(context: Context): String {
        // An empty string means no storefront token is stored. Callers test isEmpty() rather than
        // null.
        return SecureTokenUtils.decryptShopAccessToken(context) ?: ""
    }

    suspend fun fetchAndStoreTokenIfNeeded(
        context: Context,
        api: suspend () -> Response<AccessTokenResponse>
    ) {
        val existingToken = SecureTokenUtils.decryptShopAccessToken(context)
        // No-op when a token is already stored, so calling this repeatedly costs no request.
        if (!existingToken.isNullOrEmpty()) return

        val response = api()
        // A non-successful response is dropped without logging and leaves storage unchanged. The
        // caller detects this by reading the token again.
        if (response.isSuccessful) {
            val token = response.body()?.storefrontAccessToken
            if (token.isNullOrEmpty()) {
                LogUtils.LOGD("ShopifyToken", "StorefrontAccessToken is null or empty! → Token will not be saved")
                return
            }
            SecureTokenUtils.encryptShopAccessToken(context, token)
        }
    }

    fun clearAccessToken(context: Context) {
        SecureTokenUtils.clearShopAccessToken(context)
    }

    suspend fun suspendSafeExecuteMutation(
        context: Context,
        mutationBuilder: () -> Storefront.MutationQuery
    ): GraphCallResult<Storefront.Mutation> {
        val graphClient = createGraphClient(context)
        val queryObj = mutationBuilder()

        // The enqueue callback resumes exactly once with the raw result. A Failure comes back as a
        // value rather than being thrown, so callers must check the result type.
        return suspendCancellableCoroutine { continuation ->
            graphClient.mutateGraph(queryObj).enqueue { result -> continuation.resume(result) }
        }
    }

    fun checkAndRenewIfNeeded(context: Context) {
        val expirationDate = SecureTokenUtils.getExpiresAt(context)
        // With no stored expiry, nothing is renewed, even if a customer token is stored.
        if (expirationDate == null) {
            LogUtils.LOGD("AutoRenew", "Token expiration time not found.")
            return
        }

        // The pattern needs a literal trailing Z. An expiry saved with a numeric offset such as
        // +00:00 fails to parse, lands in the catch below and forces a renewal on every check.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        try {
            val expiryDate = sdf.parse(expirationDate)
            val now = Date()

            if (expiryDate != null) {
                val diffMillis = expiryDate.time - now.time
                val daysRemaining = TimeUnit.MILLISECONDS.toDays(diffMillis)
                LogUtils.LOGD("AutoRenew", "$daysRemaining day(s) remaining until token expiration.")

                // TimeUnit.toDays truncates toward zero, so 10 days 23 hours left counts as 10 and
                // triggers renewal, while 11 days 1 hour counts as 11 and does not. An already
                // expired token gives a negative count, which also renews.
                if (daysRemaining <= 10L) {
                    LogUtils.LOGD("AutoRenew", "Attempting token renewal.")
                    renewToken(context)
                } else {
                    LogUtils.LOGD("AutoRenew", "Token renewal not required.")
                }
            } else {
                LogUtils.LOGD("AutoRenew", "Failed to parse expiration date. Forcing token renewal.")
                renewToken(context)
            }
        } catch (e: Exception) {
            LogUtils.LOGD("AutoRenew", "Exception occurred. Forcing token renewal: ${e.message}")
            renewToken(context)
        }
    }

    /**
     * 사용자 회원가입 및 Shopify 계정 생성 +  액세스 토큰 발급
     */
    fun signUp(
        context: Context,
        email: String,
        password: String,
        firstName: String?,
        lastName: String?,
        phone: String?,
        marketing: Boolean = false,
        listener: AuthUserResultListener
    ) {
        // 회원 가입 정보 설정
        val customerCreateInput = CustomerCreateInput(email, password)
            .setAcceptsMarketing(marketing)
            .setEmail(email)
            .setPassword(password)
            .setFirstName(firstName)
            .setLastName(lastName)
            .setPhone(phone?.getFormatE164Number())

        // 회원 가입 저장 요청 생성 및 회원 정보 조회 항목 추가
        val mutateQuery = Storefront.mutation { mutation ->
            mutation.customerCreate(customerCreateInput) { customerCreate ->
                customerCreate.customer { c -> c.id().email() }
                // User errors are requested with the customer so the task can report a field-level
                // failure instead of a missing customer.
                customerCreate.customerUserErrors { error -> error.field().message() }
            }
        }

        // 비동기 처리
        CoroutineScope(Dispatchers.IO).launch {
            signUpSteps(
                context = context,
                mutation = mutateQuery,
                email = email,
                password = password,
                listener = listener
            )
        }
    }

    /**
     * 사용자 로그인 및 AccessToken 발급/저장
     */
    fun signIn(
        context: Context,
        email: String,
        password: String,
        listener: AuthUserResultListener
    ) {
        val input = CustomerAccessTokenCreateInput(email, password)

        val mutateQuery = Storefront.mutation { mutation ->
            mutation.customerAccessTokenCreate(input) { token ->
                token.customerAccessToken { it.accessToken().expiresAt() }
                    .userErrors { it.field().message() }
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            runSignInMutation(
                context = context,
                mutation = mutateQuery,
                password = password,
                email = email,
                listener = listener
            )
        }
    }

    /**
     * Renews the stored customer token. It returns false for any failure, including an exception
     * from createGraphClient when no storefront token can be obtained.
     */
    internal suspend fun suspendRenewToken(context: Context): Boolean {
        val accessToken = SecureTokenUtils.decryptToken(context) ?: return false

        val mutateQuery = Storefront.mutation { mutation ->
            mutation.customerAccessTokenRenew(accessToken) { renew ->
                renew.customerAccessToken { it.accessToken().expiresAt() }
                    .userErrors { it.field().message() }
            }
        }

        return try {
            val result = suspendSafeExecuteMutation(context) { mutateQuery }
            if (result is GraphCallResult.Success) {
                val renewPayload = result.response.data?.customerAccessTokenRenew

                // A null userErrors list also counts as failure, because isEmpty() != true is true
                // for null. Only an explicit empty list lets the renewal through.
                if (renewPayload == null || renewPayload.userErrors?.isEmpty() != true) return false

                val newToken = renewPayload.customerAccessToken?.accessToken
                val newExpiresAt = renewPayload.customerAccessToken?.expiresAt

                // The token and its expiry are saved together or not at all. A token without an
                // expiry would be skipped by checkAndRenewIfNeeded.
                if (newToken == null || newExpiresAt == null) return false

                SecureTokenUtils.encryptToken(context, newToken)
                SecureTokenUtils.saveExpiresAt(context, newExpiresAt.toString())
                true
            } else false
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Falls back to a new login with the stored email and decrypted password. It returns false
     * without a request if either is missing.
     */
    internal suspend fun suspendReLogin(context: Context): Boolean {
        val email = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
        val password = SecureTokenUtils.decryptPassword(context)

        if (email.isEmpty() || password.isNullOrEmpty()) return false

        val input = CustomerAccessTokenCreateInput(email, password)

        val mutateQuery = Storefront.mutation { mutation ->
            mutation.customerAccessTokenCreate(input) { token ->
                token.customerAccessToken { it.accessToken().expiresAt() }
                    .userErrors { it.field().message() }
            }
        }

        return try {
            val result = suspendSafeExecuteMutation(context) { mutateQuery }
            if (result is GraphCallResult.Success) {
                val createPayload = result.response.data?.customerAccessTokenCreate

                // Same rule as renewal: a null payload or a null or non-empty userErrors list
                // means failure.
                if (createPayload == null || createPayload.userErrors?.isEmpty() != true) return false

                val newToken = createPayload.customerAccessToken?.accessToken
                val newExpiresAt = createPayload.customerAccessToken?.expiresAt

                if (newToken == null || newExpiresAt == null) return false

                SecureTokenUtils.encryptToken(context, newToken)
                SecureTokenUtils.saveExpiresAt(context, newExpiresAt.toString())
                true
            } else false
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Fire-and-forget. The caller gets no result, and a null token ends here with only a log line.
     */
    private fun renewToken(context: Context) {
        val token = SecureTokenUtils.decryptToken(context)
        if (token == null) {
            LogUtils.LOGD("renewToken", "No existing token found.")
            return
        }

        val mutateQuery = Storefront.mutation { mutation ->
            mutation.customerAccessTokenRenew(token) { renew ->
                renew.customerAccessToken { it.accessToken().expiresAt() }
                    .userErrors { it.field().message() }
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            com.obsavio.forever21.utils.renewToken(
                context = context,
                mutationQuery = mutateQuery
            )
        }
    }

    /**
     * 고객 정보 조회
     */
    fun fetchCustomerInfo(context: Context, accessToken: String, listener: (Storefront.Customer?) -> Unit) {
        // An empty token short-circuits to null on the main thread without any request.
        if (accessToken.isEmpty()) {
            runOnMain {
                listener(null)
            }
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            fetchCustomerInfoTask(
                context = context,
                accessToken = accessToken,
                listener = listener
            )
        }
    }

    /**
     * 로그아웃/세션/토큰/주소 삭제
     */
    fun signOut(context: Context, listener: (Boolean, String?) -> Unit) {
        /**
         * 1. 공유 프리퍼런스에서 카트 id 가져오기
         * 2. 카트에 등록되어 있는 모든 배송지 삭제
         * 3. 토큰 및 비밀번호 삭제
         */

        val cartId = SharedPrefManager.getNotNullStringSharedKey("SHARED_CART_ID", "")

        // Delivery addresses are cleared with an empty list before the tokens are removed in the
        // task. This ordering keeps a valid session while the cart mutation runs.
        if (cartId.isNotEmpty()) {
            // 1. 먼저 카트의 모든 배송지 삭제
            val mutateQuery = Storefront.mutation { mutation ->
                mutation.cartDeliveryAddressesUpdate(ID(cartId), emptyList()) { update ->
                    update.userErrors { it.field().message() }
                }
            }

            CoroutineScope(Dispatchers.IO).launch {
                signOutSteps(
                    context = context,
                    clearAddrMutation = mutateQuery,
                    cartId = cartId,
                    listener = listener
                )
            }
        } else {
            // 카트가 없으면 바로 로그아웃 처리
            SecureTokenUtils.clearToken(context)
            SecureTokenUtils.clearExpiresAt(context)
            SecureTokenUtils.clearPassword(context)
            listener(true, null)
        }
    }

    /**
     * 비밀번호 변경: 현재 비밀번호로 인증 후 변경
     */
    fun changePasswordWithAuth(
        context: Context,
        email: String,
        currentPassword: String,
        newPassword: String,
        listener: CustomerUpdateListener
    ) {
        // Creating a token with the current password is how the password is verified. Only after
        // this succeeds does performPasswordUpdate run.
        val createInput = CustomerAccessTokenCreateInput(email, currentPassword)

        val mutateQuery = Storefront.mutation { mutation ->
            mutation.customerAccessTokenCreate(createInput) { token ->
                token.customerAccessToken { it.accessToken().expiresAt() }
                    .userErrors { it.field().message() }
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            changePasswordWithAuthRequest(
                context = context,
                loginMutation = mutateQuery,
                newPassword = newPassword,
                listener = listener
            )
        }
    }

    /**
     * 인증 성공 후 실제로 비밀번호 변경
     */
    internal fun performPasswordUpdate(
        context: Context,
        token: String,
        newPassword: String,
        listener: CustomerUpdateListener
    ) {
        // Only the password is set, so the other customer fields are left untouched by this
        // update.
        val input = CustomerUpdateInput().setPassword(newPassword)

        val mutateQuery = Storefront.mutation { mutation ->
            mutation.customerUpdate(token, input) { update -> update.customer { c -> c.id().email() }.customerUserErrors { it.field().message() } }
        }

        CoroutineScope(Dispatchers.IO).launch {
            runPasswordUpdate(
                context = context,
                mutation = mutateQuery,
                newPassword = newPassword,
                listener = listener
            )
        }
    }

    /**
     * 현재 비밀번호로 인증 후 이름/전화/마케팅 수신 여부 변경
     */
    fun updateCustomerProfile(
        context: Context,
        currentPassword: String,
        firstName: String?,
        lastName: String?,
        phone: String?,
        marketing: Boolean = false,
        listener: CustomerUpdateListener
    ) {
        val registeredEmail = SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")
        // Without a stored email the current password cannot be checked, so the failure path runs
        // on Main with no request.
        if (registeredEmail.isEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                updateCustomerProfileMainTask(
                    listener = listener
                )
            }
            return
        }

        // The profile change is gated on logging in with the stored email and the given current
        // password.
        val login = CustomerAccessTokenCreateInput(registeredEmail, currentPassword)

        val mutateQuery = Storefront.mutation { mutation ->
            mutation.customerAccessTokenCreate(login) { token ->
                token.customerAccessToken { it.accessToken().expiresAt() }
                    .userErrors { it.field().message() }
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            runCustomerProfileUpdate(
                context = context,
                firstName = firstName,
                lastName = lastName,
                phone = phone,
                marketing = marketing,
                loginMutation = mutateQuery,
                listener = listener
            )
        }
    }

    fun sendPasswordResetEmail(
        context: Context,
        email: String,
        listener: (Boolean, String?) -> Unit
    ) {
        val mutateQuery = Storefront.mutation { mutation ->
            mutation.customerRecover(email) { recover -> recover.customerUserErrors { it.field().message() } }
        }

        CoroutineScope(Dispatchers.IO).launch {
            runSendPasswordResetEmail(
                context = context,
                mutation = mutateQuery,
                listener = listener
            )
        }
    }

    /**
     * 로그인한 고객의 주소 리스트 조회
     */
    fun fetchCustomerAddresses(
        context: Context,
        listener: (List<Pair<Storefront.MailingAddress, Boolean>>?, String?) -> Unit
    ) {
        val token = SecureTokenUtils.decryptToken(context)
        // A missing customer token is reported through the listener on the main thread, and no
        // request is made. The address operations below follow the same rule.
        if (token.isNullOrEmpty()) {
            runOnMain {
                listener(null, "Access token is missing")
            }
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            fetchCustomerAddressesTask(
                context = context,
                token = token,
                listener = listener
            )
        }
    }

    /**
     * 로그인한 고객의 새로운 주소 추가
     */
    fun createCustomerAddress(
        context: Context,
        addressInput: MailingAddressInput,
        listener: (String?, String?) -> Unit
    ) {
        val token = SecureTokenUtils.decryptToken(context)
        if (token.isNullOrEmpty()) {
            runOnMain {
                listener(null, "Access token is missing.")
            }
            return
        }

        val mutateQuery = Storefront.mutation { mutation ->
            mutation.customerAddressCreate(token, addressInput) { payload ->
                payload.customerAddress { it.address1().city().zip().phone() }
                // Selected address fields are requested back so the task can read the saved
                // address, along with any user errors.
                payload.customerUserErrors { it.field().message() }
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            createCustomerAddressCoroutine(
                context = context,
                query = mutateQuery,
                listener = listener
            )
        }
    }

    fun setDefaultCustomerAddress(
        context: Context,
        addressId: String,
        listener: (Boolean, String?) -> Unit
    ) {
        val token = SecureTokenUtils.decryptToken(context)
        if (token.isNullOrEmpty()) {
            runOnMain {
                listener(false, "Access token is missing.")
            }
            return
        }

        val mutateQuery = Storefront.mutation { mutation ->
            mutation.customerDefaultAddressUpdate(token, ID(addressId)) { update ->
                update.customer { it.id() }
                update.customerUserErrors { it.field().message() }
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            runSetDefaultCustomerAddress(
                context = context,
                mutation = mutateQuery,
                listener = listener
            )
        }
    }

    fun deleteCustomerAddress(
        context: Context,
        addressId: String,
        listener: (Boolean, String?) -> Unit
    ) {
        val token = SecureTokenUtils.decryptToken(context)
        if (token.isNullOrEmpty()) {
            runOnMain {
                listener(false, "Access token is missing.")
            }
            return
        }

        val mutateQuery = Storefront.mutation { mutation ->
            mutation.customerAddressDelete(ID(addressId), token) { delete ->
                delete.deletedCustomerAddressId()
                delete.userErrors { it.field().message() }
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            deleteCustomerAddressCoroutine(
                context = context,
                query = mutateQuery,
                listener = listener
            )
        }
    }

    fun updateCustomerAddress(
        context: Context,
        addressId: String,
        addressInput: MailingAddressInput,
        listener: (Boolean, String?) -> Unit
    ) {
        val token = SecureTokenUtils.decryptToken(context)
        if (token.isNullOrEmpty()) {
            runOnMain {
                listener(false, "Access token is missing.")
            }
            return
        }

        val mutateQuery = Storefront.mutation { mutation ->
            mutation.customerAddressUpdate(token, ID(addressId), addressInput) { update ->
                update.customerAddress { it.address1().city().zip().phone() }
                update.customerUserErrors { it.field().message() }
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            CustomerAddressUpdateTask(
                context = context,
                mutation = mutateQuery,
                listener = listener
            ).run()
        }
    }

    fun createCart(context: Context, listener: (String?, String?) -> Unit) {
        // Returns before the request completes; the result arrives only through the listener. The
        // same holds for the cart wrappers that follow.
        CoroutineScope(Dispatchers.IO).launch {
            createCartCoroutine(
                context = context,
                listener = listener
            )
        }
    }

    fun safeAddItemToCart(context: Context, lineItems: List<CartLineInput>, listener: (String?, String?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            safeAddItemToCartBody(
                context = context,
                listener = listener,
                lineItems = lineItems
            )
        }
    }

    fun addItemToCart(
        context: Context,
        cartId: String,
        lineItems: List<CartLineInput>,
        listener: (Boolean, String?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            addItemToCartRequest(
                context = context,
                cartId = cartId,
                lineItems = lineItems,
                listener = listener
            )
        }
    }

    fun updateCartLine(
        context: Context,
        cartId: String,
        cartLineId: String,
        newQuantity: Int,
        merchandiseId: String? = null,
        listener: (Boolean, String?) -> Unit
    ) {
        // merchandiseId defaults to null and is passed to the task as-is.
        CoroutineScope(Dispatchers.IO).launch {
            CartLineUpdateTask(
                cartLineId = cartLineId,
                newQuantity = newQuantity,
                context = context,
                merchandiseId = merchandiseId,
                cartId = cartId,
                listener = listener
            ).run()
        }
    }

    fun removeCartLines(
        context: Context,
        cartId: String,
        cartLineIds: List<String>,
        listener: (Boolean, String?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            com.obsavio.forever21.utils.removeCartLines(
                context = context,
                cartId = cartId,
                cartLineIds = cartLineIds,
                listener = listener
            )
        }
    }

    fun buildCartAddressInput(
        mailing: MailingAddressInput,
        customerAddressId: ID? = null
    ): CartAddressInput {
        val cartAddressInput = CartAddressInput()
        // Null mailing fields become empty strings, so every delivery field is always set.
        val deliveryAddressInput = CartDeliveryAddressInput()
            .setAddress1(mailing.address1 ?: "")
            .setAddress2(mailing.address2 ?: "")
            .setCity(mailing.city ?: "")
            .setProvinceCode(mailing.province ?: "")
            .setCountryCode(
                // 알 수 없는 국가 코드는 US로 대체
                // Fetched addresses hold the country name (e.g. "Canada"), so a name is looked up first.
                try { CountryCode.valueOf(Locale.getISOCountries().firstOrNull { Locale("", it).getDisplayCountry(Locale.US) == mailing.country } ?: mailing.country ?: "") } catch (e: IllegalArgumentException) { CountryCode.US }
            )
            .setZip(mailing.zip ?: "")
            .setFirstName(mailing.firstName ?: "")
            .setLastName(mailing.lastName ?: "")
            .setPhone(mailing.phone ?: "")
        cartAddressInput.setDeliveryAddress(deliveryAddressInput)
        // copyFromCustomerAddressId is set only when an id is given. Without one, the cart address
        // is built from the fields above alone.
        if (customerAddressId != null) {
            cartAddressInput.setCopyFromCustomerAddressId(customerAddressId)
        }
        return cartAddressInput
    }

    fun presentCheckoutWithAllCustomerAddresses(
        context: Context,
        listener: (Boolean, String?) -> Unit
    ) {
        val cartId = SharedPrefManager.getNotNullStringSharedKey("SHARED_CART_ID", "")
        if (cartId.isEmpty()) {
            // Called synchronously on the caller's thread, unlike the asynchronous paths below.
            listener(false, "Cart ID not found.")
            return
        }
        val token = SecureTokenUtils.decryptToken(context)
        if (token.isNullOrEmpty()) {
            // 고객의 모든 주소 가져와서 카트에 추가
            fetchCustomerAddresses(context) { addresses, error ->
                if (error != null || addresses.isNullOrEmpty()) {
                    listener(false, error ?: "No customer addresses found.")
                    return@fetchCustomerAddresses
                }
                // 여러 주소를 카트에 추가하는 CartSelectableAddressInput 리스트 생성
                val selectableAddressInputs = mutableListOf<CartSelectableAddressInput>()
                // Moves default addresses ahead of the rest. Kotlin's sortedWith is stable, so
                // non-default addresses keep the order they were fetched in.
                for ((address, isDefault) in addresses.sortedWith { a, b -> if (a.second == b.second) 0 else if (a.second) -1 else 1 }) {
                    val addrInputObj = MailingAddressInput()
                        .setAddress1(address.address1 ?: "")
                        .setAddress2(address.address2 ?: "")
                        .setCity(address.city ?: "")
                        .setProvince(address.province ?: "")
                        .setCountry(address.country ?: "")
                        .setZip(address.zip ?: "")
                        .setFirstName(address.firstName ?: "")
                        .setLastName(address.lastName ?: "")
                        .setPhone(address.phone ?: "")
                    val cartAddressInput = buildCartAddressInput(addrInputObj)
                    val selectable = CartSelectableAddressInput(cartAddressInput)
                    selectableAddressInputs.add(selectable)
                }
                // Reached only if the fetched list produced no inputs. The list was already
                // checked as non-empty above.
                if (selectableAddressInputs.isEmpty()) {
                    listener(false, "No valid addresses to add.")
                    return@fetchCustomerAddresses
                }
                val cartAddressesAddQuery = Storefront.mutation { m ->
                    m.cartDeliveryAddressesAdd(ID(cartId), selectableAddressInputs) { payload ->
                        payload.cart { c -> c.checkoutUrl() }
                        payload.userErrors { e -> e.field().message() }
                    }
                }
                // CoroutineScope 내부에서 쿼리 실행
                CoroutineScope(Dispatchers.IO).launch {
                    runCheckoutWithAddress(
                        context = context,
                        mutation = cartAddressesAddQuery,
                        listener = listener
                    )
                }
            }
            return
        }
        // 액세스 토큰 있을 시
        val buyerIdentityInput = CartBuyerIdentityInput()
            .setCustomerAccessToken(token)
            .setEmailInput(Input.optional(SharedPrefManager.getNotNullStringSharedKey("SHARED_EMAIL", "")))

        val addUserIdToCartQuery = Storefront.mutation { m ->
            m.cartBuyerIdentityUpdate(ID(cartId), buyerIdentityInput) { c ->
                c.cart { c2 -> c2.checkoutUrl() }
                c.userErrors { it.field().message() }
            }
        }
        // CoroutineScope 내부에서 쿼리 실행
        CoroutineScope(Dispatchers.IO).launch {
            fetchAndPresentCheckout(
                context = context,
                identityMutation = addUserIdToCartQuery,
                listener = listener,
                cartId = cartId
            )
        }
    }

    fun removeAllCartAddressesAndGetCheckoutUrl(
        context: Context,
        cartId: String,
        listener: (Boolean, String?) -> Unit
    ) {
        if (cartId.isEmpty()) {
            listener(false, "Cart ID not found.")
            return
        }
        // The query only asks for each delivery group's address. The cartId is passed separately,
        // so the task can target the same cart.
        val query = Storefront.query { q ->
            q.cart(ID(cartId)) { c ->
                c.deliveryGroups { groups ->
                    groups.edges { e ->
                        e.node { node ->
                            node.deliveryAddress { }
                        }
                    }
                }
            }
        }
        // CoroutineScope 내부에서 쿼리 실행
        CoroutineScope(Dispatchers.IO).launch {
            com.obsavio.forever21.utils.removeAllCartAddressesAndGetCheckoutUrl(
                context = context,
                query = query,
                listener = listener,
                cartId = cartId
            )
        }
    }

    fun setCartMetafield(
        context: Context,
        cartId: String,
        key: String,
        value: String,
        type: String = "single_line_text_field",
        listener: (Boolean, String?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            runSetCartMetafield(
                cartId = cartId,
                key = key,
                value = value,
                type = type,
                context = context,
                listener = listener
            )
        }
    }

    /**
     * Every value is empty. Keys lose the "checkout[" prefix and all "]" characters before
     * encoding, so "checkout[email]" becomes "email=".
     */
    fun buildBlankShippingUrl(originalUrl: String): String {
        // 폼 필드를 URL 파라미터로 변환하되 값을 비움
        val emptyParams = listOf(
            "checkout[shipping_address][first_name]" to "",
            "checkout[shipping_address][last_name]" to "",
            "checkout[shipping_address][address1]" to "",
            "checkout[shipping_address][address2]" to "",
            "checkout[shipping_address][city]" to "",
            "checkout[shipping_address][province]" to "",
            "checkout[shipping_address][country]" to "",
            "checkout[shipping_address][zip]" to "",
            "checkout[shipping_address][phone]" to "",
            "checkout[email]" to ""
        ).joinToString("&") { (key, value) ->
            "${Uri.encode(key.replace("checkout[", "").replace("]", ""))}=${Uri.encode(value)}"
        }

        // 기존 URL에 파라미터 추가
        return if (originalUrl.contains("?")) {
            "$originalUrl&$emptyParams"
        } else {
            "$originalUrl?$emptyParams"
        }
    }

    /**
     * Callback for sign-up and sign-in. Success delivers the customer; failure delivers a message.
     */
    interface AuthUserResultListener {
        fun onSuccess(customer: Storefront.Customer?)
        fun onFailure(message: String)
    }

    /**
     * Callback for password and profile updates. Success carries no data.
     */
    interface CustomerUpdateListener {
        fun onSuccess()
        fun onFailure(message: String)
    }
}
