/*
 * Stand-in for the drivers' back end (see StubServer): its in-memory state. Drivers with their
 * profile, cars, payout accounts, money records, points, coupons, team drivers and messages;
 * orders with who took them; uploaded images; payments; and the reference data of data.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class State {
    final JsonObject ref;
    final List<Driver> drivers = new ArrayList<>();
    final Map<String, Driver> byToken = new HashMap<>();
    final Set<String> oldTokens = new HashSet<>();            // replaced by a later login
    final Map<String, String> codes = new HashMap<>();        // mobile -> SMS code not yet used
    final Map<String, String> lastCodes = new HashMap<>();    // mobile -> last SMS code sent
    final List<Order> orders = new ArrayList<>();
    final Map<String, byte[]> images = new HashMap<>();
    final Map<String, Order> pays = new HashMap<>();
    final Map<String, JsonObject> cities = new LinkedHashMap<>();
    int seq = 1000;                                           // ids of cars, accounts, records...
    int nextDriverId = 10001;
    long nextOrderId = 100001;

    State(JsonObject ref) {
        this.ref = ref;
        for (String group : new String[]{"provinces", "countries"}) {
            for (JsonElement g : ref.getAsJsonArray(group)) {
                for (JsonElement c : g.getAsJsonObject().getAsJsonArray("cityList")) {
                    cities.put(c.getAsJsonObject().get("id").getAsString(), c.getAsJsonObject());
                }
            }
        }
    }

    Driver driver(String areaCode, String mobile) {
        for (Driver d : drivers) {
            if (d.mobile.equals(mobile) && (areaCode.isEmpty() || d.areaCode.equals(areaCode))) return d;
        }
        return null;
    }

    Order order(String id) {
        for (Order o : orders) if (o.id().equals(id)) return o;
        return null;
    }

    /** The entry of a reference list whose idKey equals id, or null. */
    JsonObject find(String list, String idKey, String id) {
        for (JsonElement e : ref.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(idKey).getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    static final class Driver {
        final int id;
        String areaCode, mobile, password, payHash = "", token, verifiedCode, inviteCode;
        final JsonObject info = new JsonObject();                 // DriverInfoModel fields
        JsonObject auth1, licence;                                // certification steps 1 and 2
        BigDecimal remain = BigDecimal.ZERO, income = BigDecimal.ZERO;
        final List<JsonObject> cars = new ArrayList<>(), accounts = new ArrayList<>(),
                finance = new ArrayList<>(), points = new ArrayList<>(), coupons = new ArrayList<>(),
                team = new ArrayList<>(), messages = new ArrayList<>();
        final Set<String> refused = new HashSet<>(), viewed = new HashSet<>();

        Driver(int id, String areaCode, String mobile, String password) {
            this.id = id;
            this.areaCode = areaCode;
            this.mobile = mobile;
            this.password = password;
        }

        int role() {
            return info.get("userRoleNew").getAsInt();
        }
    }

    static final class Order {
        final JsonObject d;                                       // OrderDeatilModel fields
        int takerId, teamDriverId;
        final List<JsonObject> flow = new ArrayList<>();          // newest first
        String payId;
        boolean paid;
        JsonArray services = new JsonArray();

        Order(JsonObject d) {
            this.d = d;
        }

        String id() {
            return d.get("orderId").getAsString();
        }

        int status() {
            return d.get("status").getAsInt();
        }
    }
}
