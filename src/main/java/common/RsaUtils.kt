/*
 * The key is read and parsed only on the first encrypt call, then reused. Each call builds its own
 * Cipher, because a Cipher keeps per-operation state.
 */
package common

import android.content.pm.PackageManager
import android.util.Base64
import app.main.AppConfig
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA encryption of what the app sends to the server (the login phone, the JS action rasStr). The
 * server's public key is a setting: the manifest meta-data rsa_public_key (X.509, Base64).
 */
object RsaUtils {

    private val publicKey: PublicKey by lazy {
        val context = AppConfig.instance.context
        val key = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData.getString("rsa_public_key")
        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)))
    }

    /** RSA/ECB/PKCS1Padding, Base64 without line breaks. */
    fun encrypt(content: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // PKCS#1 padding is random, so the same content encrypts differently each time. The UTF-8
        // bytes must fit in the key's modulus length minus 11 bytes, or doFinal throws.
        return Base64.encodeToString(cipher.doFinal(content.toByteArray()), Base64.NO_WRAP)
    }
}
