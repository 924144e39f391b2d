// Stand-in for the app maker's resource API server (the hosts the app names can't be had). Serves,
// on 127.0.0.1, from the plain data file that the system property stk.server.data names (default
// stubs/stkserver/data.json, relative to the working directory):
//   /resource/getChildTagList/{hashId}              child tags of a tag
//   /resource/getChildTagListWithResource/{hashId}  child tags each with their resources
//   /resource/getTagResourceList/{hashId}           a tag's resources
// each paged by the query parameters page (from 1) and pageSize, answering
// {"code":200,"msg":"success","data":[...]}; also /pic/{rrggbb} (a one-colour picture),
// /read/{id} (a resource's page) and /feedback (a plain feedback page).
package stkserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class StkApiServer {
    private static HttpServer server;
    private static JsonArray tags;

    /** Starts the server (port 0 picks a free one) and returns the port it listens on. */
    public static synchronized int start(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("stk.server.data",
                "stubs/stkserver/data.json")), StandardCharsets.UTF_8)) {
            tags = new Gson().fromJson(reader, JsonObject.class).getAsJsonArray("tags");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StkApiServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        try {
            if (parts.length == 4 && parts[1].equals("resource")) {
                int page = Integer.parseInt(query.getOrDefault("page", "1"));
                int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "20"));
                JsonArray list = new JsonArray();
                if (parts[2].equals("getTagResourceList")) {
                    JsonObject tag = findTag(parts[3]);
                    if (tag == null) {
                        send(exchange, 200, "application/json", result(404, "标签不存在", null));
                        return;
                    }
                    for (JsonElement res : tag.getAsJsonArray("resource")) {
                        list.add(resource(res.getAsJsonObject(), base));
                    }
                } else if (parts[2].equals("getChildTagList") || parts[2].equals("getChildTagListWithResource")) {
                    for (JsonElement element : tags) {
                        JsonObject tag = element.getAsJsonObject();
                        if (tag.has("parent") && tag.get("parent").getAsString().equals(parts[3])) {
                            JsonObject out = new JsonObject();
                            out.add("name", tag.get("name"));
                            out.add("alias", tag.get("alias"));
                            out.add("hashid", tag.get("hashid"));
                            if (parts[2].equals("getChildTagListWithResource")) {
                                JsonArray resources = new JsonArray();
                                for (JsonElement res : tag.getAsJsonArray("resource")) {
                                    resources.add(resource(res.getAsJsonObject(), base));
                                }
                                out.add("resource", resources);
                            }
                            list.add(out);
                        }
                    }
                } else {
                    send(exchange, 404, "application/json", result(404, "not found", null));
                    return;
                }
                JsonArray paged = new JsonArray();
                for (int i = Math.max(0, (page - 1) * pageSize); i < Math.min(list.size(), page * pageSize); i++) {
                    paged.add(list.get(i));
                }
                send(exchange, 200, "application/json", result(200, "success", paged));
            } else if (parts.length == 3 && parts[1].equals("pic") && parts[2].matches("[0-9a-fA-F]{6}")) {
                // A 1x1 GIF whose only colour is the one asked for; the viewer scales it up.
                byte[] gif = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, 0, 0, 0,
                        0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B};
                int rgb = Integer.parseInt(parts[2], 16);
                gif[13] = (byte) (rgb >> 16);
                gif[14] = (byte) (rgb >> 8);
                gif[15] = (byte) rgb;
                send(exchange, 200, "image/gif", gif);
            } else if (parts.length == 3 && parts[1].equals("read") && findResource(parts[2]) != null) {
                JsonObject res = findResource(parts[2]);
                send(exchange, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>"
                        + res.get("name").getAsString() + "</title></head><body><h2>" + res.get("name").getAsString()
                        + "</h2><p>" + res.get("desc").getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (parts.length == 2 && parts[1].equals("feedback")) {
                if (query.containsKey("content")) {
                    System.out.println("feedback: " + URLDecoder.decode(query.get("content"), "UTF-8")
                            + " / " + URLDecoder.decode(query.getOrDefault("contact", ""), "UTF-8"));
                }
                send(exchange, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>意见反馈</title>"
                        + "</head><body><h2>意见反馈</h2><form method=\"get\" action=\"/feedback\"><p><textarea name=\"content\" "
                        + "rows=\"6\" cols=\"30\" placeholder=\"请写下您的意见或建议\"></textarea></p><p><input name=\"contact\" "
                        + "placeholder=\"联系方式（选填）\"></p><p><button type=\"submit\">提交</button></p></form>"
                        + (query.containsKey("content") ? "<p>感谢您的反馈！</p>" : "") + "</body></html>")
                        .getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "application/json", result(404, "not found", null));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json", result(500, String.valueOf(e), null));
        }
    }

    private static JsonObject findTag(String hashId) {
        for (JsonElement element : tags) {
            if (element.getAsJsonObject().get("hashid").getAsString().equals(hashId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject findResource(String id) {
        for (JsonElement element : tags) {
            for (JsonElement res : element.getAsJsonObject().getAsJsonArray("resource")) {
                if (res.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return res.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A resource of the data file as the API gives it: picture and page URLs on this server. */
    private static JsonObject resource(JsonObject res, String base) {
        JsonObject out = new JsonObject();
        out.add("name", res.get("name"));
        out.add("desc", res.get("desc"));
        out.addProperty("thumbnail_url", base + "/pic/" + res.get("pic").getAsString());
        out.addProperty("thumbnail_urls", base + "/pic/" + res.get("pic").getAsString());
        out.addProperty("read_url", base + "/read/" + res.get("id").getAsString());
        return out;
    }

    private static byte[] result(int code, String msg, JsonArray data) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        if (data != null) {
            out.add("data", data);
        }
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
