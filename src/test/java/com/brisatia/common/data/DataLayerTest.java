/*
 * Tests that a phone-login request goes out through the data layer and that each kind of reply
 * comes back as a DataNotifyEvent. A MockWebServer stands in for the API, and its URL is written
 * into the settings that the data layer reads its host from. This test subscribes itself to the
 * singleton event bus before each test and unsubscribes after it. Every test goes through login,
 * which queues one reply, fires the request, and waits for the single event that must come back.
 * Each test then checks the recorded request, the success flag, the parsed bean or the ErrorData
 * fields.
 */
package com.brisatia.common.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.brisatia.common.bean.request.PhoneLoginRequestBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.bean.response.PhoneLoginResponseBean;
import com.brisatia.common.utils.SPrefUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A request through DataRepository and AppDataManager, and how DataCallBack turns each kind of
 * reply into a DataNotifyEvent.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * A fresh server for each test, started in setUp and shut down in tearDown.
     */
    private MockWebServer server;
    /**
     * Filled by onEvent as the bus delivers events, and read by login, which expects exactly one
     * event per call.
     */
    private final List<DataNotifyEvent> events = new ArrayList<>();
    /**
     * Passed as the caller of every request; isSameCaller checks that the event answers this
     * request and not some other caller's.
     */
    private final Object caller = new Object();

    /**
     * The annotation lets the event bus find this handler once setUp has registered the test
     * object.
     */
    @Subscribe
    public void onEvent(DataNotifyEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Points the API host at the mock server's "/api" path, so a call for phoneLogin arrives
        // as "/api/phoneLogin". commit writes the value synchronously, so the host is stored
        // before any request reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("ApiModel", Context.MODE_PRIVATE).edit()
                .putString("apiHost", server.url("/api").toString()).commit();
        // Registered before any request is sent, because an event posted while nothing is
        // registered would never reach the list.
        DataNotifyEventBus.getInstance().register(this);
    }

    @After
    public void tearDown() throws Exception {
        // The bus is a singleton, so without this step earlier test instances would keep receiving
        // and collecting the events of later tests.
        DataNotifyEventBus.getInstance().unregister(this);
        server.shutdown();
    }

    /**
     * A null reply queues nothing; the refused-connection case uses this after the server has been
     * shut down.
     */
    private DataNotifyEvent login(MockResponse reply) throws Exception {
        if (reply != null) server.enqueue(reply);
        DataRepository.getInstance().phoneLogin(caller, new PhoneLoginRequestBean("13800000000", "1234"));
        // Polls at most 100 times with 20 ms sleeps, which is about 2 seconds in all, and stops as
        // soon as an event arrives. Idling the main looper on each pass runs whatever the data
        // layer posted to the main thread, which includes the event delivery.
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one event is allowed, so a reply that was reported twice would fail here.
        assertEquals(1, events.size());
        DataNotifyEvent event = events.get(0);
        assertTrue(event.isSameCaller(caller));
        assertEquals(DataNotifyEvent.ApiEventType.API_PHONE_LOGIN, event.getType());
        return event;
    }

    @Test
    public void requestPostsTheBeanToTheMethodsPathAndParsesTheData() throws Exception {
        // The stored access token is expected to travel unchanged in the authorization header.
        SPrefUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-1");
        DataNotifyEvent event = login(new MockResponse().setBody("{\"status\":0,\"data\":{\"access_token\":\"abc\"}}"));

        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/api/phoneLogin", request.getPath());
        assertEquals("token-1", request.getHeader("authorization"));
        String form = request.getBody().readUtf8();
        // The body is form-encoded. Besides the bean's phone and code, it must carry
        // ptype=qmp_android, a field the data layer adds itself.
        assertTrue(form, form.contains("phone=13800000000") && form.contains("code=1234") && form.contains("ptype=qmp_android"));
        assertTrue(event.isSucceed());
        assertEquals("abc", ((PhoneLoginResponseBean) event.getData()[0]).getAccessToken());
    }

    @Test
    public void encryptedDataIsDecodedWithTheKeyFromTheSettings() throws Exception {
        // The key is stored as "des3Key" in the same settings as the host. DESedeKeySpec uses its
        // first 24 bytes, so the key must be at least that long in UTF-8.
        String key = "0123456789abcdefghijklmn";
        RuntimeEnvironment.getApplication().getSharedPreferences("ApiModel", Context.MODE_PRIVATE).edit().putString("des3Key", key).commit();
        // The reply is sealed as DESede in ECB mode with PKCS5 padding and then Base64-encoded, so
        // the data layer has to reverse exactly those steps with the stored key.
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(key.getBytes(StandardCharsets.UTF_8))));
        String encrypted = Base64.getEncoder().encodeToString(cipher.doFinal("{\"access_token\":\"sealed\"}".getBytes(StandardCharsets.UTF_8)));

        // The sealed JSON arrives under "encrypt_data" in place of "data", and the event must hold
        // the decoded bean.
        DataNotifyEvent event = login(new MockResponse().setBody("{\"status\":0,\"encrypt_data\":\"" + encrypted + "\"}"));
        assertTrue(event.isSucceed());
        assertEquals("sealed", ((PhoneLoginResponseBean) event.getData()[0]).getAccessToken());
    }

    @Test
    public void nonZeroStatusIsAFailureCarryingTheServersMessageAndUrl() throws Exception {
        // Any status other than 0 counts as a failure. The event then carries no data, and its
        // ErrorData holds the server's status, its message and the full request URL.
        DataNotifyEvent event = login(new MockResponse().setBody("{\"status\":5002,\"message\":\"登录已失效\"}"));
        assertFalse(event.isSucceed());
        assertNull(event.getData());
        ErrorData error = event.getErrorData();
        assertEquals(5002, error.getStatus());
        assertEquals("登录已失效", error.getMessage());
        assertEquals(server.url("/api/phoneLogin").toString(), error.getUrl());
    }

    @Test
    public void replyWithoutStatusCountsAsSuccess() throws Exception {
        // With no status and no data wrapper, the whole body is read as the response bean.
        DataNotifyEvent event = login(new MockResponse().setBody("{\"access_token\":\"plain\"}"));
        assertTrue(event.isSucceed());
        assertEquals("plain", ((PhoneLoginResponseBean) event.getData()[0]).getAccessToken());
    }

    @Test
    public void aReplyThatIsNotJsonIsAFailure() throws Exception {
        // a gateway's page in place of the API's answer
        DataNotifyEvent event = login(new MockResponse().setBody("<html>502 Bad Gateway</html>"));
        assertFalse(event.isSucceed());
        // A body that cannot be parsed as JSON is reported with status -1.
        assertEquals(-1, event.getErrorData().getStatus());
    }

    @Test
    public void httpErrorAndBrokenConnectionAreFailures() throws Exception {
        // An HTTP error code with an empty body is reported with that code as the status, here
        // 500.
        DataNotifyEvent event = login(new MockResponse().setResponseCode(500));
        assertFalse(event.isSucceed());
        assertEquals(500, event.getErrorData().getStatus());

        // a server that can't be reached: the connection is refused
        events.clear();
        // With the server down the connection is refused, and that failure is expected to be
        // reported with status 400.
        server.shutdown();
        event = login(null);
        assertFalse(event.isSucceed());
        assertEquals(400, event.getErrorData().getStatus());
    }
}
