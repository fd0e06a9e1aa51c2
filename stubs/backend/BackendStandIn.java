/*
 * Stands in for the app's backend, which can't be had here: the gateways that the code names
 * (gateway-one/two/three/four.example, gateway.example, api-gateway.example, loyalty-gateway.example,
 * push-gateway.example, pg.maya.ph, maps.googleapis.com geocoding) and the seed's image host
 * (cdn.example: plain placeholder images). A small HTTP server on this
 * machine (the JDK's com.sun.net.httpserver and Gson) serves every endpoint of the app's Retrofit
 * interfaces from in-memory state and the seed file /backend/seed.json. The app reaches it through
 * platform/remote/BackendUrlInterceptor: with the system property backend.url set to url(), a call
 * to https://HOST/path?q goes to url()/HOST/path?q. The host segment is read but not needed: each
 * path names its API. Play Integrity verdicts on orders always refuse; payments stay unpaid unless
 * a test calls markPaid.
 */
package backend;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {

    private record Route(String method, Pattern pattern, List<String> names, Http.Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    final State state = new State();
    private HttpServer server;

    public BackendStandIn() {
        AccountApi.register(this);
        CatalogApi.register(this);
        CartOrderApi.register(this);
        LoyaltyApi.register(this);
        CartOrderApi.seed(state);
        // -Dbackend.maintenance=true: the app version answers that maintenance is on.
        if (Boolean.getBoolean("backend.maintenance")) {
            state.seed.getAsJsonObject("app_version").addProperty("is_maintenance_enabled", true);
        }
        // -Dbackend.hours=HH:mm-HH:mm: the stores' opening hours (UTC+8), so that a run can order "now" at any hour.
        String hours = System.getProperty("backend.hours", "");
        if (hours.contains("-")) storeHours(hours.split("-")[0], hours.split("-")[1]);
    }

    /** Starts serving on 127.0.0.1:port (0: a free port). */
    public void start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot bind port " + port, e);
        }
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** The base URL to put in the system property backend.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The last one-time code sent (the one printed last); the start command's {code} types it. */
    public String lastCode() {
        return state.lastOtp;
    }

    /** Sets the stores' opening hours (HH:mm, closing excluded); only tests call it, to order "now" at any hour. */
    public void storeHours(String opens, String closes) {
        state.opens = java.time.LocalTime.parse(opens);
        state.closes = java.time.LocalTime.parse(closes);
    }

    /** Publishes a new version of the legal terms (users who accepted an older one are asked again); only tests call it. */
    public void publishTerms(String version) {
        state.seed.getAsJsonObject("legal").addProperty("version", version);
    }

    /** Marks an order's payment as made (by transaction number or order id); only tests call it. */
    public void markPaid(String orderId) {
        state.paid.add(orderId);
        synchronized (state) {
            for (var o : state.orders) {
                if (orderId.equals(Http.str(o, "transaction_number")) || orderId.equals(Http.str(o, "id"))) {
                    state.paid.add(Http.str(o, "transaction_number"));
                }
            }
        }
    }

    /** Moves an order (by transaction number) to a tracking step and keeps it there, as the store's and rider's systems do; only tests call it. */
    public void trackOrder(String tx, String step) {
        synchronized (state) {
            CartOrderApi.byTx(state, tx).addProperty("tracking_status", step);
            CartOrderApi.byTx(state, tx).addProperty("_held", true);
        }
    }

    /** Marks a voucher of the account (by email) used, as another order that took it does (a cart may still hold it); only tests call it. */
    public void useVoucher(String email, String code) {
        synchronized (state) {
            state.findAccount(email).usedVouchers.add(code);
        }
    }

    /** Excludes a product (by SKU) from a discount (by its code, e.g. the senior citizen one), as the catalogue lists it; only tests call it. */
    public void excludeFromDiscount(String sku, String code) {
        synchronized (state) {
            var p = state.productBySku(sku);
            var exclusions = p.has("discount_exclusions") ? p.getAsJsonArray("discount_exclusions") : new com.google.gson.JsonArray();
            exclusions.add(Http.obj("discount_exclusion", code, "discount_exclusion_code", code));
            p.add("discount_exclusions", exclusions);
        }
    }

    /** Gives a cart (by id) the named senior citizen card, whose discount the backend then works out from the cart; only tests call it. */
    public void seniorDiscount(int cartId, String cardName, String cardNumber) {
        synchronized (state) {
            var c = state.carts.get(cartId);
            c.addProperty("senior_card_name", cardName);
            c.addProperty("senior_card_number", cardNumber);
            CartOrderApi.totals(state, c);
        }
    }

    /** Gives the account (by email) a loyalty card (by number) and the card's points, as the seed does for an owner's mobile; only tests call it. */
    public void giveCard(String email, String cardNumber) {
        synchronized (state) {
            var a = state.findAccount(email).user;
            var c = state.cards.get(cardNumber);
            a.addProperty("has_supercard", true);
            a.add("sc_no", c.get("CardNumber"));
            a.add("sc_points", c.get("Points"));
        }
    }

    /** Gives an order (by transaction number) another mode (pickup: at its store; send_shakeys), for now or for two hours from now, as such an order is placed; only tests call it. */
    public void orderMode(String tx, String mode, boolean now) {
        synchronized (state) {
            var o = CartOrderApi.byTx(state, tx);
            o.addProperty("order_mode", mode);
            o.addProperty("delivery_now", now);
            if (!now) {
                o.addProperty("delivery_date", java.time.LocalDateTime.now().plusHours(2).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            }
            if ("pickup".equals(mode)) {
                o.add("pickup_store", o.get("store_code"));
            }
        }
    }

    /** Adds a route; {name} in the path matches one segment. A trailing slash is optional. */
    void on(String method, String path, Http.Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(re + "/?"), names, handler));
    }

    /** The host of the seed's images (products, categories, banners, promos, news, payment options). */
    private static final String IMAGES = "cdn.example";

    /**
     * Answers an image address of the seed with a small PNG of one plain colour, drawn here: the
     * colour follows the image's kind (the file name's leading letters, or "banner"), so that each
     * kind looks alike.
     */
    private static void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(ex.getRequestURI().getPath().lastIndexOf('/') + 1);
        Matcher m = Pattern.compile("^[a-z]+").matcher(name);
        String kind = name.contains("banner") ? "banner" : m.find() ? m.group() : name;
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (kind.hashCode() & 0xBFBFBF);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        System.out.println("[backend stand-in] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> 200");
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getRawPath().startsWith("/" + IMAGES + "/")) {
            image(ex);
            return;
        }
        int status;
        String body;
        try {
            String raw = ex.getRequestURI().getRawPath();
            String host = "";
            String path = raw;
            int cut = raw.indexOf('/', 1);
            String first = cut < 0 ? raw.substring(1) : raw.substring(1, cut);
            if (first.contains(".")) {
                host = first;
                path = cut < 0 ? "/" : raw.substring(cut);
            }
            path = java.net.URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            // "Bearer TOKEN" (any scheme but Basic): the token is the last word
            String[] words = auth == null || auth.regionMatches(true, 0, "Basic ", 0, 6) ? new String[0] : auth.trim().split("\\s+");
            String bearer = words.length < 2 ? null : words[words.length - 1];
            String reqBody = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Http.Req req = new Http.Req(ex.getRequestMethod(), host, path, ex.getRequestURI().getRawQuery(), reqBody, bearer,
                    ex.getRequestHeaders(), state);
            Object result = dispatch(req);
            status = result == null ? 204 : 200;
            body = result == null ? null : result instanceof JsonElement ? result.toString() : Http.GSON.toJson(result);
        } catch (Http.Fail f) {
            status = f.status;
            body = f.body.toString();
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = Http.obj("message", "Server error: " + e).toString();
        }
        System.out.println("[backend stand-in] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        // The seed's image addresses are served here too (image below).
        if (body != null) {
            body = body.replace("https://" + IMAGES + "/", url() + "/" + IMAGES + "/");
        }
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(Http.Req req) throws Exception {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(req.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!r.method.equals(req.method)) {
                continue;
            }
            for (int i = 0; i < r.names.size(); i++) {
                req.params.put(r.names.get(i), m.group(i + 1));
            }
            synchronized (state) {
                return r.handler.handle(req);
            }
        }
        throw pathKnown ? new Http.Fail(405, "Method \"" + req.method + "\" not allowed.") : new Http.Fail(404, "Not found.");
    }
}
