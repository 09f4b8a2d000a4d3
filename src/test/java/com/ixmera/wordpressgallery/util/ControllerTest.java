/*
 * Tests Controller.fetchWPImage against a local HTTP server that answers with a chosen body. The
 * helper points the JVM's HTTP proxy properties at that server so the Controller's request is
 * answered locally. It then stops the server and returns what the Controller parsed. The tests
 * check that a JSON images array keeps its order and that an empty body yields null.
 */
package com.ixmera.wordpressgallery.util;

import com.ixmera.wordpressgallery.models.WPImage;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.Arrays;
import org.junit.Test;
import static org.junit.Assert.*;

public class ControllerTest {

    private static WPImage fetch(String body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the proxy setting.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/images.example/wp-content/hotairballoon/service.php", exchange -> {
            // A length of 0 sends the body chunked, with no length known in advance.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(body.getBytes("UTF-8"));
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
        WPImage image = Controller.fetchWPImage();
        server.stop(0);
        return image;
    }

    @Test
    public void fetchesImageNamesInOrder() throws Exception {
        assertEquals(Arrays.asList("one.jpg", "two.jpg"), fetch("{\"images\":[\"one.jpg\",\"two.jpg\"]}").getImages());
    }

    @Test
    public void emptyBodyGivesNull() throws Exception {
        assertNull(fetch(""));
    }
}
