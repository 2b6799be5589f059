// Stand-in for the sheet web app: answers /macros/s/<script>/exec?id=<spreadsheet>&sheet=<name>
// with {"<name>": rows} from FOLDER/<name>.json, else 404.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class SheetServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/macros/s/", exchange -> {
            String sheet = String.valueOf(exchange.getRequestURI().getQuery()).replaceFirst(".*\\bsheet=([^&]*).*|.*", "$1");
            Path file = Path.of(args[1], sheet + ".json");
            boolean found = Files.isRegularFile(file);
            byte[] body = (found ? "{\"" + sheet + "\":" + Files.readString(file) + "}" : "{}").getBytes("UTF-8");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
