// Stand-in for the app's licence server (fac-checkfull-2.pl), which can't be had here: it always refuses.
// Run: java stubs/licenceserver/LicenceServer.java KEYSTORE PASSWORD [PORT]  (keystore from setup.sh; port 443 by default)
// POST ids=<customer id><language code> gets five lines: the customer id, date, time, status 100 (never over 400), "".

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class LicenceServer {
    static final String PATH = "/fareautocalc/scripts/fac-checkfull-2.pl";
    static final int REFUSED = 100; // a licence status at or below 400 never unlocks

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: java LicenceServer.java KEYSTORE PASSWORD [PORT]");
            System.exit(2);
        }
        char[] password = args[1].toCharArray();
        int port = args.length > 2 ? Integer.parseInt(args[2]) : 443;
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[0])) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            try (exchange) {
                if (!PATH.equals(exchange.getRequestURI().getPath())) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                if (!"POST".equals(exchange.getRequestMethod())) {
                    exchange.getResponseHeaders().set("Allow", "POST");
                    exchange.sendResponseHeaders(405, -1);
                    return;
                }
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String ids = "";
                for (String pair : body.split("&")) {
                    if (pair.startsWith("ids=")) {
                        ids = URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
                    }
                }
                String customerId = ids.replaceFirst("[A-Z]+$", ""); // drop the language code (EN, SWE, CHN, ...)
                LocalDateTime now = LocalDateTime.now();
                String answer = customerId + "\n"
                        + now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) + "\n"
                        + now.format(DateTimeFormatter.ofPattern("HH:mm:ss")) + "\n"
                        + REFUSED + "\n"
                        + "\n";
                byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
            }
        });
        server.start();
        System.out.println("Licence server stand-in listening on https://127.0.0.1:" + port + PATH);
    }
}
