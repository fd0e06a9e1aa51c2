/*
 * Stands in for the app's backend (see BackendStandIn): what the app reads from the seed data, the
 * catalogue (CategoryApi, ProductApi), parameters (ParameterApi, OrderTypeApi), stores (StoreApi,
 * StoreAdditionalConfigApi), the delivery polygon check (PolygonApi), geocoding (GeocoderClient),
 * promos and news (PromoApi), legal terms (LegalComplianceApi) and the encrypted app config
 * (ZeusConfigService).
 */
package backend;

import static backend.Http.arr;
import static backend.Http.list;
import static backend.Http.num;
import static backend.Http.obj;
import static backend.Http.str;

import backend.Http.Fail;
import backend.Http.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class CatalogApi {

    private CatalogApi() {}

    static void register(BackendStandIn b) {
        b.on("GET", "/catalog/api/v1/public/categories", r -> {
            List<JsonObject> cats = list(r.state.seed, "categories").stream()
                    .filter(c -> r.q("code") == null || r.q("code").equals(str(c, "code")))
                    .sorted(Comparator.comparingDouble(c -> num(c, "sort_order", 0)))
                    .map(CatalogApi::category).collect(Collectors.toList());
            return Http.page(cats, r.q("page"), r.q("per_page"));
        });
        b.on("GET", "/catalog/api/v1/public/categories/{category_id}/products", r -> {
            JsonObject cat = category(r.state, r.pInt("category_id"));
            if (cat == null) {
                throw new Fail(404, "Not found.");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sub : list(cat, "subcategories")) {
                List<JsonObject> ps = list(r.state.seed, "products").stream()
                        .filter(p -> num(p, "subcategory", -1) == num(sub, "id", -2))
                        .map(p -> latest(r.state, p)).collect(Collectors.toList());
                out.add(obj("id", sub.get("id"), "name", sub.get("name"), "sort_order", sub.get("sort_order"), "products", arr(ps)));
            }
            return arr(out);
        });
        b.on("GET", "/catalog/api/v2/public/latest/products", CatalogApi::latestProducts);
        b.on("GET", "/catalog/api/v1/public/latest/products/details/{product_id}", r -> {
            JsonObject p = r.state.product(r.pInt("product_id"));
            if (p == null) {
                throw new Fail(404, "Not found.");
            }
            return latest(r.state, p);
        });
        b.on("GET", "/catalog/api/v1/public/store_exclusions", r -> {
            JsonObject store = r.state.store(r.q("store_code"));
            List<String> asked = r.q("item_codes") == null ? List.of() : List.of(r.q("item_codes").split(","));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement code : store == null || !store.has("exclusions") ? new JsonArray() : store.getAsJsonArray("exclusions")) {
                if (asked.contains(code.getAsString())) {
                    out.add(obj("id", out.size() + 1, "store_code", r.q("store_code"), "item_code", code, "status", "active",
                            "exclude_by", "store", "created_at", Http.now(), "updated_at", Http.now()));
                }
            }
            return arr(out);
        });

        b.on("GET", "/parameter/api/v1/all/app_versions/latest", r -> r.state.seed.get("app_version"));
        b.on("GET", "/parameter/api/v1/all/country_codes", r -> r.state.seed.get("country_codes"));
        b.on("GET", "/parameter/api/v1/all/popup_events", r -> new JsonArray());
        b.on("GET", "/parameter/api/v1/all/provinces", r -> r.state.seed.get("provinces"));
        b.on("GET", "/parameter/api/v1/all/cities", r -> arr(list(r.state.seed, "cities").stream()
                .filter(c -> r.q("province") == null || r.q("province").equals(str(c, "province"))).collect(Collectors.toList())));
        b.on("GET", "/parameter/api/v1/all/payment_options", r -> r.state.seed.get("payment_options"));
        b.on("GET", "/parameter/api/v1/all/order_types", r -> r.state.seed.get("order_types"));

        b.on("GET", "/store/api/v1/all/stores", r -> arr(list(r.state.seed, "stores").stream()
                .filter(s -> r.q("province") == null || r.q("province").isEmpty() || r.q("province").equalsIgnoreCase(str(s, "province"))
                        || r.q("province").equalsIgnoreCase(str(s, "province_name")))
                .filter(s -> r.q("has_curbside") == null || Boolean.parseBoolean(r.q("has_curbside")) == Http.bool(s, "has_curbside"))
                .filter(s -> r.q("order_mode") == null || r.q("order_mode").isEmpty() || s.getAsJsonArray("order_modes").toString().contains("\"" + r.q("order_mode") + "\""))
                .map(CatalogApi::storeDto).collect(Collectors.toList())));
        b.on("GET", "/store/api/legacy/onus", r -> Http.page(new ArrayList<>(), "1", "20"));
        b.on("POST", "/zeus-legacy-proxy/polygon/checkStoreAdditionalConfig", r -> obj("store_code", r.str("store_code"),
                "additional_edt", 0, "additional_edt_details", new JsonArray(), "on_us_details", obj("is_active", false, "reason", null, "remark", null)));
        b.on("POST", "/zeus-google-map/api/v1/polygon/check", CatalogApi::polygon);
        b.on("POST", "/branches/get-nominated-branch", CatalogApi::polygon);
        b.on("GET", "/maps/api/geocode/json", CatalogApi::geocode);

        b.on("GET", "/promotion/api/v2/public/promotions", r -> {
            String slug = r.q("slug") == null ? "all" : r.q("slug");
            List<JsonObject> out = new ArrayList<>();
            if (!slug.equals("news")) {
                out.addAll(list(r.state.seed, "promos"));
            }
            if (!slug.equals("promo")) {
                out.addAll(list(r.state.seed, "news"));
            }
            return arr(out);
        });
        b.on("GET", "/promotion/api/v2/public/promotions/{id}", r -> {
            List<JsonObject> all = new ArrayList<>(list(r.state.seed, "promos"));
            all.addAll(list(r.state.seed, "news"));
            return all.stream().filter(p -> num(p, "id", -1) == r.pInt("id")).findFirst()
                    .orElseThrow(() -> new Fail(404, "Not found."));
        });
        b.on("GET", "/zeus-corporate-api/api/v1/public/legal_compliance/version", r ->
                obj("version", r.state.seed.getAsJsonObject("legal").get("version"), "brand", r.q("brand")));
        b.on("GET", "/zeus-corporate-api/api/v1/public/legal_compliance/terms", r -> {
            JsonObject legal = r.state.seed.getAsJsonObject("legal");
            List<JsonObject> terms = list(legal, "terms").stream().filter(t -> r.q("type") == null || r.q("type").equals(str(t, "type")))
                    .map(t -> { JsonObject c = t.deepCopy(); c.addProperty("brand", r.q("brand")); return c; }).collect(Collectors.toList());
            return obj("version", legal.get("version"), "brand", r.q("brand"), "terms", arr(terms));
        });
        b.on("GET", "/zeus-config/v1/configuration", r -> {
            String[] sealed = State.seal(r.state.seed.get("secret_config").toString());
            return obj("config", obj("data", sealed[0], "iv", sealed[1], "tag", sealed[2],
                    "version", str(r.state.seed.getAsJsonObject("app_version"), "config_version")));
        });
    }

    private static Object latestProducts(Req r) {
        String search = r.q("search") == null ? "" : r.q("search").trim().toLowerCase();
        List<String> skus = r.q("skus") == null || r.q("skus").isEmpty() ? null : List.of(r.q("skus").split(","));
        List<JsonObject> ps = list(r.state.seed, "products").stream()
                .filter(p -> search.isEmpty() || (str(p, "name") + " " + str(p, "description")).toLowerCase().contains(search))
                .filter(p -> skus == null || skus.contains(str(p, "sku")))
                .filter(p -> !"true".equals(r.q("is_featured")) || Http.bool(p, "is_featured"))
                .filter(p -> r.q("category_id") == null || r.q("category_id").equals(str(p, "category")))
                .filter(p -> !"true".equals(r.q("in_category_menu")) || Http.bool(category(r.state, (int) num(p, "category", -1)), "in_menu"))
                .sorted(Comparator.comparing(p -> str(p, "name")))
                .map(p -> latest(r.state, p)).collect(Collectors.toList());
        return Http.page(ps, r.q("page"), r.q("per_page"));
    }

    static JsonObject category(State st, int id) {
        return Http.find(list(st.seed, "categories"), c -> num(c, "id", -1) == id);
    }

    private static JsonObject category(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("subcategories");
        o.addProperty("brand", "acme");
        o.addProperty("brand_name", "Acme");
        o.add("service_channels", arr(List.of(obj("name", "Mobile"), obj("name", "Android app"))));
        o.addProperty("created_at", "2026-01-01T00:00:00+08:00");
        o.addProperty("updated_at", "2026-01-01T00:00:00+08:00");
        return o;
    }

    /** A seed product as LatestProductRemoteEntity (product_data is ProductRemoteEntity). */
    static JsonObject latest(State st, JsonObject p) {
        JsonObject d = p.deepCopy();
        int id = (int) num(p, "id", 0);
        d.addProperty("slug", str(p, "sku").toLowerCase());
        d.addProperty("brand", "acme");
        d.addProperty("brand_name", "Acme");
        d.addProperty("status", "active");
        d.addProperty("quantity", 1);
        d.addProperty("is_new", false);
        d.addProperty("is_bundle", false);
        if (!d.has("starts_at")) {
            d.addProperty("starts_at", "2026-01-01T00:00:00+08:00");
        }
        if (!d.has("is_super_card_exclusive")) {
            d.addProperty("is_super_card_exclusive", Http.bool(p, "is_supercard_exclusive"));
        }
        d.addProperty("created_at", "2026-01-01T00:00:00+08:00");
        d.addProperty("updated_at", "2026-01-01T00:00:00+08:00");
        JsonArray opts = new JsonArray();
        for (JsonObject o : list(p, "product_options")) {
            JsonObject oc = o.deepCopy();
            oc.addProperty("product", id);
            oc.addProperty("created_at", "2026-01-01T00:00:00+08:00");
            JsonArray vals = new JsonArray();
            for (JsonObject v : list(o, "option_values")) {
                JsonObject vc = v.deepCopy();
                vc.addProperty("product", id);
                vc.addProperty("product_id", id);
                vc.add("product_option", o.get("id"));
                vals.add(vc);
            }
            oc.add("option_values", vals);
            opts.add(oc);
        }
        d.add("product_options", opts);
        d.add("days_availability", obj("monday", true, "tuesday", true, "wednesday", true, "thursday", true, "friday", true,
                "saturday", true, "sunday", true));
        d.add("delivery_segments", new JsonArray());
        JsonObject cat = category(st, (int) num(p, "category", -1));
        d.add("categories_details", cat == null ? new JsonArray() : arr(List.of(category(cat))));
        d.add("category_sort_order", arr(List.of(obj("category", p.get("category"), "sort_order", 1))));
        d.add("service_channels", arr(List.of(obj("service_channel", "Mobile"), obj("service_channel", "Android app"))));
        d.add("discount_exclusions", p.has("discount_exclusions") ? p.get("discount_exclusions") : new JsonArray());
        d.remove("category");
        d.remove("subcategory");
        return obj("id", id, "product", id, "product_data", d, "is_edited", false, "brand", "acme", "version", 1, "sort_order", id);
    }

    /** A seed store as the app's StoreDto. */
    private static JsonObject store(JsonObject s) {
        JsonObject o = s.deepCopy();
        o.remove("polygon");
        o.remove("exclusions");
        o.addProperty("store_code", str(s, "code"));
        o.addProperty("store_name", str(s, "name"));
        o.addProperty("store_address", str(s, "address"));
        return o;
    }

    /** A seed store as the store list's StoreDto: city and region as objects, "lat,lng" coordinates, open. */
    private static JsonObject storeDto(JsonObject s) {
        JsonObject o = store(s);
        o.add("city", obj("name", str(s, "city_name")));
        o.add("region", obj("name", str(s, "province_name")));
        o.addProperty("coordinates", num(s, "latitude", 0) + "," + num(s, "longitude", 0));
        o.addProperty("is_open", true);
        return o;
    }

    /** Finds the stores whose delivery polygon holds the point; answers as the polygon service. */
    private static Object polygon(Req r) {
        double lat = num(r.obj(), "lat", Double.NaN), lng = num(r.obj(), "long", Double.NaN);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject s : list(r.state.seed, "stores")) {
            if (inside(s.getAsJsonArray("polygon"), lat, lng)) {
                double dist = Math.hypot(lat - num(s, "latitude", 0), lng - num(s, "longitude", 0)) * 111.0;
                hits.add(obj("store_name", s.get("name"), "store_code", s.get("code"), "distance", String.format("%.1f", dist),
                        "store_address", s.get("address"), "region", s.get("province_name"), "priority", hits.size() + 1, "city", s.get("city_name")));
            }
        }
        JsonObject data;
        if (hits.isEmpty()) {
            data = obj("serviceable", "no", "stores", new JsonArray(), "message", "Address is out of delivery area.",
                    "earlier_time", new JsonArray(), "later_time", new JsonArray());
        } else if (!open(r.state, str(r.obj(), "Time"))) {
            data = obj("serviceable", "yes", "stores", arr(hits), "message", "Time not available.",
                    "earlier_time", arr(List.of(json("NA"))), "later_time", arr(List.of(json(nextOpening(r.state, str(r.obj(), "Time"))))));
        } else {
            data = obj("serviceable", "yes", "stores", arr(hits), "message", "Store available.",
                    "earlier_time", new JsonArray(), "later_time", new JsonArray());
        }
        JsonObject out = data.deepCopy();
        out.add("data", data);
        return out;
    }

    private static JsonElement json(String s) {
        return Http.json(s);
    }

    /** The stores' next opening after the asked time ("yyyy-MM-dd HH:mm:ss"), as the app reads a suggested time ("yyyy-MM-dd hh:mm a"). */
    private static String nextOpening(State state, String time) {
        Matcher m = Pattern.compile("(\\d{4}-\\d{2}-\\d{2})\\D+(\\d{1,2}):(\\d{2})").matcher(time);
        LocalDateTime asked = m.find() ? LocalDate.parse(m.group(1)).atTime(Integer.parseInt(m.group(2)) % 24, Integer.parseInt(m.group(3))) : LocalDateTime.now();
        LocalDateTime opening = asked.toLocalDate().atTime(state.opens);
        return (asked.isBefore(opening) ? opening : opening.plusDays(1)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a", Locale.US));
    }

    /** Stores open in the state's hours (10:00 to 22:00 unless a test sets others); a time the stand-in can't read counts as open. */
    private static boolean open(State state, String time) {
        if (time == null) {
            return true;
        }
        Matcher m = Pattern.compile("(\\d{1,2}):(\\d{2})").matcher(time);
        String last = null;
        while (m.find()) {
            last = m.group();
        }
        if (last == null) {
            return true;
        }
        String[] hm = last.split(":");
        LocalTime t = LocalTime.of(Integer.parseInt(hm[0]) % 24, Integer.parseInt(hm[1]));
        return !t.isBefore(state.opens) && t.isBefore(state.closes);
    }

    /** Ray casting over [lat, lng] corners. */
    static boolean inside(JsonArray poly, double lat, double lng) {
        if (poly == null || Double.isNaN(lat) || Double.isNaN(lng)) {
            return false;
        }
        boolean in = false;
        for (int i = 0, j = poly.size() - 1; i < poly.size(); j = i++) {
            double yi = poly.get(i).getAsJsonArray().get(0).getAsDouble(), xi = poly.get(i).getAsJsonArray().get(1).getAsDouble();
            double yj = poly.get(j).getAsJsonArray().get(0).getAsDouble(), xj = poly.get(j).getAsJsonArray().get(1).getAsDouble();
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) {
                in = !in;
            }
        }
        return in;
    }

    /** Geocoding against the seed's cities and stores; "lat,lng" (as the pin map asks) finds the place in the delivery area that holds the point, in the region asked. */
    private static Object geocode(Req r) {
        String address = r.q("address") == null ? "" : r.q("address").toLowerCase();
        Matcher point = Pattern.compile("\\s*(-?[\\d.]+)\\s*,\\s*(-?[\\d.]+)\\s*").matcher(address);
        boolean at = point.matches();
        for (JsonObject s : list(r.state.seed, "stores")) {
            if (at ? inside(s.getAsJsonArray("polygon"), Double.parseDouble(point.group(1)), Double.parseDouble(point.group(2)))
                    : address.contains(str(s, "city_name").toLowerCase()) || address.contains(str(s, "name").toLowerCase())) {
                JsonObject loc = at ? obj("lat", Double.parseDouble(point.group(1)), "lng", Double.parseDouble(point.group(2)))
                        : obj("lat", s.get("latitude"), "lng", s.get("longitude"));
                // Each result here is a locality with an APPROXIMATE location and three address
                // components, whatever was asked, where the real service varies these by match.
                JsonObject result = obj("formatted_address", str(s, "city_name") + ", " + str(s, "province_name"),
                        "place_id", "place-" + str(s, "code"), "types", arr(List.of(json("locality"))),
                        "geometry", obj("location", loc, "location_type", "APPROXIMATE"),
                        "address_components", arr(List.of(
                                obj("long_name", s.get("city_name"), "short_name", s.get("city_name"), "types", arr(List.of(json("locality")))),
                                obj("long_name", s.get("province_name"), "short_name", s.get("province"),
                                        "types", arr(List.of(json("administrative_area_level_1")))),
                                obj("long_name", r.q("region"), "short_name", r.q("region"), "types", arr(List.of(json("country")))))));
                return obj("results", arr(List.of(result)), "status", "OK");
            }
        }
        return obj("results", new JsonArray(), "status", "ZERO_RESULTS");
    }
}
