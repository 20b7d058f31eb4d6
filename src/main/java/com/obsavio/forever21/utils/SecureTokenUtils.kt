package com.obsavio.forever21.utils

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * All three secrets (customer token, shop token, password) are encrypted with the one Keystore key
 * under KEY_ALIAS, each with its own IV and ciphertext pair of preference keys.
 */
object SecureTokenUtils {

    private const val ANDROID_KEYSTORE = "AndroidKeyStore"
    private const val KEY_ALIAS = "shopify_customer_token_key"

    private const val PREFS_NAME = "secure_prefs"
    private const val PREF_TOKEN = "encrypted_token"
    private const val PREF_IV = "encryption_iv"
    private const val PREF_PASSWORD = "encrypted_password"
    private const val PREF_PW_IV = "encryption_pw_iv"
    private const val PREF_EXPIRES_AT = "token_expires_at"
    private const val PREF_SHOP_TOKEN = "shop_token"
    private const val PREF_SHOP_IV = "shop_iv"

    // 1. 키 생성 (최초 1회만 생성됨)
    fun generateKeyIfNecessary() {
        val keyStore = java.security.KeyStore.getInstance(ANDROID_KEYSTORE)
        // The AndroidKeyStore provider must be loaded, with a null parameter, before aliases can
        // be queried.
        keyStore.load(null)

        // The key is created only once, so later saves reuse it and values stored earlier stay
        // decryptable.
        if (!keyStore.containsAlias(KEY_ALIAS)) {
            val keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                ANDROID_KEYSTORE
            )

            // The key only allows GCM with no padding, so every Cipher here must ask for
            // "AES/GCM/NoPadding".
            val spec = KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()

            keyGenerator.init(spec)
            keyGenerator.generateKey()
        }
    }

    // 2. 암호화 (SharedPreferences에 저장)
    fun encryptToken(context: Context, plainText: String) {
        generateKeyIfNecessary()
        val secretKey = getSecretKey()
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // No IV is passed in, so the Keystore picks a fresh random one for each call. It is read
        // back from cipher.iv and stored next to the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)

        val iv = cipher.iv
        // Kotlin encodes with UTF-8 here, and String(bytes) decodes with UTF-8, so text
        // round-trips unchanged.
        val encryptedBytes = cipher.doFinal(plainText.toByteArray())

        // The IV and ciphertext go in one edit so they are saved as a pair. apply() updates memory
        // at once and writes to disk later.
        getPrefs(context).edit()
            .putString(PREF_IV, Base64.encodeToString(iv, Base64.DEFAULT))
            .putString(PREF_TOKEN, Base64.encodeToString(encryptedBytes, Base64.DEFAULT))
            .apply()
    }

    // 3. shop access token 암호화 저장
    fun encryptShopAccessToken(context: Context, plainText: String) {
        generateKeyIfNecessary()
        val secretKey = getSecretKey()
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)

        val iv = cipher.iv
        val encryptedBytes = cipher.doFinal(plainText.toByteArray())

        getPrefs(context).edit()
            .putString(PREF_SHOP_IV, Base64.encodeToString(iv, Base64.DEFAULT))
            .putString(PREF_SHOP_TOKEN, Base64.encodeToString(encryptedBytes, Base64.DEFAULT))
            .apply()
    }

    // 4. 복호화 (SharedPreferences에서 꺼내기)
    fun decryptToken(context: Context): String? {
        val prefs = getPrefs(context)
        val iv = prefs.getString(PREF_IV, null)
        val token = prefs.getString(PREF_TOKEN, null)

        // If either half of the pair is absent, the result is null with no exception.
        if (iv == null || token == null) return null

        val ivBytes = Base64.decode(iv, Base64.DEFAULT)
        val encryptedBytes = Base64.decode(token, Base64.DEFAULT)
        val secretKey = getSecretKey()

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The 128-bit tag length matches the GCM default used when encrypting. doFinal throws
        // AEADBadTagException if the IV, the ciphertext or the key no longer match.
        val spec = GCMParameterSpec(128, ivBytes)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)

        // Ciphertext is the plaintext length plus a 16-byte tag, so a 20-byte token decrypts from
        // 36 bytes.
        val decryptedBytes = cipher.doFinal(encryptedBytes)
        return String(decryptedBytes)
    }

    fun clearToken(context: Context) {
        getPrefs(context).edit()
            .remove(PREF_IV)
            .remove(PREF_TOKEN)
            .apply()
    }

    // 4-1. shop access token 복호화
    fun decryptShopAccessToken(context: Context): String? {
        val prefs = getPrefs(context)
        val iv = prefs.getString(PREF_SHOP_IV, null)
        val token = prefs.getString(PREF_SHOP_TOKEN, null)

        if (iv == null || token == null) return null

        val ivBytes = Base64.decode(iv, Base64.DEFAULT)
        val encryptedBytes = Base64.decode(token, Base64.DEFAULT)
        val secretKey = getSecretKey()

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val spec = GCMParameterSpec(128, ivBytes)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)

        val decryptedBytes = cipher.doFinal(encryptedBytes)
        return String(decryptedBytes)
    }

    fun clearShopAccessToken(context: Context) {
        getPrefs(context).edit()
            .remove(PREF_SHOP_IV)
            .remove(PREF_SHOP_TOKEN)
            .apply()
    }
    // 5. 비밀번호 암호화 저장
    fun encryptPassword(context: Context, plainText: String) {
        generateKeyIfNecessary()
        val secretKey = getSecretKey()
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)

        val iv = cipher.iv
        val encryptedBytes = cipher.doFinal(plainText.toByteArray())

        getPrefs(context).edit()
            .putString(PREF_PW_IV, Base64.encodeToString(iv, Base64.DEFAULT))
            .putString(PREF_PASSWORD, Base64.encodeToString(encryptedBytes, Base64.DEFAULT))
            .apply()
    }

    // 6. 비밀번호 복호화
    fun decryptPassword(context: Context): String? {
        val prefs = getPrefs(context)
        val iv = prefs.getString(PREF_PW_IV, null)
        val password = prefs.getString(PREF_PASSWORD, null)
        if (iv == null || password == null) return null

        val ivBytes = Base64.decode(iv, Base64.DEFAULT)
        val encryptedBytes = Base64.decode(password, Base64.DEFAULT)
        val secretKey = getSecretKey()

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val spec = GCMParameterSpec(128, ivBytes)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
        return String(cipher.doFinal(encryptedBytes))
    }

    // 7. 비밀번호 삭제
    fun clearPassword(context: Context) {
        getPrefs(context).edit()
            .remove(PREF_PW_IV)
            .remove(PREF_PASSWORD)
            .apply()
    }

    // 8. 만료 시간 저장
    fun saveExpiresAt(context: Context, isoDateTime: String) {
        // The expiry string is kept as given, without encryption or format checks.
        getPrefs(context).edit()
            .putString(PREF_EXPIRES_AT, isoDateTime)
            .apply()
    }

    // 9. 만료 시간 불러오기
    fun getExpiresAt(context: Context): String? {
        return getPrefs(context).getString(PREF_EXPIRES_AT, null)
    }

    // 10. 만료 시간 삭제
    fun clearExpiresAt(context: Context) {
        getPrefs(context).edit()
            .remove(PREF_EXPIRES_AT)
            .apply()
    }

    // --- 내부 유틸 함수 ---
    private fun getSecretKey(): SecretKey {
        val keyStore = java.security.KeyStore.getInstance(ANDROID_KEYSTORE)
        keyStore.load(null)
        // getKey returns null when the alias is absent, and this cast then throws. Decrypting
        // needs the key created by an earlier encrypt call.
        return keyStore.getKey(KEY_ALIAS, null) as SecretKey
    }

    private fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
}
