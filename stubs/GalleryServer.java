// Stand-in for the gallery's WordPress site (an outside server that can't be had here): service.php lists FOLDER's files.
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.stream.Collectors;

public class GalleryServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[1])), 0);
        server.createContext("/images.example/wp-content/hotairballoon/service.php", exchange -> {
            byte[] body = Arrays.stream(new File(args[0]).list()).sorted().map(name -> '"' + name.replace("\\", "\\\\").replace("\"", "\\\"") + '"')
                    .collect(Collectors.joining(",", "{\"images\":[", "]}")).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
