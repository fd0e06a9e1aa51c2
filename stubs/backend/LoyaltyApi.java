/*
 * Stands in for the app's backend (see BackendStandIn): the loyalty card service (SuperCardApi and
 * its client token, answers encrypted as the app expects), vouchers (the rewards service), saved
 * addresses and recipients (GuestAddressApi, GuestRecipientApi), favourites, and linked payment
 * cards (PayMayaApi, PaymentTokenApi). A billing stand-in: a card token links a card but never pays.
 */
package backend;

import static backend.Http.arr;
import static backend.Http.list;
import static backend.Http.obj;
import static backend.Http.str;

import backend.Http.Fail;
import backend.Http.Req;
import backend.State.Account;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

final class LoyaltyApi {

    private static final String CARDS = "/api/v1/public/cards", REWARDS = "/legacy-promotion/api/v1/rewards",
            GUEST = "/guest/api/v1/guests/{guest_id}";

    private LoyaltyApi() {}

    static void register(BackendStandIn b) {
        cardOn(b, "GET", CARDS + "/{card}/inquiry", r -> {
            JsonObject c = card(r, r.p("card"));
            Account a = ownerOf(r.state, c);
            JsonObject guest = a == null ? null : obj("FirstName", a.user.get("first_name"), "LastName", a.user.get("last_name"),
                    "MobileNumber", a.user.get("mobile"), "Email", a.email, "BirthDate", a.user.get("birthdate"), "CustomerId", "CUST-" + a.guestId);
            return sealed(obj("Message", "OK", "Guest", guest, "Card", publicCard(c, "1".equals(r.q("ToReturnPoints")))));
        });
        cardOn(b, "GET", "/api/v1/public/members/cards", r -> sealed(member(r, false)));
        cardOn(b, "GET", "/api/v1/public/members/cards/latest", r -> sealed(member(r, true)));
        cardOn(b, "GET", CARDS + "/{card}/vouchers", r -> {
            JsonObject c = card(r, r.p("card"));
            return obj("Message", "OK", "Vouchers", arr(cardVouchers(c)));
        });
        cardOn(b, "POST", CARDS + "/{card}/voucher_redemption/validate", r -> {
            JsonObject c = card(r, r.p("card"));
            String code = ci(r.obj(), "VoucherCode");
            JsonObject v = Http.find(cardVouchers(c), x -> code != null && code.equals(str(x, "VoucherUuid")));
            boolean ok = v != null && "Active".equals(str(c, "Status"));
            return obj("CardNumber", c.get("CardNumber"), "VoucherCode", code, "CardStatus", c.get("Status"), "CardIsGift", false,
                    "VoucherStatus", v == null ? "NOT_FOUND" : "Available", "IsValid", ok,
                    "Message", ok ? "Voucher can be redeemed." : "Voucher can't be redeemed.", "ErrorCode", ok ? null : "VOUCHER_INVALID");
        });
        cardOn(b, "POST", CARDS + "/activation/validate", r -> {
            JsonObject c = r.state.cards.get(ci(r.obj(), "CardNumber"));
            String why = c == null ? "Card not found." : !"Inactive".equals(str(c, "Status")) ? "Card is already registered."
                    : ci(r.obj(), "SecurityCode") != null && !ci(r.obj(), "SecurityCode").equals(str(c, "SecurityCode")) ? "Security code does not match."
                    : null;
            JsonObject out = obj("CardNumber", ci(r.obj(), "CardNumber"), "Status", c == null ? null : c.get("Status"), "IsValid", why == null,
                    "Message", why == null ? "Card can be registered." : why, "Details", why, "ErrorCode", why == null ? null : "CARD_INVALID",
                    "IsOwnedByMobileNumber", c != null && digits(ci(r.obj(), "MobileNumber")).equals(digits(str(c, "_mobile"))));
            // A card that can't be registered is refused with the same body, as the app reads its error.
            if (why != null) {
                throw new Fail(400, out);
            }
            return out;
        });
        cardOn(b, "POST", CARDS + "/activation/activate", r -> {
            JsonObject f = r.obj();
            JsonObject c = r.state.cards.get(ci(f, "CardNumber"));
            if (c == null || !"Inactive".equals(str(c, "Status")) || ci(f, "SecurityCode") == null
                    || !ci(f, "SecurityCode").equals(str(c, "SecurityCode"))) {
                throw new Fail(400, obj("IsValid", false, "Message", "Card number or security code is not valid.", "ErrorCode", "CARD_INVALID"));
            }
            activate(r.state, c, f);
            return obj("IsValid", true, "Message", "Card registered.", "CardNumber", c.get("CardNumber"), "Status", c.get("Status"),
                    "ExpirationDate", c.get("ExpirationDate"), "Card", publicCard(c, true));
        });
        cardOn(b, "POST", CARDS + "/bulk_preactivation/validate", r -> preactivation(r, false));
        cardOn(b, "POST", CARDS + "/bulk_preactivation/activate", r -> preactivation(r, true));

        b.on("GET", REWARDS, r -> {
            Account a = byEmail(r, r.q("email"));
            boolean all = "true".equals(r.q("is_all"));
            List<JsonObject> out = new ArrayList<>();
            for (String code : a.vouchers) {
                out.add(voucher(r.state.voucher(code), "active"));
            }
            if (all) {
                for (String code : a.usedVouchers) {
                    out.add(voucher(r.state.voucher(code), "used"));
                }
            }
            return arr(out);
        });
        b.on("GET", REWARDS + "/first_login", r -> arr(byEmail(r, r.q("email")).vouchers.stream()
                .map(c -> voucher(r.state.voucher(c), "active")).collect(Collectors.toList())));
        b.on("GET", REWARDS + "/check", r -> {
            Account a = byEmail(r, r.q("email"));
            JsonObject v = validVoucher(r, r.q("promo_code"));
            return obj("is_valid", !a.vouchers.contains(str(v, "code")), "message",
                    a.vouchers.contains(str(v, "code")) ? "This voucher is already in your account." : "Voucher can be added.");
        });
        // An order's vouchers checked against its request (the cart's Promos): a voucher the account has used gets an error message.
        b.on("POST", REWARDS + "/order", r -> {
            Account a = byEmail(r, r.q("email"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : list(r.obj(), "Promos")) {
                String code = ci(p, "PromoCode");
                boolean used = a.usedVouchers.contains(code);
                out.add(obj("isRedeemable", !used, "code", code, "title", code, "details", arr(List.of(used
                        ? obj("itemCode", code, "header", "Voucher already used", "errorMessage", "This voucher has already been used.")
                        : obj("itemCode", code)))));
            }
            return arr(out);
        });
        // A valid code answers with its voucher and the promo id a cart gives it (its place in the seed).
        b.on("GET", "/legacy-promotion/api/v1/promo_codes/{code}/validate", r -> {
            JsonObject v = validVoucher(r, r.p("code")), out = voucher(v, "active");
            out.addProperty("id", list(r.state.seed, "vouchers").indexOf(v) + 1);
            return out;
        });
        b.on("POST", REWARDS, r -> {
            Account a = byEmail(r, r.str("email"));
            JsonObject v = validVoucher(r, r.str("promo_code"));
            if (a.vouchers.contains(str(v, "code")) || a.usedVouchers.contains(str(v, "code"))) {
                throw new Fail(400, "This voucher is already in your account.");
            }
            a.vouchers.add(str(v, "code"));
            return voucher(v, "active");
        });
        b.on("GET", "/legacy-promotion/api/v1/cashback", r -> obj("order_number", r.q("order_number"), "has_cashback", false,
                "vouchers", new JsonArray(), "message", "No cashback for this order."));

        crud(b, "/guest/api/v1/addresses", a -> a.addresses);
        crud(b, "/guest/api/v1/recipients", a -> a.recipients);
        b.on("GET", GUEST + "/favorites", r -> arr(AccountApi.guest(r).favorites));
        b.on("POST", GUEST + "/favorites", r -> {
            Account a = AccountApi.guest(r);
            String code = r.str("item_code");
            if (r.state.productBySku(code) == null) {
                throw new Fail(400, "Unknown item code.");
            }
            JsonObject f = Http.find(a.favorites, x -> code.equals(str(x, "item_code")));
            if (f == null) {
                f = obj("id", r.state.nextId(), "guest", r.pInt("guest_id"), "brand", r.str("brand"), "item_code", code, "created_at", Http.now());
                a.favorites.add(f);
            }
            return f;
        });
        b.on("DELETE", GUEST + "/favorites/{item_code}", r -> {
            Account a = AccountApi.guest(r);
            if (!a.favorites.removeIf(x -> r.p("item_code").equals(str(x, "item_code")))) {
                throw new Fail(404, "Not found.");
            }
            return null;
        });

        b.on("POST", "/payments/v1/payment-tokens", r -> {
            // The payment gateway takes the public key from the secret config as Basic credentials.
            String key = str(r.state.seed.getAsJsonObject("secret_config"), "paymaya_key");
            String auth = r.headers.getOrDefault("Authorization", List.of("")).get(0);
            // Standard HTTP Basic credentials carry the Base64 of the key followed by a colon, and
            // the second check accepts that form. The first check also lets through the bare,
            // unencoded key after "Basic ", which a standard Basic scheme would not accept.
            if (!auth.equals("Basic " + key) && !auth.equals("Basic " + java.util.Base64.getEncoder().encodeToString((key + ":").getBytes()))) {
                throw new Fail(401, obj("code", "K003", "message", "Missing or invalid authorization key."));
            }
            JsonObject card = r.obj().getAsJsonObject("card");
            String number = card == null ? "" : digits(str(card, "number"));
            if (number.length() < 12 || !luhn(number) || str(card, "cvc") == null) {
                throw new Fail(400, obj("code", "PY0001", "message", "Card details are not valid."));
            }
            String id = "PT-" + r.state.token();
            r.state.cards.put(id, obj("_pay", true, "last4", number.substring(number.length() - 4), "brand", number.startsWith("4") ? "visa" : "mastercard",
                    "exp_month", card.get("expMonth"), "exp_year", card.get("expYear")));
            return obj("paymentTokenId", id, "state", "AVAILABLE", "issuer", "Test Bank", "createdAt", Http.now(), "updatedAt", Http.now());
        });
        b.on("GET", GUEST + "/paymaya_customer", r -> obj("customer_id", "CUST-" + AccountApi.guest(r).guestId));
        b.on("GET", GUEST + "/paymaya_card", r -> {
            Account a = AccountApi.guest(r);
            String[] s = State.seal(arr(a.payCards).toString());
            return obj("status", a.payCards.isEmpty() ? "empty" : "success", "paymaya_cards", obj("data", s[0], "n", s[1], "t", s[2]));
        });
        b.on("POST", GUEST + "/paymaya_card", r -> {
            Account a = AccountApi.guest(r);
            String tokenId = ci(r.obj(), "payment_token_id") != null ? ci(r.obj(), "payment_token_id") : ci(r.obj(), "paymentTokenId");
            JsonObject tok = tokenId == null ? null : r.state.cards.remove(tokenId);
            if (tok == null) {
                throw new Fail(400, "The card token is not valid.");
            }
            JsonObject card = obj("id", String.valueOf(r.state.nextId()), "token", tokenId, "name", ci(r.obj(), "name"),
                    "alias", ci(r.obj(), "alias"), "is_default", a.payCards.isEmpty(), "color", "#2B4C7E", "card_type", tok.get("brand"), "brand", tok.get("brand"),
                    "last_four", tok.get("last4"), "bank_name", "Test Bank", "expiry_month", tok.get("exp_month"), "status", "verified");
            a.payCards.add(card);
            // Linking needs a 3-D Secure step that nothing here can pass, so the link answers unpaid.
            return obj("status", "pending", "message", "Card linked; no payment was made.", "verification_url", null, "card", card);
        });
        b.on("DELETE", GUEST + "/paymaya_card", r -> {
            Account a = AccountApi.guest(r);
            String id = ci(r.obj(), "card_token") != null ? ci(r.obj(), "card_token") : ci(r.obj(), "card_id") != null ? ci(r.obj(), "card_id") : ci(r.obj(), "id");
            if (!a.payCards.removeIf(c -> str(c, "id").equals(id) || str(c, "token").equals(id))) {
                throw new Fail(404, "Card not found.");
            }
            return obj("message", "Card removed.");
        });
        b.on("PATCH", GUEST + "/paymaya_card", r -> {
            Account a = AccountApi.guest(r);
            String id = ci(r.obj(), "card_id") != null ? ci(r.obj(), "card_id") : ci(r.obj(), "id");
            JsonObject c = Http.find(a.payCards, x -> str(x, "id").equals(id) || str(x, "token").equals(id));
            if (c == null) {
                throw new Fail(404, "Card not found.");
            }
            c.addProperty("alias", ci(r.obj(), "alias"));
            return obj("message", "Card updated.");
        });
    }

    /** A route of the card service, which serves only callers holding its client token. */
    private static void cardOn(BackendStandIn b, String method, String path, Http.Handler h) {
        b.on(method, path, r -> {
            r.anyToken();
            return h.handle(r);
        });
    }

    /** List, add, replace and delete of one account-owned collection at base/ and base/{id}/. */
    private static void crud(BackendStandIn b, String base, Function<Account, List<JsonObject>> of) {
        b.on("GET", base, r -> arr(of.apply(r.user())));
        b.on("POST", base, r -> {
            Account a = r.user();
            JsonObject o = r.obj().deepCopy();
            o.addProperty("id", r.state.nextId());
            o.addProperty("guest", a.guestId);
            o.addProperty("created_at", Http.now());
            o.addProperty("updated_at", Http.now());
            of.apply(a).add(o);
            return o;
        });
        b.on("PUT", base + "/{id}", r -> {
            JsonObject o = owned(r, of);
            for (Map.Entry<String, JsonElement> e : r.obj().entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("guest")) {
                    o.add(e.getKey(), e.getValue());
                }
            }
            o.addProperty("updated_at", Http.now());
            return o;
        });
        b.on("DELETE", base + "/{id}", r -> {
            of.apply(r.user()).remove(owned(r, of));
            return null;
        });
    }

