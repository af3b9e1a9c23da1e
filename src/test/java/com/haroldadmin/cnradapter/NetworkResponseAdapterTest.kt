/*
 * Checks how NetworkResponseAdapterFactory sorts Retrofit results into NetworkResponse cases,
 * against a loopback HttpServer whose reply status and body each test sets. A 200 with a body is
 * decoded by Gson into Success. A 204 counts as Success only where the declared body is Unit. A
 * convertible error body becomes ServerError, an unconvertible one UnknownError, and a stopped
 * server NetworkError. The server starts before and stops after every test.
 */
package com.haroldadmin.cnradapter

import androidx.compose.ui.graphics.Color
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.api.ConfigurationApis
import com.jalronex.vconsol.api.ErrorResponse
import com.jalronex.vconsol.ui.auth.forgotpassword.ForgotPassword
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's Retrofit services against a loopback HTTP server, built the way RetrofitModules
 * builds them.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkResponseAdapterTest {
    /**
     * Port 0 lets the system pick a free port; retrofit() reads the chosen one from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    /**
     * Read by the handler on each request, so a test may change the reply between calls.
     */
    private var status = 200
    private var body = ""

    @Before
    fun start() {
        server.createContext("/") { exchange ->
            val bytes = body.toByteArray()
            // A length of -1 tells HttpServer there is no body, which the 204 case needs;
            // otherwise the exact byte count is sent.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun retrofit() = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.address.port}/")
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Builds one theme JSON object with each listed key set to the same filler colour except
     * bgPrimary, so the light and dark palettes can be told apart by that key.
     */
    private fun palette(bg: String) = listOf(
        "bgBrandPrimary", "bgBrandSecondary", "bgError", "bgPrimary", "bgQuaternary", "bgQuinary",
        "bgSecondary", "bgSuccess", "bgTertiary", "bgWarning", "staticBgPrimary", "txtBrandPrimary",
        "txtError", "txtPrimary", "txtSecondary", "txtTertiary", "staticTxtPrimary"
    ).joinToString(",", "{", "}") { "\"$it\":\"${if (it == "bgPrimary") bg else "#808080"}\"" }

    @Test
    fun servedThemeBecomesThePalettes() = runBlocking {
        body = """{"light":${palette("#FFFFFF")},"dark":${palette("#102030")}}"""
        val result = retrofit().create(ConfigurationApis::class.java).loadTheming()
        val theming = ThemingConfiguration()
        theming.theme = (result as NetworkResponse.Success).body
        // The expected colour is the six-digit hex with a full alpha byte added.
        assertEquals(Color(0xFF102030), theming.darkTheme.bgPrimary)
        assertEquals(Color.White, theming.lightTheme.bgPrimary)
    }

    @Test
    fun emptySuccessIsSuccessOnlyForUnit() = runBlocking {
        status = 204
        val forgot = retrofit().create(AuthApiServices::class.java).forgotPassord(ForgotPassword("a@b.c"))
        assertEquals(Unit, (forgot as NetworkResponse.Success).body)
        val theme = retrofit().create(ConfigurationApis::class.java).loadTheming()
        assertEquals(204, (theme as NetworkResponse.ServerError).code)
        assertEquals(null, theme.body)
    }

    @Test
    fun errorBodyIsConvertedOrReportedUnknown() = runBlocking {
        status = 401
        body = """{"message":"Bad credentials","status":"401"}"""
        val api = retrofit().create(ConfigurationApis::class.java)
        val error = api.loadBranding() as NetworkResponse.ServerError<ErrorResponse>
        assertEquals(401, error.code)
        assertEquals("Bad credentials", error.body?.message)

        // An HTML body cannot be read as ErrorResponse JSON, so the result is UnknownError, which
        // still carries the status.
        status = 502
        body = "<html>Bad gateway</html>"
        val unknown = api.loadBranding() as NetworkResponse.UnknownError
        assertEquals(502, unknown.code)
    }

    @Test
    fun unreachableServerIsNetworkError() = runBlocking {
        val api = retrofit().create(ConfigurationApis::class.java)
        // Stopping the server after the service is built makes the next call fail to connect.
        server.stop(0)
        assertTrue(api.loadBranding() is NetworkResponse.NetworkError)
    }
}
