// Stand-in for the app's backend API: a plain server on loopback (okhttp's MockWebServer) that
// answers each request path from a JSON file in a data folder (X/Y.k=v.json first where the form
// body, url-encoded, holds k=v), {api} in a reply standing for its own address; any other file there
// (e.g. files/sample.pdf) it answers as it is; 404 where it has no file.
package com.brisatia.host;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class ApiStandIn extends Dispatcher {
    private final File dataDir;
    private final long delayMs;
    /** The server's own address, which {api} in a reply stands for. */
    private String api;
    /** Paths asked for, in order, for tests to check. */
    public final List<String> paths = Collections.synchronizedList(new ArrayList<>());

    private ApiStandIn(File dataDir, long delayMs) {
        this.dataDir = dataDir;
        this.delayMs = delayMs;
    }

    /** Starts a server answering from dataDir (e.g. stubs/api-data: Login/phoneLogin -> Login/phoneLogin.json). */
    public static MockWebServer start(File dataDir) throws IOException {
        return start(dataDir, 0);
    }

    /** The same, each reply sent after delayMs, as over a network. */
    public static MockWebServer start(File dataDir, long delayMs) throws IOException {
        MockWebServer server = new MockWebServer();
        ApiStandIn standIn = new ApiStandIn(dataDir, delayMs);
        server.setDispatcher(standIn);
        server.start();
        standIn.api = server.url("/").toString();
        return server;
    }

    public static ApiStandIn of(MockWebServer server) {
        return (ApiStandIn) server.getDispatcher();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath().replaceFirst("^/", "").replaceFirst("\\?.*$", "");
        paths.add(path);
        String body = request.getBody().clone().readString(StandardCharsets.UTF_8);
        System.out.println("API " + path + " " + body);
        File file = new File(dataDir, path + ".json");
        // a reply that depends on one form field: X/Y.k=v.json where the body holds k=v
        String type = request.getHeader("Content-Type");
        for (String field : type != null && type.startsWith("application/x-www-form-urlencoded") ? body.split("&") : new String[0]) {
            File byField = new File(dataDir, path + "." + URLDecoder.decode(field, StandardCharsets.UTF_8) + ".json");
            if (byField.isFile()) {
                file = byField;
                break;
            }
        }
        try {
            if (file.isFile()) {
                return new MockResponse().setHeadersDelay(delayMs, TimeUnit.MILLISECONDS).setHeader("Content-Type", "application/json")
                        .setBody(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("{api}", api));
            }
            File served = new File(dataDir, path);
            if (served.isFile()) {
                return new MockResponse().setHeadersDelay(delayMs, TimeUnit.MILLISECONDS).setBody(new Buffer().write(Files.readAllBytes(served.toPath())));
            }
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
        return new MockResponse().setResponseCode(404);
    }
}