    private static JsonObject owned(Req r, Function<Account, List<JsonObject>> of) {
        int id = r.pInt("id");
        JsonObject o = Http.find(of.apply(r.user()), x -> Http.num(x, "id", -1) == id);
        if (o == null) {
            throw new Fail(404, "Not found.");
        }
        return o;
    }

    private static JsonObject card(Req r, String number) {
        JsonObject c = r.state.cards.get(number);
        if (c == null || c.has("_pay")) {
            throw new Fail(404, obj("Message", "Card not found.", "message", "Card not found.", "ErrorCode", "CARD_NOT_FOUND"));
        }
        return c;
    }

    private static JsonObject publicCard(JsonObject c, boolean points) {
        JsonObject p = c.deepCopy();
        p.remove("_mobile");
        if (!points) {
            p.remove("Points");
        }
        return p;
    }

    /** The cards registered to a mobile number, with the member's details (SuperCardsGuestRemoteEntity). */
    private static JsonObject member(Req r, boolean latestOnly) {
        String mobile = digits(r.q("MobileNumber"));
        List<JsonObject> mine = r.state.cards.values().stream()
                .filter(c -> !c.has("_pay") && !mobile.isEmpty() && mobile.endsWith(digits(str(c, "_mobile"))) && !digits(str(c, "_mobile")).isEmpty())
                .map(c -> publicCard(c, true)).collect(Collectors.toList());
        if (mine.isEmpty()) {
            throw new Fail(404, obj("Message", "No cards for this mobile number.", "message", "No cards for this mobile number.",
                    "ErrorCode", "MEMBER_NOT_FOUND"));
        }
        if (latestOnly) {
            mine = mine.subList(mine.size() - 1, mine.size());
        }
        Account a = r.state.findAccount(mobile);
        return obj("FirstName", a == null ? null : a.user.get("first_name"), "LastName", a == null ? null : a.user.get("last_name"),
                "MiddleName", null, "MobileNumber", r.q("MobileNumber"), "Email", a == null ? null : a.email,
                "BirthDate", a == null ? null : a.user.get("birthdate"), "CustomerId", a == null ? null : "CUST-" + a.guestId,
                "SuperCards", arr(mine));
    }

