/*
 * Stands in for the app's backend (see BackendStandIn): carts (CartApi), orders and their tracking
 * (OrderApi, SdsOrderApi, DeliveryApi) and payment status. Placing an order runs the server's Play
 * Integrity check, whose verdict here always refuses; the orders that the order screens show come
 * from the seed's accounts. Payments stay unpaid unless a test calls BackendStandIn.markPaid.
 */
package backend;

import static backend.Http.arr;
import static backend.Http.list;
import static backend.Http.num;
import static backend.Http.obj;
import static backend.Http.str;

import backend.Http.Fail;
import backend.Http.Req;
import backend.State.Account;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

final class CartOrderApi {

    private static final String C = "/zeus-order-v2/api/v1/public/carts", O = "/zeus-order-v2/api/v1/public/orders";
    /** The tracking steps an active order goes through, at the store's and rider's pace (STEP_MS a step). */
    private static final List<String> STEPS = List.of("order_processing", "order_cooking", "ongoing", "arrived");
    private static final long STEP_MS = 10_000;
    private static final String[] CART_FIELDS = {"order_mode", "delivery_now", "delivery_date", "delivery_address", "contact_info",
        "guest_details", "pickup_type", "pickup_store", "pickup_delivery_address", "pickup_info", "personal_message", "donate_amount",
        "supercard_number", "supercard_format", "supercard_amount", "senior_discount_amount", "senior_card_name", "senior_card_number",
        "pwd_discount_amount", "pwd_card_name", "pwd_card_number", "plastic_free", "payment_method", "payment_info",
        "special_instruction", "store_code", "processing_time", "online_order_source_code", "online_order_source_code_name",
        "country_code", "version", "is_single_sas", "platform", "brand"};

    private CartOrderApi() {}

