/*
 * Builds one Retrofit service lazily over an OkHttp client whose interceptor adds the session
 * token, and returns that same service under many accessor names.
 */
package app.network

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import session.SessionManager

/**
 * The app's one ApiService. The base URL is the system property api.base.url (default
 * http://localhost:8080/). A request whose endpoint has the header isNeedToken:true is sent with
 * the saved token (if any) in the header token; the isNeedToken header itself is never sent.
 * Callers reach the service under several names; all of them return the same object.
 */
object ApiClient {

    private const val DEFAULT_BASE_URL = "http://localhost:8080/"

    /** The service itself; api() returns it again. */
    class Service(api: ApiService) : ApiService by api {
        fun api(): ApiService = this
    }

    /**
     * The interceptor runs on every request and reads SessionManager.token each time, so a new
     * login applies from the next call on.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            val builder = request.newBuilder().removeHeader("isNeedToken")
            val token = SessionManager.token
            // Example: isNeedToken:true with token abc sends token: abc; with an empty token, or
            // without the header, neither header is sent.
            if (request.header("isNeedToken") == "true" && token.isNotEmpty()) builder.header("token", token)
            chain.proceed(builder.build())
        }
        .build()

    /**
     * JvmName avoids a JVM signature clash between this getter and the getService() function;
     * apiService is renamed for the same reason, against getApiService().
     */
    @get:JvmName("serviceHolder")
    val service: Service by lazy {
        // Runs on first access, so api.base.url must be set before then; Retrofit rejects a base
        // URL that does not end in a slash.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", DEFAULT_BASE_URL))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            // Replies reach the callbacks on the main thread, as on Android by default.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
        Service(retrofit.create(ApiService::class.java))
    }

    val instance: ApiClient
        get() = this

    val client: ApiClient
        get() = this

    val api: ApiService
        get() = service

    @get:JvmName("apiServiceHolder")
    val apiService: ApiService
        get() = service

    fun service(): ApiService = service

    fun getService(): ApiService = service

    fun apiService(): ApiService = service

    fun getApiService(): ApiService = service

    fun basketService(): ApiService = service

    fun create(): ApiService = service

    fun makeApi(): ApiService = service
}
