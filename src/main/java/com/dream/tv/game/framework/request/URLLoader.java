package com.dream.tv.game.framework.request;

import com.dream.tv.game.util.LogUtil;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL with GET and parses its JSON into the given type.
 */
public class URLLoader {

    /**
     * In milliseconds, applied to connecting and to each read.
     */
    private static final int TIMEOUT = 10000;

    /**
     * Returns null on any failure: no connection, a status other than 200 or a reply that does not
     * parse.
     */
    public <T> T loadObject(String url, Type type) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            // Any other status returns null without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8");
            try {
                // Gson gives null for an empty body, so null can also mean an empty reply.
                return new Gson().fromJson(reader, type);
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            LogUtil.debugLog("load failed " + url + ": " + e);
            return null;
        } finally {
            if (connection != null) {
                // The connection is released on every path, whether the load succeeded or failed.
                connection.disconnect();
            }
        }
    }
}
