/*
 * Performs one blocking HTTP GET and returns the whole response body decoded as UTF-8, turning
 * every failure into an empty result.
 */
package com.talvanix.thienhangutuyet;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL with a GET and answers its body, or "" when the request fails; it blocks, so
 * GameAPI is called off the UI thread. With the system property ykit.server set
 * (e.g. http://127.0.0.1:8080), the URL's scheme, host and port are replaced by it.
 */
public class Webbot {

    public String fetch(String url) {
        try {
            URL target = new URL(url);
            String server = System.getProperty("ykit.server");
            if (server != null && !server.isEmpty()) {
                // getFile keeps the path and query but drops any fragment, and resolving it
                // against the override takes the override's scheme, host and port. A path /api?x=1
                // stays /api?x=1 on the override's host. A malformed override throws, which gives
                // an empty result.
                target = new URL(new URL(server), target.getFile());
            }
            HttpURLConnection connection = (HttpURLConnection) target.openConnection();
            // Both limits are 15 seconds, given in milliseconds. A stalled connect or read throws
            // SocketTimeoutException, which ends as an empty string below.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // For HTTP statuses of 400 and above getInputStream throws, so an error page is never
            // returned as a body.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The bytes are decoded only once all have arrived, so a multi-byte character
                // split across reads stays whole. Any charset the response declares is ignored.
                return out.toString("UTF-8");
            } finally {
                // disconnect runs after the stream has closed, on success and on failure alike.
                connection.disconnect();
            }
        } catch (Exception e) {
            // An empty string stands both for failure and for an empty body, so callers cannot
            // tell the two apart.
            return "";
        }
    }
}
