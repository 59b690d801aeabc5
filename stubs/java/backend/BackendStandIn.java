/*
Stand-in for the app's backend server, which can't be had. It answers POST /AppAPI/v3/ as the app's
protocol says (an ItemRequest in, {"Givy": ItemResponse} out) from the users, giveaways, sliders,
offers and entries of its own data file, adds sign-ups to its users while it runs, and serves the
pictures that the data names under /pictures/.
Start: mvn -q compile exec:java  (port 18080, stubs/backend-data.json)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;

public class BackendStandIn {

    static final int SUCCESS = 2, ERROR = 1;
    static final int WRONG_KEY = 1, WRONG_LOGIN = 2, EMAIL_TAKEN = 3, UNKNOWN_EMAIL = 4, MISSING_FIELD = 5, UNKNOWN_REQUEST = 6;

    private final Gson mGson = new Gson();
    private final Path mFolder;
    private final JsonObject mData;
    private final String mBaseUrl;
    private final HttpServer mServer;

    public BackendStandIn(int port, Path dataFile) throws IOException {
        mFolder = dataFile.toAbsolutePath().getParent();
        mData = mGson.fromJson(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8), JsonObject.class);
        mBaseUrl = "http://127.0.0.1:" + port + "/";
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        new BackendStandIn(port, Paths.get(args.length > 1 ? args[1] : "stubs/backend-data.json"));
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type = "application/json";
        int status = 200;
        if ("POST".equals(exchange.getRequestMethod()) && path.equals("/AppAPI/v3/")) {
            JsonObject request = mGson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            JsonObject reply = new JsonObject();
            reply.add("Givy", answer(request == null ? new JsonObject() : request));
            body = mGson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        } else {
            Path picture = mFolder.resolve(path.substring(1)).normalize();
            if (path.startsWith("/pictures/") && picture.startsWith(mFolder.resolve("pictures")) && Files.isRegularFile(picture)) {
                body = Files.readAllBytes(picture);
                type = "image/png";
            } else {
                body = new byte[0];
                status = 404;
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    synchronized JsonObject answer(JsonObject request) {
        if (!mData.get("api_key").getAsString().equals(text(request, "request_apikey"))) {
            return error(WRONG_KEY);
        }
        JsonObject user = request.has("user") ? request.getAsJsonObject("user") : new JsonObject();
        String email = text(user, "user_email");
        JsonObject known = findUser(email);
        JsonObject reply = new JsonObject();
        reply.addProperty("errorStatus", SUCCESS);

        switch (text(request, "request_string")) {
            case "login":
                if (known == null || !text(known, "user_password").equals(text(user, "user_password"))) {
                    return error(WRONG_LOGIN);
                }
                reply.add("user_name", known.get("user_name"));
                reply.add("ban_reason", known.get("ban_reason"));
                return reply;
            case "signup":
                if (email.isEmpty() || text(user, "user_name").isEmpty() || text(user, "user_password").isEmpty()) {
                    return error(MISSING_FIELD);
                }
                if (known != null) {
                    return error(EMAIL_TAKEN);
                }
                JsonObject added = user.deepCopy();
                added.addProperty("ban_reason", "");
                added.addProperty("user_invited_by_code", text(request, "user_invited_by_code"));
                mData.getAsJsonArray("users").add(added);
                reply.add("user_name", added.get("user_name"));
                return reply;
            case "reset":
                return known == null ? error(UNKNOWN_EMAIL) : reply;
            case "home":
                JsonArray giveaways = new JsonArray();
                for (JsonElement giveaway : mData.getAsJsonArray("giveaways")) {
                    giveaways.add(served(giveaway.getAsJsonObject()));
                }
                reply.add("giveaways", giveaways);
                reply.add("sliders", served(mData.getAsJsonArray("sliders"), "slider_thumbnail"));
                return reply;
            case "explore":
                reply.add("offers", served(mData.getAsJsonArray("offers"), "offer_thumbnail"));
                return reply;
            case "account":
                // The giveaways this user has entered that still run.
                JsonArray current = new JsonArray();
                for (JsonElement entry : mData.getAsJsonArray("entries")) {
                    if (!text(entry.getAsJsonObject(), "user_email").equals(email)) {
                        continue;
                    }
                    for (JsonElement giveaway : mData.getAsJsonArray("giveaways")) {
                        JsonObject found = giveaway.getAsJsonObject();
                        if (found.get("id").equals(entry.getAsJsonObject().get("giveaway_id"))
                                && text(found, "giveaway_winner").isEmpty() && found.get("ends_in_days").getAsInt() >= 0) {
                            current.add(served(found));
                        }
                    }
                }
                reply.add("giveaways", current);
                return reply;
            default:
                return error(UNKNOWN_REQUEST);
        }
    }

    private JsonObject findUser(String email) {
        for (JsonElement user : mData.getAsJsonArray("users")) {
            if (text(user.getAsJsonObject(), "user_email").equalsIgnoreCase(email)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    // A giveaway as the app reads it: its end date from the days kept in the data, its pictures as addresses.
    private JsonObject served(JsonObject giveaway) {
        JsonObject copy = pictures(giveaway, "giveaway_thumbnail", "giveaway_icon");
        copy.addProperty("giveaway_endingdate", LocalDate.now().plusDays(copy.remove("ends_in_days").getAsLong()).toString());
        return copy;
    }

    private JsonArray served(JsonArray items, String pictureField) {
        JsonArray copies = new JsonArray();
        for (JsonElement item : items) {
            copies.add(pictures(item.getAsJsonObject(), pictureField));
        }
        return copies;
    }

    private JsonObject pictures(JsonObject item, String... fields) {
        JsonObject copy = item.deepCopy();
        for (String field : fields) {
            copy.addProperty(field, mBaseUrl + text(item, field));
        }
        return copy;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject error(int code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errorStatus", ERROR);
        reply.addProperty("errorCode", code);
        return reply;
    }
}
