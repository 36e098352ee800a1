/*
 * Performs a single HTTPS GET and returns the status code and body text. The constructor takes the
 * base url and query params, addHeader collects request headers fluently, and execute builds the
 * final url, sends the request with 10-second connect and read timeouts, reads the whole body as
 * UTF-8 and wraps it in an HttpResponse. On a thrown error the stream and connection are closed
 * before the error propagates.
 */
package network;

import android.util.Log;

import text.Urls;

import strings.Strings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequest {
    public final HashMap headers;
    public final Map<String, String> params;
    public final String url;

    /**
     * Params are written in the map's iteration order as key=value pairs joined by &, with values
     * appended as they are and a null value written as empty; for example {a:"1", b:null} gives
     * a=1&b=.
     */
    public final String buildQueryUrl(String str, Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        // With no params there is no first entry to read: the url stays as it is.
        if (map.isEmpty()) {
            return str;
        }
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        Map.Entry<String, String> next = it.next();
        StringBuilder m = new StringBuilder();
        m.append(next.getKey());
        m.append("=");
        m.append(next.getValue() == null ? "" : next.getValue());
        sb.append(m.toString());
        while (it.hasNext()) {
            Map.Entry<String, String> next2 = it.next();
            StringBuilder m2 = new StringBuilder("&");
            m2.append(next2.getKey());
            m2.append("=");
            m2.append(next2.getValue() == null ? "" : next2.getValue());
            sb.append(m2.toString());
        }
        String sb2 = sb.toString();
        if (sb2.isEmpty()) {
            return str;
        }
        // If the url already carries a query, the params are prefixed with & unless the url
        // already ends with one, then joined on; otherwise url and params are joined with ?.
        if (str.contains("?")) {
            if (!str.endsWith("&")) {
                sb2 = Urls.join("&", sb2);
            }
            return Urls.join(str, sb2);
        }
        return Strings.join(str, "?", sb2);
    }

    public final HttpResponse execute() throws IOException {
        String body = null;
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        int responseCode;
        try {
            String buildQueryUrl = buildQueryUrl(this.url, this.params);
            String message = "GET Request URL: " + buildQueryUrl;
            // Level 2 is Log.VERBOSE, so the full url, params included, is only logged when
            // verbose logging is enabled for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            // The cast requires an https url; a plain http url yields a connection that is not an
            // HttpsURLConnection and the cast throws.
            httpsURLConnection = (HttpsURLConnection) new URL(buildQueryUrl).openConnection();
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                httpsURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            httpsURLConnection.connect();
            // For error statuses HttpURLConnection.getInputStream throws, so such responses reach
            // the catch block and no HttpResponse is returned.
            responseCode = httpsURLConnection.getResponseCode();
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // The body is read in 8192-char chunks until read returns -1, appending only the
                // chars actually read each time.
                char[] cArr = new char[8192];
                StringBuilder sb = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(cArr);
                    if (read == -1) {
                        break;
                    }
                    sb.append(cArr, 0, read);
                }
                body = sb.toString();
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            throw th;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        httpsURLConnection.disconnect();
        return new HttpResponse(responseCode, body);
    }

    public HttpRequest(String str, Map<String, String> map) {
        this.url = str;
        this.params = map;
        this.headers = new HashMap();
    }

    public final HttpRequest addHeader(String str, String str2) {
        this.headers.put(str, str2);
        return this;
    }
}
