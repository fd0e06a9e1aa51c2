/*
 * Stands in for the app's backend (see BackendStandIn): the in-memory state of the stand-in, its
 * seed data (/backend/seed.json), the accounts and tokens, carts and orders, and the sealing of the
 * encrypted payloads (config, loyalty cards, linked payment cards).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class State {

    /** A registered account and what belongs to it. */
    static final class Account {
        final int id, guestId;
        String email, password, otp;
        boolean active;
        final JsonObject user;
        final List<JsonObject> addresses = new ArrayList<>(), recipients = new ArrayList<>(),
                favorites = new ArrayList<>(), payCards = new ArrayList<>();
        final List<String> vouchers = new ArrayList<>(), usedVouchers = new ArrayList<>();
        final Map<String, JsonObject> prompts = new LinkedHashMap<>();
        JsonObject legalTerms;

        Account(int id, int guestId, JsonObject user) {
            this.id = id;
            this.guestId = guestId;
            this.user = user;
        }
    }

    final JsonObject seed;
    final SecureRandom random = new SecureRandom();
    final AtomicInteger ids = new AtomicInteger(5000);
    final List<Account> accounts = new ArrayList<>();
    final Map<String, Account> userTokens = new ConcurrentHashMap<>(), refreshTokens = new ConcurrentHashMap<>();
    final Set<String> clientTokens = ConcurrentHashMap.newKeySet();
    final Map<Integer, JsonObject> carts = new LinkedHashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    final Set<String> paid = ConcurrentHashMap.newKeySet();
    /** The last one-time code sent. */
    volatile String lastOtp;
    /** The stores' opening hours. */
    volatile java.time.LocalTime opens = java.time.LocalTime.of(10, 0), closes = java.time.LocalTime.of(22, 0);
    /** Loyalty cards: number to card (CardNumber, SecurityCode, Status, ... and owner mobile). */
    final Map<String, JsonObject> cards = new LinkedHashMap<>();
    final List<JsonObject> partyRequests = new ArrayList<>(), contactMessages = new ArrayList<>();

    State() {
        try (InputStreamReader in = new InputStreamReader(State.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in: cannot read /backend/seed.json", e);
        }
        for (JsonObject c : Http.list(seed, "supercards")) {
            cards.put(Http.str(c, "card_number"), Http.obj("CardNumber", c.get("card_number"), "SecurityCode", c.get("security_code"),
                    "Status", c.get("status"), "Type", c.get("type"), "SupercardFormat", c.get("format"), "Brand", c.get("brand"),
                    "PurchaseType", "Walk-in", "Channel", "Store", "IsGift", false, "Points", c.get("points"),
                    "ActivationDate", c.get("activation_date"), "ExpirationDate", c.get("expiration_date"), "_mobile", c.get("mobile")));
        }
    }

    int nextId() {
        return ids.incrementAndGet();
    }

    String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** A six-digit one-time code, written to the console so that a user can type it. */
    String otp(Account a, String purpose) {
        a.otp = lastOtp = String.format("%06d", random.nextInt(1_000_000));
        System.out.println("[backend stand-in] OTP for " + a.email + " (" + purpose + "): " + a.otp);
        return a.otp;
    }

    synchronized Account findAccount(String login) {
        if (login == null) {
            return null;
        }
        String l = login.trim().toLowerCase();
        for (Account a : accounts) {
            String mobile = Http.str(a.user, "mobile");
            if (l.equals(a.email) || l.equals(Http.str(a.user, "username")) || (mobile != null && l.endsWith(mobile))) {
                return a;
            }
        }
        return null;
    }

    synchronized Account findAccountByGuest(int guestId) {
        return accounts.stream().filter(a -> a.guestId == guestId).findFirst().orElse(null);
    }

    JsonObject product(int id) {
        return Http.find(Http.list(seed, "products"), p -> Http.num(p, "id", -1) == id);
    }

    JsonObject productBySku(String sku) {
        return Http.find(Http.list(seed, "products"), p -> sku != null && sku.equals(Http.str(p, "sku")));
    }

    JsonObject store(String code) {
        return Http.find(Http.list(seed, "stores"), s -> code != null && code.equals(Http.str(s, "code")));
    }

    JsonObject voucher(String code) {
        return Http.find(Http.list(seed, "vouchers"), v -> code != null && code.equalsIgnoreCase(Http.str(v, "code")));
    }

    /**
     * Seals a payload as the app's decrypt helper opens it: AES/GCM/NoPadding with a 128-bit tag
     * sent apart from the cipher text and a 12-byte nonce, under the key derived from the app's key
     * material (the app passes "" there): SHA-256 of its UTF-8 bytes. Returns {data, nonce, tag}
     * in Base64.
     */
    static String[] seal(String plain) {
        try {
            byte[] key = MessageDigest.getInstance("SHA-256").digest("".getBytes(StandardCharsets.UTF_8));
            byte[] nonce = new byte[12];
            new SecureRandom().nextBytes(nonce);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            byte[] out = c.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            int n = out.length - 16;
            Base64.Encoder b64 = Base64.getEncoder();
            return new String[] {b64.encodeToString(java.util.Arrays.copyOf(out, n)), b64.encodeToString(nonce),
                    b64.encodeToString(java.util.Arrays.copyOfRange(out, n, out.length))};
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonArray copy(JsonArray a) {
        return a == null ? new JsonArray() : a.deepCopy();
    }
}
