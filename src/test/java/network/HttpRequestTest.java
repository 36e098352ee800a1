/*
 * Tests HttpRequest in two ways. The first checks buildQueryUrl: parameters keep the map's
 * insertion order, a null value becomes empty, and an existing query or trailing '&' is extended
 * without doubling the separator. An empty map leaves the URL unchanged. The second makes a real
 * HTTPS round trip to the JDK's HttpsServer on loopback, using a key pair that keytool generates.
 * It swaps the process-wide default socket factory so the request trusts that certificate, and
 * restores it in finally.
 */
package network;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpRequestTest {
    @Test
    public void queryUrlJoinsParamsInOrderWithNullsEmpty() {
        // LinkedHashMap keeps insertion order, so the expected strings are deterministic.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("b", "2");
        params.put("c", null);
        HttpRequest request = new HttpRequest("https://h/s", params);
        assertEquals("https://h/s?b=2&c=", request.buildQueryUrl("https://h/s", params));
        assertEquals("https://h/s?a=1&b=2&c=", request.buildQueryUrl("https://h/s?a=1", params));
        assertEquals("https://h/s?a=1&b=2&c=", request.buildQueryUrl("https://h/s?a=1&", params));
        assertEquals("https://h/s", request.buildQueryUrl("https://h/s", new LinkedHashMap<>()));
    }

    @Test
    public void getReturnsBodyAndCodeOfALocalHttpsServer() throws Exception {
        // A self-signed certificate for 127.0.0.1, made by the JDK's keytool for this test only.
        File store = File.createTempFile("https", ".p12");
        // Only the unique temporary path is kept; keytool creates the keystore there.
        store.delete();
        char[] pass = "secret".toCharArray();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "local", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1",
                "-ext", "san=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "secret", "-keypass", "secret").inheritIO().start();
        // Exit code 0 means the keystore was written; otherwise loading it below would fail.
        assertEquals(0, keytool.waitFor());
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keyStore.load(in, pass);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, pass);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same keystore serves as the trust store, so the single self-signed certificate is
        // its own trust anchor.
        trust.init(keyStore);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), trust.getTrustManagers(), null);

        // Port 0 lets the system pick a free port, which is read back through getAddress();
        // backlog 0 means the system default.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/settings", exchange -> {
            // Echoes the received query and X-Test header as JSON, so one body assertion checks
            // that both arrived.
            byte[] body = ("{\"query\":\"" + exchange.getRequestURI().getQuery() + "\",\"header\":\""
                    + exchange.getRequestHeaders().getFirst("X-Test") + "\"}").getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent as Content-Length before the body is written.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Saved because the default factory applies to every later HttpsURLConnection in the JVM.
        SSLSocketFactory previous = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        try {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("build", "7");
            HttpResponse response = new HttpRequest("https://127.0.0.1:" + server.getAddress().getPort() + "/settings", params)
                    .addHeader("X-Test", "yes").execute();
            assertEquals(200, response.responseCode);
            assertEquals("{\"query\":\"build=7\",\"header\":\"yes\"}", response.body);
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(previous);
            // stop(0) closes the server without waiting for open exchanges.
            server.stop(0);
            Files.deleteIfExists(store.toPath());
        }
    }
}
