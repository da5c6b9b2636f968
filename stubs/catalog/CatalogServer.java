// Stand-in for the app-catalog server that the home screen posts its package name to. It answers
// a POST with {"data":[{"AppName":..,"PkgName":..,"AppIcon":..}, ...]} from catalog.json beside
// it, with each icon's address made absolute, and serves the icon files under /icons/.
// Start: java stubs/catalog/CatalogServer.java [port] [folder]
package catalog;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class CatalogServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs/catalog");
        start(port, folder);
        System.out.println("Catalog server on http://localhost:" + port + "/home/applist.php");
    }

    /** Starts the server on the port (0 picks a free one) and gives it back, running. */
    public static HttpServer start(int port, Path folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/home/applist.php", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", new byte[0]);
                return;
            }
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            String catalog = new String(Files.readAllBytes(folder.resolve("catalog.json")), StandardCharsets.UTF_8);
            String body = catalog.replace("\"AppIcon\": \"", "\"AppIcon\": \"" + base);
            send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/icons/", exchange -> {
            Path icon = folder.resolve("icons").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
            if (Files.isRegularFile(icon)) {
                send(exchange, 200, "image/png", Files.readAllBytes(icon));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