    private static JsonObject sealed(JsonObject payload) {
        String[] s = State.seal(payload.toString());
        return obj("Data", s[0], "N", s[1], "T", s[2]);
    }

    private static void activate(State st, JsonObject c, JsonObject f) {
        c.addProperty("Status", "Active");
        c.addProperty("ActivationDate", LocalDate.now().toString());
        c.addProperty("ExpirationDate", LocalDate.now().plusYears(1).toString());
        c.addProperty("Points", 0);
        c.addProperty("_mobile", digits(ci(f, "MobileNumber")));
        Account a = st.findAccount(ci(f, "Email") != null ? ci(f, "Email") : digits(ci(f, "MobileNumber")));
        if (a != null) {
            a.user.addProperty("has_supercard", true);
            a.user.add("sc_no", c.get("CardNumber"));
            a.user.add("sc_code", c.get("SecurityCode"));
            a.user.add("sc_expiration", c.get("ExpirationDate"));
            a.user.addProperty("sc_points", 0.0);
            a.user.add("sc_format", c.get("SupercardFormat"));
        }
    }

    /** Digital cards from pre-activation codes: validate checks each code, activate issues the cards. */
    private static Object preactivation(Req r, boolean activate) {
        JsonObject f = r.obj();
        JsonArray out = new JsonArray();
        boolean allValid = true;
        for (JsonObject want : list(f, "Cards")) {
            String code = ci(want, "PreactivationCode");
            JsonObject seed = Http.find(list(r.state.seed, "preactivation_codes"), x -> str(x, "code").equals(code));
            String number = seed == null ? null : str(seed, "card_number");
            String why = seed == null ? "Code not found." : r.state.cards.containsKey(number) ? "Code was already used." : null;
            allValid &= why == null;
            if (why == null && activate) {
                JsonObject c = obj("CardNumber", number, "SecurityCode", String.format("%04d", r.state.random.nextInt(10000)), "Status", "Inactive",
                        "Type", "Classic", "SupercardFormat", "Digital", "Brand", "acme", "PurchaseType", "Bulk", "Channel", "App", "IsGift", false);
                r.state.cards.put(number, c);
                activate(r.state, c, f);
                out.add(obj("SupercardNumber", number, "PreactivationCode", code, "ActivationDatetime", c.get("ActivationDate"),
                        "ExpirationDatetime", c.get("ExpirationDate"), "SupercardFormat", "Digital", "SupercardType", "Classic",
                        "PurchaseType", "Bulk", "Status", "Active", "IsValid", true));
            } else {
                out.add(obj("PreactivationCode", code, "Status", why == null ? "VALID" : "INVALID", "IsValid", why == null, "Details", why,
                        "ErrorCode", why == null ? null : "CODE_INVALID"));
            }
        }
        return obj("IsValid", allValid && !out.isEmpty(), "Message", allValid ? "OK" : "Some codes are not valid.", "Cards", out);
    }