    static void register(BackendStandIn b) {
        b.on("POST", C, r -> {
            r.anyToken();
            int id = r.state.nextId();
            Account a = r.userOrNull();
            JsonObject cart = obj("id", id, "cart", id, "guest_id", a == null ? null : a.guestId, "is_ordered", false,
                    "brand_name", "Acme", "created_at", Http.now(), "updated_at", Http.now(), "order_item", new JsonArray(),
                    "vouchers", new JsonArray(), "voucher_codes", new JsonArray(), "send_recipients", new JsonArray());
            cart.addProperty("_owner", a == null ? r.bearer : "guest:" + a.guestId);
            update(r, cart, r.obj());
            r.state.carts.put(id, cart);
            return view(cart);
        });
        b.on("GET", C, r -> {
            String owner = owner(r);
            boolean ordered = "true".equals(r.q("is_ordered"));
            List<JsonObject> carts = r.state.carts.values().stream()
                    .filter(c -> owner.equals(str(c, "_owner")) && Http.bool(c, "is_ordered") == ordered)
                    .map(CartOrderApi::view).collect(Collectors.toList());
            return Http.page(carts, r.q("page"), r.q("per_page"));
        });
        b.on("PATCH", C + "/{cart_id}", r -> {
            JsonObject cart = cart(r);
            update(r, cart, r.obj());
            return view(cart);
        });
        b.on("DELETE", C + "/{cart_id}", r -> {
            r.state.carts.remove(r.pInt("cart_id"), cart(r));
            return null;
        });
        b.on("GET", C + "/{cart_id}/items", r -> {
            JsonObject cart = cart(r);
            if (!"send_shakeys".equals(str(cart, "order_mode"))) {
                return cart.getAsJsonArray("order_item");
            }
            // A send-to-others cart lists its recipients, each with the items sent to them.
            JsonArray out = new JsonArray();
            for (JsonObject s : list(cart, "send_recipients")) {
                JsonObject v = s.deepCopy();
                JsonArray items = new JsonArray();
                for (JsonObject i : list(cart, "order_item")) {
                    if (Http.find(list(i, "recipients"), x -> num(x, "recipient_id", -1) == num(s, "recipient_id", -2)) != null) {
                        items.add(i);
                    }
                }
                v.add("cartitems", items);
                out.add(v);
            }
            return out;
        });
        b.on("POST", C + "/{cart_id}/items", r -> {
            JsonObject cart = cart(r);
            // Each recipient gets a cart item of its own, with the recipient's quantity (the app reads a recipient's item
            // id and quantity from its own items); an item without recipients is one item.
            List<JsonObject> reqs = new ArrayList<>();
            for (JsonObject rec : list(r.obj(), "recipients")) {
                JsonObject one = r.obj().deepCopy();
                one.addProperty("quantity", num(rec, "quantity", num(r.obj(), "quantity", 1)));
                one.add("recipients", arr(List.of(rec)));
                reqs.add(one);
            }
            JsonObject item = null;
            for (JsonObject one : reqs.isEmpty() ? List.of(r.obj()) : reqs) {
                item = item(r.state, cart, one, null);
                cart.getAsJsonArray("order_item").add(item);
            }
            totals(r.state, cart);
            return item;
        });
        b.on("PUT", C + "/{cart_id}/items/{item_id}", CartOrderApi::updateItem);
        b.on("PATCH", C + "/{cart_id}/items/{item_id}", CartOrderApi::updateItem);
        b.on("DELETE", C + "/{cart_id}/items/{item_id}", r -> {
            JsonObject cart = cart(r);
            JsonArray items = cart.getAsJsonArray("order_item");
            items.remove(cartItem(r, cart));
            totals(r.state, cart);
            return null;
        });
        b.on("GET", C + "/{cart_id}/pizza_additional_time", r -> {
            JsonObject cart = cart(r);
            int pizzas = 0;
            for (JsonObject i : list(cart, "order_item")) {
                JsonObject p = r.state.product((int) num(i, "product_id", -1));
                pizzas += p != null && num(p, "category", 0) == 10 ? (int) num(i, "quantity", 1) : 0;
            }
            return obj("pizza_count", pizzas, "is_available", pizzas > 4, "additional_time", Math.max(0, pizzas - 4) * 5);
        });
        b.on("POST", C + "/{cart_id}/recipient", r -> {
            JsonObject cart = cart(r);
            JsonArray recipients = r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray();
            for (JsonElement e : recipients) {
                JsonObject s = e.getAsJsonObject();
                if (!s.has("recipient_id") || s.get("recipient_id").isJsonNull()) {
                    s.addProperty("recipient_id", r.state.nextId());
                }
                cart.getAsJsonArray("send_recipients").add(s);
            }
            totals(r.state, cart);
            return null;
        });
        b.on("PATCH", C + "/{cart_id}/recipient", r -> {
            JsonObject cart = cart(r);
            JsonObject rec = recipient(r, cart);
            for (String k : r.obj().keySet()) {
                rec.add(k, r.obj().get(k));
            }
            return null;
        });
        b.on("DELETE", C + "/{cart_id}/recipient", r -> {
            JsonObject cart = cart(r);
            cart.getAsJsonArray("send_recipients").remove(recipient(r, cart));
            totals(r.state, cart);
            return null;
        });

        b.on("POST", O, CartOrderApi::placeOrder);
        b.on("GET", O, r -> {
            Account a = r.user();
            if (r.q("cart") != null) {
                int cartId = Http.parse(r.q("cart"), -1);
                return Http.page(r.state.orders.stream().filter(o -> num(o, "cart", -2) == cartId && num(o, "guest_id", -1) == a.guestId)
                        .map(CartOrderApi::view)
                        .collect(Collectors.toList()), r.q("page"), r.q("per_page"));
            }
            List<String> statuses = r.q("status") == null || r.q("status").isEmpty() ? null : List.of(r.q("status").split(","));
            List<JsonObject> mine = new ArrayList<>();
            for (int i = r.state.orders.size() - 1; i >= 0; i--) {
                JsonObject o = r.state.orders.get(i);
                if (num(o, "guest_id", -1) == a.guestId && (statuses == null || statuses.contains(str(o, "status")))) {
                    mine.add(listed(view(o)));
                }
            }
            return Http.page(mine, r.q("page"), r.q("per_page"));
        });
        b.on("GET", O + "/retrieve/{tx}", r -> view(advance(order(r))));
        b.on("GET", O + "/payment-status/{tx}", r -> {
            JsonObject o = order(r);
            boolean paid = r.state.paid.contains(str(o, "transaction_number"));
            return obj("payment_status", paid ? "success" : "pending",
                    "message", paid ? "Payment received." : "No payment has been received for this order.");
        });
        b.on("GET", O + "/{order_id}", r -> {
            int id = r.pInt("order_id");
            JsonObject o = Http.find(r.state.orders, x -> num(x, "id", -1) == id);
            if (o == null) {
                throw new Fail(404, "Not found.");
            }
            own(r, o);
            return view(advance(o));
        });
        b.on("POST", O + "/{tx}/tracking_status", r -> {
            JsonObject o = order(r);
            String s = r.str("tracking_status");
            if (!STEPS.contains(s) && !"completed".equals(s) && !"cancelled".equals(s)) {
                throw new Fail(400, "Unknown tracking status " + s + ".");
            }
            if (!s.equals(str(o, "tracking_status"))) {
                o.remove("_step_seen"); // a step the app sets is seen from its next read, as the store's steps are
            }
            o.addProperty("tracking_status", s);
            return null;
        });
        b.on("POST", O + "/{tx}/cancellation", r -> {
            JsonObject o = order(r);
            // The app marks the tracking status "cancelled" first (a cancel pushed by the store), then cancels.
            if (!"processing".equals(str(o, "status")) || !List.of("order_processing", "cancelled").contains(str(o, "tracking_status"))) {
                throw new Fail(400, "This order can no longer be cancelled.");
            }
            finish(o, "cancelled");
            return null;
        });
        b.on("POST", O + "/{tx}/complete", r -> {
            JsonObject o = order(r);
            if (!"processing".equals(str(o, "status"))) {
                throw new Fail(400, "This order is already " + str(o, "status") + ".");
            }
            finish(o, "completed");
            return null;
        });
        b.on("POST", O + "/{tx}/feedback", r -> {
            JsonObject o = order(r);
            double rating = num(r.obj(), "rating", -1);
            if (!"completed".equals(str(o, "status")) || rating < 1 || rating > 5) {
                throw new Fail(400, "Only a completed order can be rated, from 1 to 5.");
            }
            o.add("order_feedback", obj("rating", rating, "feedback", r.str("feedback"), "created_at", Http.now()));
            return null;
        });

        b.on("POST", "/zeus-legacy-proxy/sds-order/status", r -> {
            JsonObject o = byTx(r.state, r.str("order_number"));
            JsonObject store = o == null ? null : r.state.store(str(o, "store_code"));
            return obj("results", o == null ? new JsonArray() : arr(List.of(obj("store_code", o.get("store_code"),
                    "store_name", store == null ? null : store.get("name"), "status", sdsStatus(str(o, "tracking_status")), "edt", o.get("edt")))));
        });
        b.on("POST", "/zeus-legacy-proxy/sds-order/guest-arrived", r -> {
            JsonObject o = byTx(r.state, r.str("order_number"));
            if (o != null) {
                o.addProperty("guest_arrived", true);
            }
            return obj("value", o != null);
        });
        b.on("GET", "/store/api/legacy/deliveries/order-status/{tx}", r -> {
            JsonObject o = order(r);
            String step = str(o, "tracking_status");
            boolean riding = "ongoing".equals(step) || "arrived".equals(step) || "completed".equals(step);
            return obj("online_tx_no", o.get("transaction_number"), "edt", o.get("edt"),
                    "rider_details", riding ? obj("FullName", "Riley Rider", "Mobile", "09170000099") : null,
                    "date_accepted", riding ? o.get("created_at") : null,
                    // Arrived now, in the form and zone of the edt it is compared with (late when not before it).
                    "date_arrived", "arrived".equals(step) ? java.time.LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) : null,
                    "date_completed", "completed".equals(step) ? o.get("updated_at") : null);
        });
        b.on("GET", "/location/api/v1/tracking", r -> {
            JsonObject o = byTx(r.state, r.q("ReferenceId"));
            if (o == null || !"ongoing".equals(str(o, "tracking_status"))) {
                return new JsonArray();
            }
            JsonObject store = r.state.store(str(o, "store_code"));
            JsonObject to = o.getAsJsonObject("delivery_address");
            double lat = (num(store, "latitude", 0) + num(to, "latitude", num(store, "latitude", 0))) / 2;
            double lng = (num(store, "longitude", 0) + num(to, "longitude", num(store, "longitude", 0))) / 2;
            return arr(List.of(obj("Origin", lat + "," + lng, "id", o.get("transaction_number"), "updatedAt", Http.now())));
        });
    }

    /** The integrity verdict of the order call: the stand-in's licence check always refuses. */
    private static Object placeOrder(Req r) {
        r.anyToken();
        JsonObject body = r.obj();
        int cartId = (int) num(body, "cart", num(body, "id", -1));
        JsonObject cart = r.state.carts.get(cartId);
        if (cart == null) {
            throw new Fail(404, "Cart not found.");
        }
        if (cart.getAsJsonArray("order_item").isEmpty()) {
            throw new Fail(400, "The cart is empty.");
        }
        JsonObject verdict = obj("request_details", obj("request_package_name", null, "nonce", null),
                "app_recognition", "UNRECOGNIZED_VERSION", "app_licensing", "UNLICENSED", "device_recognition", new JsonArray());
        throw new Fail(400, obj("error_code", "ANDROID_INTEGRITY_ERROR",
                "message", "Order rejected: the Play Integrity verdict was not met.",
                "android_integrity_error", obj("verdict", verdict)));
    }

    private static Object updateItem(Req r) {
        JsonObject cart = cart(r);
        JsonObject old = cartItem(r, cart);
        JsonObject body = r.obj();
        JsonObject merged = old.deepCopy();
        for (String k : body.keySet()) {
            merged.add(k, body.get(k));
        }
        JsonObject item = item(r.state, cart, merged, old);
        JsonArray items = cart.getAsJsonArray("order_item");
        items.set(indexOf(items, old), item);
        totals(r.state, cart);
        return null;
    }

    private static int indexOf(JsonArray a, JsonElement e) {
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) == e) {
                return i;
            }
        }
        return -1;
    }

    /** Builds a cart item from a request: the product from the seed; its price is the unit price with the options chosen (their part also apart, as additional_price). */
    static JsonObject item(State st, JsonObject cart, JsonObject req, JsonObject old) {
        JsonObject p = st.product((int) num(req, "product_id", -1));
        if (p == null) {
            throw new Fail(400, obj("product_id", new String[] {"Unknown product."}, "message", "Unknown product."));
        }
        int qty = (int) num(req, "quantity", 1);
        if (qty < 1 || qty > 99) {
            throw new Fail(400, obj("quantity", new String[] {"Quantity must be 1 to 99."}, "message", "Quantity must be 1 to 99."));
        }
        JsonArray options = new JsonArray();
        double extra = 0;
        for (JsonObject o : list(req, "options")) {
            JsonObject po = Http.find(list(p, "product_options"), x -> num(x, "id", -1) == num(o, "option_id", -2));
            if (po == null) {
                throw new Fail(400, "Option " + str(o, "option_id") + " is not an option of " + str(p, "name") + ".");
            }
            JsonArray vals = new JsonArray();
            for (JsonObject v : list(o, "option_values")) {
                JsonObject pv = Http.find(list(po, "option_values"), x -> num(x, "id", -1) == num(v, "option_value_id", -2));
                if (pv == null) {
                    throw new Fail(400, "Option value " + str(v, "option_value_id") + " is not a value of " + str(po, "name") + ".");
                }
                extra += num(pv, "price", 0) * num(v, "quantity", 1);
                vals.add(obj("option_value_id", pv.get("id"), "name", pv.get("name"), "description", pv.get("description"),
                        "price", pv.get("price"), "quantity", num(v, "quantity", 1), "suboptions", v.has("suboptions") ? v.get("suboptions") : new JsonArray()));
            }
            options.add(obj("option_id", po.get("id"), "name", po.get("name"), "option_values", vals));
        }
        JsonObject details = obj("name", p.get("name"), "description", p.get("description"), "image_url", p.get("image_url"),
                "sku", p.get("sku"), "is_supercard", Http.bool(p, "is_supercard"), "discount_exclusions", new JsonArray(),
                "categories", new JsonArray(), "categories_details", new JsonArray());
        JsonObject item = obj("id", old == null ? st.nextId() : old.get("id"), "cart", cart.get("id"), "product_id", p.get("id"),
                "quantity", qty, "price", num(p, "price", 0) + extra, "additional_price", extra, "options", options, "product_details", details,
                "version", 1, "created_at", old == null ? Http.now() : old.get("created_at"), "updated_at", Http.now(),
                "is_digital_supercard", Http.bool(p, "is_supercard"));
        AccountApi.copy(req, item, "product_instruction", "sc_no", "sc_code", "sc_expiration", "voucher_id", "voucher_code",
                "voucher_type", "sc_item_sku", "parent_supercard_cart_item", "recipients");
        return item;
    }

    /** Applies an update call's fields to a cart, checking what the server checks, then totals. */
    private static void update(Req r, JsonObject cart, JsonObject f) {
        State st = r.state;
        String mode = f.has("order_mode") ? str(f, "order_mode") : str(cart, "order_mode");
        if (mode != null && !mode.equals("delivery") && !mode.equals("pickup") && !mode.equals("send_shakeys")) {
            throw new Fail(400, obj("order_mode", new String[] {"Unknown order mode."}, "message", "Unknown order mode " + mode + "."));
        }
        String store = str(f, "store_code") != null ? str(f, "store_code") : str(f, "pickup_store");
        if (store != null && !store.isEmpty()) {
            JsonObject s = st.store(store);
            if (s == null || mode != null && !s.getAsJsonArray("order_modes").toString().contains("\"" + mode + "\"")) {
                throw new Fail(400, obj("store_code", new String[] {"This store does not take " + mode + " orders."}, "message",
                        "This store does not take " + mode + " orders."));
            }
            cart.addProperty("store_code", store);
            cart.add("store_name", s.get("name"));
            cart.add("processing_time", s.get("processing_time"));
        }
        if (f.has("delivery_address") && f.get("delivery_address").isJsonObject()) {
            JsonObject ad = f.getAsJsonObject("delivery_address");
            JsonObject hit = Http.find(list(st.seed, "stores"), s -> CatalogApi.inside(s.getAsJsonArray("polygon"),
                    num(ad, "latitude", Double.NaN), num(ad, "longitude", Double.NaN)));
            if (hit == null) {
                throw new Fail(400, obj("delivery_address", new String[] {"Address is out of delivery area."},
                        "message", "Address is out of delivery area."));
            }
            if (store == null) {
                cart.add("store_code", hit.get("code"));
                cart.add("store_name", hit.get("name"));
                cart.add("processing_time", hit.get("processing_time"));
            }
        }
        if (f.has("payment_method") && Http.find(list(st.seed, "payment_options"), o -> str(o, "code").equals(str(f, "payment_method"))) == null
                && !"paymaya_link_card".equals(str(f, "payment_method"))) {
            throw new Fail(400, obj("payment_method", new String[] {"Unknown payment method."}, "message", "Unknown payment method."));
        }
        double points = num(f, "supercard_amount", 0);
        if (points != 0) {
            String no = f.has("supercard_number") ? str(f, "supercard_number") : str(cart, "supercard_number");
            // The app sends the amount alone: the signed-in account's own card pays it.
            if (no == null && r.userOrNull() != null && r.userOrNull().user.has("sc_no")) {
                no = str(r.userOrNull().user, "sc_no");
                f.addProperty("supercard_number", no);
            }
            JsonObject card = no == null ? null : st.cards.get(no);
            if (points < 0 || card == null || !"Active".equals(str(card, "Status")) || num(card, "Points", 0) < points) {
                throw new Fail(400, obj("supercard_amount", new String[] {"Not enough card points."}, "message", "Not enough card points."));
            }
        }
        for (String k : CART_FIELDS) {
            if (f.has(k)) {
                cart.add(k, f.get(k));
            }
        }
        if (f.has("send_recipients") && f.get("send_recipients").isJsonArray()) {
            cart.add("send_recipients", f.get("send_recipients"));
        }
        JsonArray before = cart.has("voucher_codes") ? cart.getAsJsonArray("voucher_codes") : new JsonArray();
        if (f.has("voucher_codes")) {
            cart.add("voucher_codes", f.get("voucher_codes").isJsonArray() ? f.get("voucher_codes") : new JsonArray());
        }
        cart.addProperty("updated_at", Http.now());
        totals(st, cart);
        Account a = r.userOrNull();
        for (JsonElement code : cart.getAsJsonArray("voucher_codes")) {
            JsonObject v = st.voucher(code.getAsString());
            String why = v == null ? "This voucher code is not valid."
                    : a != null && !a.vouchers.contains(str(v, "code")) ? "This voucher is not in your account."
                    : num(cart, "subtotal_price", 0) < num(v, "min_spend", 0) ? "Spend at least " + num(v, "min_spend", 0) + " to use this voucher."
                    : null;
            if (why != null) {
                cart.add("voucher_codes", before);
                totals(st, cart);
                throw new Fail(400, obj("voucher_code", new String[] {why}, "message", why, "details", why));
            }
        }
    }

    /** Subtotal from the items, delivery fee by mode, less vouchers, discounts and card points. */
    static void totals(State st, JsonObject cart) {
        double sub = 0;
        for (JsonObject i : list(cart, "order_item")) {
            sub += num(i, "price", 0) * num(i, "quantity", 1);
        }
        int drops = Math.max(1, cart.has("send_recipients") ? cart.getAsJsonArray("send_recipients").size() : 0);
        double fee = "delivery".equals(str(cart, "order_mode")) ? num(st.seed, "delivery_fee", 0) * drops : 0;
        JsonArray vouchers = new JsonArray();
        double off = 0;
        for (JsonElement code : cart.has("voucher_codes") ? cart.getAsJsonArray("voucher_codes") : new JsonArray()) {
            JsonObject v = st.voucher(code.getAsString());
            if (v != null) {
                off += num(v, "amount", 0);
                vouchers.add(obj("id", vouchers.size() + 1, "cart", cart.get("id"), "voucher_code", v.get("code"), "voucher_id", String.valueOf(list(st.seed, "vouchers").indexOf(v) + 1),
                        "voucher_name", v.get("name"), "voucher_amount", v.get("amount"), "voucher_type", v.get("type"),
                        "voucher_status", "applied", "is_main", vouchers.isEmpty(), "voucher_details", new JsonArray()));
            }
        }
        cart.addProperty("senior_discount_amount", cardDiscount(st, cart, "senior", "8000TA"));
        cart.addProperty("pwd_discount_amount", cart.get("senior_discount_amount").getAsDouble() > 0 ? 0 : cardDiscount(st, cart, "pwd", "PWD-CO"));
        off += num(cart, "senior_discount_amount", 0) + num(cart, "pwd_discount_amount", 0) + num(cart, "supercard_amount", 0);
        double total = Math.max(0, sub + fee + num(cart, "donate_amount", 0) - off);
        cart.add("vouchers", vouchers);
        cart.addProperty("subtotal_price", sub);
        cart.addProperty("delivery_fee", fee);
        cart.addProperty("total_price", total);
        cart.addProperty("cart_total_price", total);
    }

    /**
     * A senior citizen or PWD card's discount ([card] "senior" or "pwd"): a fifth of the items' money, less the products that
     * the catalogue excludes from that discount (by its [exclusion] code); none while the cart lacks the card's name or number.
     */
    private static double cardDiscount(State st, JsonObject cart, String card, String exclusion) {
        if (str(cart, card + "_card_name") == null || str(cart, card + "_card_name").isEmpty()
                || str(cart, card + "_card_number") == null || str(cart, card + "_card_number").isEmpty()) {
            return 0;
        }
        double base = 0;
        for (JsonObject i : list(cart, "order_item")) {
            if (Http.find(list(st.product((int) num(i, "product_id", -1)), "discount_exclusions"),
                    x -> exclusion.equals(str(x, "discount_exclusion_code"))) == null) {
                base += num(i, "price", 0) * num(i, "quantity", 1);
            }
        }
        return Math.round(base * 20) / 100.0;
    }

    /** A cart or order as the app reads it (CartRemoteEntity), without the stand-in's own keys. */
    static JsonObject view(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.remove("_owner");
        v.remove("_held");
        v.remove("_step_seen");
        // A placed cart lists its orders (one per recipient); the app reads the number, status and date from the first.
        if (v.has("transaction_number") && !v.has("orders")) {
            v.add("orders", arr(List.of(obj("id", v.get("id"), "transaction_number", v.get("transaction_number"), "status", v.get("status"),
                    "tracking_status", v.get("tracking_status"), "order_mode", v.get("order_mode"), "created_at", v.get("created_at")))));
        }
        return v;
    }

    private static String owner(Req r) {
        r.anyToken();
        Account a = r.userOrNull();
        return a == null ? r.bearer : "guest:" + a.guestId;
    }

    private static JsonObject cart(Req r) {
        JsonObject c = r.state.carts.get(r.pInt("cart_id"));
        if (c == null || Http.bool(c, "is_ordered")) {
            throw new Fail(404, "Cart not found.");
        }
        String owner = owner(r);
        String cartOwner = str(c, "_owner");
        Account a = r.userOrNull();
        // A guest cart is taken over by the account that signs in and uses it.
        if (!owner.equals(cartOwner) && a != null && cartOwner != null && !cartOwner.startsWith("guest:")) {
            c.addProperty("_owner", owner);
            c.addProperty("guest_id", a.guestId);
        } else if (!owner.equals(cartOwner)) {
            throw new Fail(403, "You do not have permission to perform this action.");
        }
        return c;
    }

    private static JsonObject cartItem(Req r, JsonObject cart) {
        int id = r.pInt("item_id");
        JsonObject i = Http.find(list(cart, "order_item"), x -> num(x, "id", -1) == id);
        if (i == null) {
            throw new Fail(404, "Cart item not found.");
        }
        // list() hands out the array's own objects, so i is the stored element
        return i;
    }

    private static JsonObject recipient(Req r, JsonObject cart) {
        double id = num(r.obj(), "recipient_id", -1);
        JsonObject rec = Http.find(list(cart, "send_recipients"), x -> num(x, "recipient_id", -2) == id);
        if (rec == null) {
            throw new Fail(404, "Recipient not found.");
        }
        return rec;
    }

    private static JsonObject order(Req r) {
        JsonObject o = byTx(r.state, r.p("tx"));
        if (o == null) {
            throw new Fail(404, "Order not found.");
        }
        own(r, o);
        return o;
    }

    private static void own(Req r, JsonObject o) {
        Account a = r.user();
        if (num(o, "guest_id", -1) != a.guestId) {
            throw new Fail(404, "Order not found.");
        }
    }

    static JsonObject byTx(State st, String tx) {
        return tx == null ? null : Http.find(st.orders, o -> tx.equals(str(o, "transaction_number")));
    }

    /** The store system's word for an order's processing, cooking and final steps ("Product In-Process", "Completed", "Cancelled", as the app's StatusSet reads them); other steps as they are. */
    private static String sdsStatus(String step) {
        if ("order_processing".equals(step) || "order_cooking".equals(step)) {
            return "Product In-Process";
        }
        return "completed".equals(step) || "cancelled".equals(step) ? Character.toUpperCase(step.charAt(0)) + step.substring(1) : step;
    }

    /**
     * An active order moves one tracking step, up to "arrived", when it is read STEP_MS or more after its step was
     * first read (unless a test holds it at a step): the reads of one opening or refresh see the same step, and
     * each refresh after that pace sees the next one.
     */
    private static JsonObject advance(JsonObject o) {
        if ("processing".equals(str(o, "status")) && !o.has("_held")) {
            int i = STEPS.indexOf(str(o, "tracking_status"));
            long now = System.currentTimeMillis();
            if (!o.has("_step_seen")) {
                o.addProperty("_step_seen", now);
            } else if (i >= 0 && i < STEPS.size() - 1 && now - o.get("_step_seen").getAsLong() >= STEP_MS) {
                o.addProperty("tracking_status", STEPS.get(i + 1));
                o.addProperty("updated_at", Http.now());
                o.addProperty("_step_seen", now);
            }
        }
        return o;
    }

    /**
     * An order in the orders list, its date written as the app's past orders read it: a pick-up's as "MM/dd/yyyy hh:mm:ss a", the
     * others' as "yyyy-MM-dd hh:mm a" (UTC+8). An order read alone keeps the backend's date, as the tracking screen reads it.
     */
    private static JsonObject listed(JsonObject v) {
        String date = OffsetDateTime.parse(str(v, "created_at")).atZoneSameInstant(ZoneOffset.ofHours(8))
                .format(DateTimeFormatter.ofPattern("pickup".equals(str(v, "order_mode")) ? "MM/dd/yyyy hh:mm:ss a" : "yyyy-MM-dd hh:mm a", Locale.US));
        v.addProperty("created_at", date);
        list(v, "orders").forEach(x -> x.addProperty("created_at", date));
        return v;
    }

    private static void finish(JsonObject o, String status) {
        o.addProperty("status", status);
        o.addProperty("status_name", status.substring(0, 1).toUpperCase() + status.substring(1));
        o.addProperty("tracking_status", status);
        o.addProperty("updated_at", Http.now());
    }

    /** The seed's accounts, active, with their saved addresses and orders (built through the cart rules). */
    static void seed(State st) {
        for (JsonObject s : list(st.seed, "accounts")) {
            Account a = AccountApi.create(st, str(s, "email"), str(s, "password"), s);
            a.active = Http.bool(s, "active");
            a.user.addProperty("is_active", a.active);
            a.user.addProperty("is_verified_mobile", true);
            a.user.addProperty("is_verified_mobile_v2", true);
            a.vouchers.add("FREEDRINK");
            // The seed's users have accepted the legal terms in force.
            a.legalTerms = AccountApi.legal(a, str(st.seed.getAsJsonObject("legal"), "version"), "android");
            for (JsonObject c : st.cards.values()) {
                if ("Active".equals(str(c, "Status")) && str(s, "mobile").equals(str(c, "_mobile"))) {
                    a.user.addProperty("has_supercard", true);
                    a.user.add("sc_no", c.get("CardNumber"));
                    a.user.add("sc_code", c.get("SecurityCode"));
                    a.user.add("sc_expiration", c.get("ExpirationDate"));
                    a.user.add("sc_points", c.get("Points"));
                    a.user.add("sc_format", c.get("SupercardFormat"));
                }
            }
            for (JsonObject sa : list(s, "addresses")) {
                // A saved delivery address, as the guest's address list stores a new one.
                JsonObject ad = sa.deepCopy();
                ad.addProperty("id", st.nextId());
                ad.addProperty("guest", a.guestId);
                ad.addProperty("created_at", Http.now());
                ad.addProperty("updated_at", Http.now());
                a.addresses.add(ad);
            }
            for (JsonObject so : list(s, "orders")) {
                int id = st.nextId();
                JsonObject store = st.store(str(so, "store_code"));
                JsonObject o = obj("id", id, "cart", id, "guest_id", a.guestId, "is_ordered", true, "brand", "acme", "brand_name", "Acme",
                        "order_mode", so.get("order_mode"), "payment_method", so.get("payment_method"), "store_code", so.get("store_code"),
                        "store_name", store.get("name"), "processing_time", store.get("processing_time"), "delivery_now", true,
                        "transaction_number", "TX" + id, "status", so.get("status"), "tracking_status", so.get("tracking_status"),
                        "status_name", str(so, "status").substring(0, 1).toUpperCase() + str(so, "status").substring(1),
                        "contact_info", obj("first_name", s.get("first_name"), "last_name", s.get("last_name"),
                                "contact_number", s.get("mobile"), "email", s.get("email")),
                        "delivery_address", "delivery".equals(str(so, "order_mode")) ? obj("name", "Home", "house_number", "1", "street", "Seed Street", "brgy_village_subd", "Centro",
                                "city", store.get("city_name"), "province", store.get("province_name"),
                                "latitude", str(store, "latitude"), "longitude", str(store, "longitude")) : null,
                        "pickup_store", "pickup".equals(str(so, "order_mode")) ? so.get("store_code") : null,
                        "created_at", Http.now(), "updated_at", Http.now(), "order_item", new JsonArray());
                // The estimated delivery time: placed plus the store's processing minutes, written as the app reads edt
                // ("yyyy-MM-dd'T'HH:mm:ss", the device's local time, which it counts down to).
                o.addProperty("edt", OffsetDateTime.parse(str(o, "created_at")).plusMinutes((long) num(o, "processing_time", 0))
                        .atZoneSameInstant(java.time.ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
                for (JsonObject it : list(so, "items")) {
                    JsonObject req = it.deepCopy();
                    req.add("product_id", st.productBySku(str(it, "sku")).get("id"));
                    JsonObject item = item(st, o, req, null);
                    item.addProperty("order", id);
                    o.getAsJsonArray("order_item").add(item);
                }
                totals(st, o);
                st.orders.add(o);
            }
        }
    }
}
