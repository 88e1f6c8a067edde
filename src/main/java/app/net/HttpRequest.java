/*
 * Sends one HTTPS GET: execute turns params into an encoded query on url with buildQueryUrl,
 * copies the entries of headers onto the connection, reads the whole body as UTF-8 text and
 * returns it with the status code in an HttpResponse. headers starts empty and must be filled
 * before execute, and params is read afresh on every execute.
 */
package app.net;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequest {
    public final HashMap<String, String> headers;
    public final String               url;
    /**
     * Stored by reference, so later changes to the caller's map show in the next execute; a null
     * map makes buildQueryUrl throw NullPointerException.
     */
    public final Map<String, String> params;

    public HttpRequest(String url, HashMap<String, String> params) {
        this.headers = new HashMap<>();
        this.url = url;
        this.params = params;
    }

    /**
     * Only values are URL-encoded as UTF-8, keys are appended as given, and a null value yields an
     * empty one such as key=. Example: /p with {a="1 b"} gives /p?a=1+b.
     */
    public static String buildQueryUrl(String url, Map<String, String> params)
            throws UnsupportedEncodingException {
        StringBuilder           query    = new StringBuilder();
        Set<Map.Entry<String, String>>    entrySet = params.entrySet();
        String                  pair;
        Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
        // An empty map returns url unchanged.
        if (!iterator.hasNext()) {
            return url;
        }
        Map.Entry<String, String>           entry    = iterator.next();
        query.append(entry.getKey());
        query.append("=");
        query.append(entry.getValue() != null ? URLEncoder.encode(entry
                .getValue(), "UTF-8") : "");
        while (iterator.hasNext()) {
            entry = iterator.next();
            query.append("&");
            query.append(entry.getKey());
            query.append("=");
            query.append(entry.getValue() != null ? URLEncoder.encode(entry
                    .getValue(), "UTF-8") : "");
        }
        pair = query.toString();
        if (pair.isEmpty()) {
            return url;
        }
        // An existing query gets "&" unless url already ends with one; otherwise "?" starts the
        // query.
        if (url.contains("?")) {
            // Example: /p?x=1 with a=2 gives /p?x=1&a=2, and /p?x=1& gives the same result without
            // a doubled ampersand.
            url += (!url.endsWith("&")) ? "&" + pair : pair;
        } else {
            url += "?" + pair;
        }
        return url;
    }

    public HttpResponse execute() throws IOException {
        InputStream          inputStream  = null;
        HttpsURLConnection   connection   = null;
        String               responseBody = null;
        int                  statusCode;
        try {
            // Built on every call from the field, which keeps the base url without params.
            String urlWithParams = buildQueryUrl(url, params);
            Log.d("HttpRequest", "GET Request URL: " + urlWithParams);
            URL url = new URL(urlWithParams);
            // The cast needs an https URL; any other scheme throws ClassCastException.
            connection = (HttpsURLConnection) url.openConnection();
            // Ten-second limits on connecting and on each read.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            // headers
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }

            connection.connect();
            // For error statuses getInputStream throws IOException, so such responses never reach
            // HttpResponse.
            statusCode = connection.getResponseCode();
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                Reader      reader = new BufferedReader(new InputStreamReader(
                        inputStream, "UTF-8"));
                // Reads up to 8192 chars at a time until read returns -1, holding the whole body
                // in memory as one string.
                char[]        buffer  = new char[8192];
                StringBuilder builder = new StringBuilder();
                int           length;
                while ((length = reader.read(buffer)) != -1) {
                    builder.append(buffer, 0, length);
                }
                responseBody = builder.toString();
            }
        } finally {
            // Runs on success and on failure, so the stream and connection are released either
            // way.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // statusCode is always assigned here, since an exception before getResponseCode leaves
        // through the finally block; responseBody stays null only if getInputStream returned null.
        return new HttpResponse(statusCode, responseBody);
    }

}