    private static List<JsonObject> cardVouchers(JsonObject c) {
        if (!"Active".equals(str(c, "Status"))) {
            return new ArrayList<>();
        }
        String n = str(c, "CardNumber");
        return new ArrayList<>(List.of(
                obj("VoucherUuid", "V-" + n + "-DRINK", "RedeemVoucherUuid", null, "Name", "Free drink", "Description", "One free iced tea",
                        "Status", "Available", "Skus", arr(List.of(Http.json("DR-LEMON"))), "ValidityType", 1, "ValidityPeriod", c.get("ExpirationDate")),
                obj("VoucherUuid", "V-" + n + "-BDAY", "RedeemVoucherUuid", null, "Name", "Birthday pizza", "Description", "A cheese pizza in your birth month",
                        "Status", "Available", "Skus", arr(List.of(Http.json("BTL"))), "BirthMonth", "05", "ValidityType", 2,
                        "ValidityPeriod", c.get("ExpirationDate"))));
    }

    private static JsonObject voucher(JsonObject v, String status) {
        return obj("code", v.get("code"), "promo_code", v.get("code"), "name", v.get("name"), "description", v.get("description"),
                "amount", v.get("amount"), "type", v.get("type"), "min_spend", v.get("min_spend"), "status", status,
                "valid_until", LocalDate.now().plusMonths(3).toString(), "image_url", null);
    }

    private static JsonObject validVoucher(Req r, String code) {
        JsonObject v = r.state.voucher(code);
        if (v == null) {
            throw new Fail(400, obj("promo_code", new String[] {"Invalid promo code."}, "message", "Invalid promo code."));
        }
        return v;
    }

    /** The caller's own account; the email, when given, must be the caller's. */
    private static Account byEmail(Req r, String email) {
        Account a = r.user();
        if (email != null && !email.isEmpty() && !email.equalsIgnoreCase(a.email)) {
            throw new Fail(403, "You do not have permission to perform this action.");
        }
        return a;
    }

    private static Account ownerOf(State st, JsonObject card) {
        String m = digits(str(card, "_mobile"));
        return m.isEmpty() ? null : st.findAccount(m);
    }

    /** A field by name ignoring case and underscores (the card service's requests use PascalCase). */
    static String ci(JsonObject o, String name) {
        String want = name.replace("_", "").toLowerCase();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().replace("_", "").toLowerCase().equals(want) && e.getValue().isJsonPrimitive()) {
                return e.getValue().getAsString();
            }
        }
        return null;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static boolean luhn(String n) {
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }
}
