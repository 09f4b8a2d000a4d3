/*
 * Downloads one JSON document over HTTP and parses it with Gson into a WPImage: fetchWPImage
 * builds the service URL, getInputStream opens a reader on it, and the reader is closed whether or
 * not parsing succeeds.
 */
package com.ixmera.wordpressgallery.util;

import com.ixmera.wordpressgallery.models.WPImage;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class Controller {

    private static final int CONNECTION_TIMEOUT = 45000;

    public static final String ROOT_URL = "http://gallery.example/";
    public static final String WPIMAGE_URL = "http://gallery.example/images.example/wp-content/hotairballoon/";

    private static BufferedReader getInputStream(String url) throws IOException {
        // Encode spaces so the URL stays valid
        url = url.replaceAll(" ","%20");
        // The cast holds for the http URLs built here; the connection opens when getInputStream is
        // called.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(CONNECTION_TIMEOUT);
        return new BufferedReader(new InputStreamReader(conn.getInputStream()));
    }

    public static WPImage fetchWPImage() throws IOException {
        String url = ROOT_URL + "images.example/wp-content/hotairballoon/service.php";
        // Connection failures propagate as IOException before the try, so no reader needs closing
        // then.
        BufferedReader in = getInputStream(url);
        try {
            return new GsonBuilder().create().fromJson(in, WPImage.class);
        } finally {
            // Runs after both a successful parse and a thrown exception.
            closeReader(in);
        }
    }

    /**
     * Close errors are swallowed so they never replace the parsed result or the parse exception.
     */
    private static void closeReader(BufferedReader in) {
        try {
            if (in != null) {
                in.close();
            }
        } catch (IOException ignore) {}
    }

}
