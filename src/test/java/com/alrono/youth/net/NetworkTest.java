/*
 * Tests the app's network layer by starting a local HTTP server and sending real requests to it
 * through RequestApi. Before each test, a server is bound to a free loopback port and Root.baseUrl
 * is pointed at it. Every test sets `answer` before calling. The server's single handler records
 * the two app headers it receives and replies with `answer` as JSON, so a test can check both what
 * the client sent and how it reacted. The tests cover the headers and an unchanged body, the two
 * kinds of code-500 reply, and the success rule of JxResponseValuesIsEffective.
 */
package com.alrono.youth.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.AppTestBase;
import com.alrono.youth.Host;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.api.Root;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.ui.activity.LoginInActivity;
import com.alrono.youth.ui.activity.MainActivity;
import com.alrono.youth.utils.SPManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

/** Network's rules, through RequestApi against a local server that answers what each test sets. */
public class NetworkTest extends AppTestBase {

    /**
     * Lives for one test only: created in answerFromHere and stopped in stop.
     */
    private HttpServer http;
    /**
     * Must be set before call(), because the handler calls getBytes on it for every request.
     */
    private String answer;
    /**
     * Written on the server's thread, then read by the test after the synchronous call has
     * returned.
     */
    private String versionHeader;
    private String platformHeader;

    @Before
    public void answerFromHere() throws Exception {
        // Port 0 lets the system pick any free port, and backlog 0 takes the system default.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A single context at "/" catches every path, so whichever endpoint getUnReadNumberCount
        // uses gets answered.
        http.createContext("/", ex -> {
            versionHeader = ex.getRequestHeaders().getFirst("x-app-version");
            platformHeader = ex.getRequestHeaders().getFirst("x-app-platform");
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            // The length is the UTF-8 byte count, not the character count, because each Chinese
            // character in the answers takes three bytes.
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        http.start();
        // Reads the port actually bound after start. Root.baseUrl is static, so every client built
        // later in the test uses this server.
        Root.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        http.stop(0);
    }

    private String call() throws Exception {
        // Runs synchronously on the test thread and sends whatever AppConstants.tokenUser holds at
        // that moment.
        ResponseBody body = Network.builder().create(RequestApi.class).getUnReadNumberCount(AppConstants.tokenUser).execute().body();
        // The body can be read only once, so the first test comparing it to `answer` shows the
        // client's response handling leaves it unconsumed.
        return body.string();
    }

    @Test
    public void everyRequestCarriesTheAppVersionAndPlatformAndTheBodyStaysReadable() throws Exception {
        AppConstants.appVersionCode = 165;
        answer = "{\"returnCode\":0,\"data\":\"3\"}";
        assertEquals(answer, call());
        assertEquals("165", versionHeader);
        assertEquals("Android", platformHeader);
    }

    @Test
    public void anExpiredTokenLogsTheUserOutAndOpensLogin() throws Exception {
        MainActivity screen = Host.start(MainActivity.class);
        AppConstants.viewMT = screen;
        AppConstants.contentMT = screen;
        AppConstants.tokenUser = "u-token";
        SPManager.getInstance().put("token", "u-token");
        // Drops the MainActivity start left by Host.start, so that getNextStartedActivity can only
        // return what the reply triggered.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        answer = "{\"code\":\"500\",\"msg\":\"token已失效\"}";
        call();
        // Runs the main-looper work posted while the reply was handled (the toast and the activity
        // start) before the asserts.
        Host.idle();
        // The user token falls back to the guest token, and the stored "token" key is removed.
        assertEquals(AppConstants.tokenYouke, AppConstants.tokenUser);
        assertFalse(SPManager.getInstance().contains("token"));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginInActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusalToContactTheAdministratorOnlyTells() throws Exception {
        MainActivity screen = Host.start(MainActivity.class);
        AppConstants.viewMT = screen;
        AppConstants.contentMT = screen;
        AppConstants.tokenUser = "u-token";
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        answer = "{\"code\":\"500\",\"msg\":\"账号异常，请联系管理员\"}";
        call();
        Host.idle();
        assertEquals("u-token", AppConstants.tokenUser);
        // Null means the reply started no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("账号异常，请联系管理员", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void successIsZeroUnderTheFirstKeyPresent() {
        // returnCode decides whenever it is present: 0 with code 1 passes, and 1 with code 0
        // fails. code is consulted only when returnCode is absent. A reply with neither key fails.
        assertTrue(Network.JxResponseValuesIsEffective(JSONObject.parseObject("{\"returnCode\":0,\"code\":1}")));
        assertFalse(Network.JxResponseValuesIsEffective(JSONObject.parseObject("{\"returnCode\":1,\"code\":0}")));
        assertTrue(Network.JxResponseValuesIsEffective(JSONObject.parseObject("{\"code\":0}")));
        assertFalse(Network.JxResponseValuesIsEffective(JSONObject.parseObject("{\"code\":2}")));
        assertFalse(Network.JxResponseValuesIsEffective(JSONObject.parseObject("{\"data\":0}")));
    }
}
