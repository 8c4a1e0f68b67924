// Stand-in for the app's API server: funds from the seed file (funds.json). List with paging, details
// with the user's access state, connect by invite code, join request, POA details, consent and PDF
// download, bounds and the statistics endpoints, all computed from each fund's seed series and trades.
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Funds {
    private record Poa(long id, String userUid, long fundId, Instant created, String text) {}

    private final ApiServer server;
    private final List<JsonObject> funds = new ArrayList<>();
    /** Per user uid: fund id -> access {state, requested_at, replied_at}. */
    private final Map<String, Map<Long, JsonObject>> access = new HashMap<>();
    private final Map<String, Set<Long>> connected = new HashMap<>();
    private final Map<Long, Poa> poas = new HashMap<>();
    private long nextPoaId = 5000;

    Funds(ApiServer server) {
        this.server = server;
        server.seed.getAsJsonArray("funds").forEach(f -> funds.add(f.getAsJsonObject()));
    }

    void routes() {
        server.route("GET", "pmi/funds/", true, this::list);
        server.route("POST", "pmi/funds/connect/{}/", true, this::connect);
        server.route("GET", "pmi/funds/{}/", true, r -> details(visible(r), r.user));
        server.route("POST", "pmi/funds/{}/request/", true, this::request);
        server.route("GET", "pmi/funds/{}/poa/", true, r -> {
            JsonObject f = visible(r), o = new JsonObject(), trader = new JsonObject();
            trader.addProperty("name", f.getAsJsonObject("trader").get("name").getAsString());
            o.add("trader", trader);
            Poa signed = poa(f, r.user);
            Instant date = signed == null ? ApiServer.now() : signed.created();
            o.addProperty("document", poaText(f, r.user, date));
            o.addProperty("date", ApiServer.time(date));
            return o;
        });
        server.route("POST", "pmi/funds/{}/poa/consent/", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("poa_id", consent(visible(r), r.user).id());
            return o;
        });
        server.route("GET", "pmi/download-poa/{}/", true, r -> {
            Poa p = poas.get(r.pathId(0));
            if (p == null || !p.userUid().equals(r.user.uid)) throw new ApiError(404, "NOT_FOUND", "No such document");
            return new ApiServer.Binary("application/pdf", pdf(p.text()));
        });
        server.route("GET", "pmi/funds/{}/monthly-stats/", true, r -> {
            String field = r.query.get("field");
            if (!"return_monthly".equals(field) && !"drawdown_monthly".equals(field)) {
                throw new ApiError(400, "INVALID_FIELD", "field: return_monthly or drawdown_monthly");
            }
            JsonObject f = visible(r);
            return series(f.getAsJsonObject("monthly").getAsJsonArray(field), f, field.startsWith("drawdown"));
        });
        server.route("GET", "pmi/funds/{}/daily-stats/", true, r -> {
            if (!"return_rolling".equals(r.query.get("field"))) throw new ApiError(400, "INVALID_FIELD", "field: return_rolling");
            JsonObject f = visible(r);
            return series(f.getAsJsonArray("daily"), f, false);
        });
        server.route("GET", "pmi/funds/{}/return-stats/", true, this::returnStats);
        server.route("GET", "pmi/funds/{}/bounds/", true, r -> {
            JsonObject f = visible(r), o = new JsonObject();
            BigDecimal[] b = bounds(f, r.user);
            o.addProperty("min", b[0]);
            o.addProperty("max", b[1]);
            o.addProperty("currency", r.user.currency);
            return o;
        });
        server.route("GET", "pmi/funds/{}/total-stats/", true, this::totalStats);
        server.route("GET", "pmi/funds/{}/reliability-level/totals/", true, this::reliabilityTotals);
        server.route("GET", "pmi/funds/{}/reliability-level/", true, this::reliability);
        server.route("GET", "pmi/funds/{}/trading-stats/", true, this::tradingStats);
        server.route("GET", "pmi/funds/{}/trading-instruments/", true, this::instruments);
    }

    // Funds, access and joining.

    JsonObject fund(long id) {
        for (JsonObject f : funds) if (f.get("id").getAsLong() == id) return f;
        throw new ApiError(404, "NOT_FOUND", "No such fund: " + id);
    }

    /** A public fund, or a private one the user connected to with its invite code. */
    private JsonObject visible(long id, Accounts.User u) {
        JsonObject f = fund(id);
        if (!f.get("public").getAsBoolean() && !connected.getOrDefault(u.uid, Set.of()).contains(id)) {
            throw new ApiError(404, "NOT_FOUND", "No such fund: " + id);
        }
        return f;
    }

    private JsonObject visible(Req r) {
        return visible(r.pathId(0), r.user);
    }

    static boolean archived(JsonObject f) {
        return "archived".equals(ApiServer.str(f, "state"));
    }

    JsonObject access(JsonObject f, Accounts.User u) {
        return access.computeIfAbsent(u.uid, k -> new HashMap<>()).computeIfAbsent(f.get("id").getAsLong(), k -> {
            JsonObject a = new JsonObject();
            a.addProperty("state", "view");
            a.add("requested_at", null);
            a.add("replied_at", null);
            return a;
        });
    }

    private Object list(Req r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject f : funds) {
            if (f.get("public").getAsBoolean() || connected.getOrDefault(r.user.uid, Set.of()).contains(f.get("id").getAsLong())) mine.add(f);
        }
        mine.sort(Comparator.comparing(Funds::archived));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject f : ApiServer.page(mine, r.queryInt("offset", 0), r.queryInt("limit", 20))) items.add(fundData(f, r.user));
        JsonObject o = ApiServer.listResponse(items, mine.size()), totals = new JsonObject();
        long archivedCount = mine.stream().filter(Funds::archived).count();
        totals.addProperty("open", mine.size() - archivedCount);
        totals.addProperty("archived", archivedCount);
        o.add("totals", totals);
        return o;
    }

    /** By the invite code, or by a pasted invite link that carries it in its "code" query parameter. */
    private Object connect(Req r) {
        Matcher link = Pattern.compile("[?&]code=([^&#]*)").matcher(r.path.get(0));
        String code = link.find() ? link.group(1) : r.path.get(0);
        for (JsonObject f : funds) {
            if (code.equalsIgnoreCase(ApiServer.str(f, "invite_code"))) {
                if (archived(f)) throw new ApiError(403, "FUND_ARCHIVED", "The fund is archived");
                connected.computeIfAbsent(r.user.uid, k -> new HashSet<>()).add(f.get("id").getAsLong());
                JsonObject o = new JsonObject();
                o.addProperty("fund_id", f.get("id").getAsLong());
                return o;
            }
        }
        throw new ApiError(404, "NOT_FOUND", "No fund with this invite code");
    }

    /** Join request: needs POA consent; approved at once where the seed says auto_approve, else pending. */
    private Object request(Req r) {
        JsonObject f = visible(r);
        if (archived(f)) throw new ApiError(403, "FUND_ARCHIVED", "The fund is archived");
        if (!f.get("stopout_date").isJsonNull()) throw new ApiError(403, "FUND_STOPOUT", "The fund had a stop out");
        if (!r.body.has("poa_consent") || !r.body.get("poa_consent").getAsBoolean()) {
            throw new ApiError(400, "POA_CONSENT_REQUIRED", "Agree to the power of attorney first");
        }
        if (trlNotHigh(f)) {
            throw new ApiError(400, "TRL_NOT_HIGH_EQUITY_ALLOCATION", "The trader's reliability level is not high");
        }
        JsonObject a = access(f, r.user);
        String state = a.get("state").getAsString();
        if (state.equals("view") || state.equals("declined")) {
            consent(f, r.user);
            Instant now = ApiServer.now();
            boolean auto = f.get("auto_approve").getAsBoolean();
            a.addProperty("state", auto ? "approved" : "pending");
            a.addProperty("requested_at", ApiServer.time(now));
            if (auto) a.addProperty("replied_at", ApiServer.time(now));
            else a.add("replied_at", null);
        }
        return details(f, r.user);
    }

    private Poa consent(JsonObject f, Accounts.User u) {
        Poa p = poa(f, u);
        if (p != null) return p;
        Instant now = ApiServer.now();
        p = new Poa(nextPoaId++, u.uid, f.get("id").getAsLong(), now, poaText(f, u, now));
        poas.put(p.id(), p);
        return p;
    }

    private Poa poa(JsonObject f, Accounts.User u) {
        for (Poa p : poas.values()) if (p.userUid().equals(u.uid) && p.fundId() == f.get("id").getAsLong()) return p;
        return null;
    }

    private String poaText(JsonObject f, Accounts.User u, Instant at) {
        return server.seed.get("poa_template").getAsString()
                .replace("{investor}", u.email).replace("{trader}", f.getAsJsonObject("trader").get("name").getAsString())
                .replace("{fund}", f.get("name").getAsString()).replace("{date}", at.toString().substring(0, 10));
    }

    /**
     * min = the fund's minimum; max = its maximum less what the user has in it already, cut to what
     * the fund can still take (max_aum).
     */
    BigDecimal[] bounds(JsonObject f, Accounts.User u) {
        BigDecimal min = f.get("min_investment").getAsBigDecimal();
        BigDecimal max = f.get("max_aum").getAsBigDecimal().subtract(aum(f)).max(BigDecimal.ZERO);
        if (!f.get("max_investment").isJsonNull()) {
            BigDecimal mine = server.investments.invested(f.get("id").getAsLong(), u);
            max = max.min(f.get("max_investment").getAsBigDecimal().subtract(mine).max(BigDecimal.ZERO));
        }
        return new BigDecimal[] {min, max};
    }

    /** The seed's assets plus what investors put in through this server and have not taken out. */
    BigDecimal aum(JsonObject f) {
        return f.get("aum").getAsBigDecimal().add(server.investments.invested(f.get("id").getAsLong(), null));
    }

    private boolean trlNotHigh(JsonObject f) {
        return "equity_allocation".equals(ApiServer.str(f, "allocation_type")) && !"high".equals(group(f, last(f, 0)));
    }

    private JsonArray restrictions(JsonObject f, Accounts.User u) {
        JsonArray list = new JsonArray();
        if (aum(f).compareTo(f.get("max_aum").getAsBigDecimal()) >= 0) {
            list.add(restriction("JOIN_REQUEST", "AUM_EXCEEDED"));
            list.add(restriction("START_INVESTMENT", "AUM_EXCEEDED"));
        }
        if (trlNotHigh(f)) list.add(restriction("JOIN_REQUEST", "TRL_NOT_HIGH_EQUITY_ALLOCATION"));
        BigDecimal[] b = bounds(f, u);
        if (!f.get("max_investment").isJsonNull() && b[1].signum() == 0 && list.isEmpty()) {
            list.add(restriction("START_INVESTMENT", "MAX_INVESTMENT_AMOUNT_REACHED"));
        }
        return list;
    }

    private static JsonObject restriction(String action, String reason) {
        JsonObject o = new JsonObject();
        o.addProperty("action", action);
        o.addProperty("reason", reason);
        return o;
    }

    /** The fund as the list and investments show it (FundData). */
    JsonObject fundData(JsonObject f, Accounts.User u) {
        JsonObject o = new JsonObject();
        for (String k : List.of("id", "name", "description", "allocation_type", "min_investment", "max_investment", "commissions", "state")) {
            o.add(k, f.get(k));
        }
        o.add("access", access(f, u));
        o.add("trader", trader(f));
        o.add("stopout_date", f.get("stopout_date"));
        return o;
    }

    /** The fund with the user's POA and restrictions (FundDetailsData). */
    JsonObject details(JsonObject f, Accounts.User u) {
        JsonObject o = fundData(f, u);
        for (String k : List.of("code", "created", "manual_start", "archived_at")) o.add(k, f.get(k));
        Poa p = poa(f, u);
        o.addProperty("poa_signed", p != null);
        JsonObject poa = new JsonObject();
        poa.addProperty("id", p == null ? null : p.id());
        o.add("poa", poa);
        o.add("restrictions", restrictions(f, u));
        JsonArray notes = new JsonArray();
        if (!f.get("stopout_date").isJsonNull()) notes.add("STOPOUT");
        o.add("notifications", notes);
        return o;
    }

    private JsonObject trader(JsonObject f) {
        JsonObject t = f.getAsJsonObject("trader").deepCopy(), level = new JsonObject();
        int value = last(f, 0);
        level.addProperty("value", value);
        level.addProperty("value_lag", f.getAsJsonArray("reliability").size() > 7 ? value - last(f, 7) : null);
        level.addProperty("group", group(f, value));
        t.add("reliability_level", level);
        return t;
    }

    // Statistics.

    /** The reliability level `back` points before the newest. */
    private static int last(JsonObject f, int back) {
        JsonArray s = f.getAsJsonArray("reliability");
        return s.get(s.size() - 1 - back).getAsJsonObject().get("value").getAsInt();
    }

    private static String group(JsonObject f, int value) {
        JsonArray bounds = f.getAsJsonArray("group_upper_bounds");
        String[] names = {"low", "medium", "high"};
        for (int i = 0; i < bounds.size(); i++) if (value <= bounds.get(i).getAsInt()) return names[i];
        return "high";
    }

    /** FundStatsResponse: the points plus totals computed from them. */
    private JsonObject series(JsonArray points, JsonObject f, boolean drawdown) {
        JsonObject o = new JsonObject(), totals = new JsonObject();
        JsonArray result = new JsonArray();
        float max = 0;
        int stopOuts = 0;
        String lastSo = null;
        for (JsonElement e : points) {
            JsonObject p = e.getAsJsonObject(), item = new JsonObject();
            float v = p.get("value").getAsFloat();
            int so = p.has("stopout_count") ? p.get("stopout_count").getAsInt() : 0;
            item.addProperty("date", p.get("date").getAsString());
            item.addProperty("value", v);
            item.addProperty("stopout_count", so);
            result.add(item);
            max = result.size() == 1 ? v : drawdown ? Math.min(max, v) : Math.max(max, v);
            stopOuts += so;
            if (so > 0) lastSo = p.get("date").getAsString();
        }
        o.add("result", result);
        if (points.size() == 0) {
            o.add("totals", null);
            return o;
        }
        totals.addProperty("current_value", points.get(points.size() - 1).getAsJsonObject().get("value").getAsFloat());
        totals.addProperty("maximum", max);
        totals.addProperty("stopout_count", stopOuts);
        totals.addProperty("period_begin", points.get(0).getAsJsonObject().get("date").getAsString());
        totals.addProperty("period_end", points.get(points.size() - 1).getAsJsonObject().get("date").getAsString());
        totals.addProperty("last_so", f.get("stopout_date").isJsonNull() ? lastSo : f.get("stopout_date").getAsString());
        o.add("totals", totals);
        return o;
    }

    /** Days a period code covers (null = all time); the app's codes: month, month_3, month_6, year. */
    private static int days(String period) {
        if (period == null || period.isEmpty()) return Integer.MAX_VALUE;
        return switch (period) {
            case "month" -> 30;
            case "month_3" -> 90;
            case "month_6" -> 180;
            case "year" -> 365;
            default -> throw new ApiError(400, "INVALID_PERIOD", "Unknown period: " + period);
        };
    }

    /** The points of a series in the window that ends `page - 1` windows before the newest point. */
    private static List<JsonObject> window(JsonArray points, String period, int page) {
        List<JsonObject> out = new ArrayList<>();
        if (points.size() == 0) return out;
        LocalDate end = ApiServer.day(points.get(points.size() - 1).getAsJsonObject().get("date").getAsString());
        long span = days(period);
        for (JsonElement e : points) {
            long age = ChronoUnit.DAYS.between(ApiServer.day(e.getAsJsonObject().get("date").getAsString()), end);
            if (age >= span * (page - 1) && age < span * page) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** ChartStatistics: the daily return points in the period; the total is the return over it. */
    private Object returnStats(Req r) {
        JsonObject f = visible(r), o = new JsonObject();
        List<JsonObject> points = window(f.getAsJsonArray("daily"), r.query.get("period"), 1);
        JsonArray result = new JsonArray();
        points.forEach(p -> {
            JsonObject item = new JsonObject();
            item.add("date", p.get("date"));
            item.add("value", p.get("value"));
            result.add(item);
        });
        o.add("result", result);
        if (points.isEmpty()) {
            o.add("totals", null);
            return o;
        }
        JsonObject totals = new JsonObject();
        float first = points.get(0).get("value").getAsFloat(), lastValue = points.get(points.size() - 1).get("value").getAsFloat();
        totals.addProperty("value", r.query.get("period") == null ? lastValue : lastValue - first);
        totals.add("period_begin", points.get(0).get("date"));
        totals.add("period_end", points.get(points.size() - 1).get("date"));
        totals.add("stopout_date", f.get("stopout_date"));
        o.add("totals", totals);
        return o;
    }

    private Object totalStats(Req r) {
        JsonObject f = visible(r), o = new JsonObject();
        JsonArray daily = f.getAsJsonArray("daily");
        JsonObject s = series(daily, f, false);
        JsonObject t = s.get("totals").isJsonNull() ? null : s.getAsJsonObject("totals");
        o.addProperty("period_begin", t == null ? null : t.get("period_begin").getAsString().substring(0, 10));
        o.addProperty("period_end", t == null ? null : t.get("period_end").getAsString().substring(0, 10));
        String lastSo = t == null ? ApiServer.str(f, "stopout_date") : ApiServer.str(t, "last_so");
        o.addProperty("last_so", lastSo == null ? null : lastSo.substring(0, 10));
        if (t == null) {
            o.add("data", null);
            return o;
        }
        JsonObject data = new JsonObject();
        data.add("return_rolling", t.get("current_value"));
        data.add("stopout_count", t.get("stopout_count"));
        JsonObject dd = series(f.getAsJsonObject("monthly").getAsJsonArray("drawdown_monthly"), f, true);
        data.addProperty("max_drawdown", dd.get("totals").isJsonNull() ? 0f : dd.getAsJsonObject("totals").get("maximum").getAsFloat());
        o.add("data", data);
        return o;
    }

    /** Pages count back in time from 1 (the newest window); total is the number of pages. */
    private Object reliability(Req r) {
        JsonObject f = visible(r), o = new JsonObject();
        JsonArray points = f.getAsJsonArray("reliability");
        String period = r.query.get("period");
        long spanDays = ChronoUnit.DAYS.between(ApiServer.day(points.get(0).getAsJsonObject().get("date").getAsString()),
                ApiServer.day(points.get(points.size() - 1).getAsJsonObject().get("date").getAsString())) + 1;
        long size = days(period);
        o.addProperty("total", size == Integer.MAX_VALUE ? 1 : (int) ((spanDays + size - 1) / size));
        JsonArray result = new JsonArray();
        window(points, period, size == Integer.MAX_VALUE ? 1 : r.queryInt("page", 1)).forEach(result::add);
        o.add("result", result);
        return o;
    }

    private Object reliabilityTotals(Req r) {
        JsonObject f = visible(r), o = new JsonObject(), current = f.getAsJsonObject("scores").deepCopy(), level = new JsonObject();
        JsonArray points = f.getAsJsonArray("reliability");
        int value = last(f, 0);
        current.addProperty("updated", points.get(points.size() - 1).getAsJsonObject().get("date").getAsString());
        level.addProperty("value", value);
        level.addProperty("max", 100);
        current.add("reliability_level", level);
        current.addProperty("day_7_lag", points.size() > 7 ? value - last(f, 7) : null);
        current.addProperty("day_30_lag", points.size() > 30 ? value - last(f, 30) : null);
        current.addProperty("group", group(f, value));
        o.add("current", current);
        o.add("group_upper_bounds", f.get("group_upper_bounds"));
        return o;
    }

    /**
     * Win and loss shares, average results (percent of the open price, by the trade's side) and average
     * holding times (seconds) of the closed trades.
     */
    private Object tradingStats(Req r) {
        JsonObject f = visible(r), o = new JsonObject(), res = new JsonObject();
        double[] sum = new double[2], secs = new double[2];
        int[] n = new int[2];
        JsonArray trades = f.getAsJsonArray("trades");
        for (JsonElement e : trades) {
            JsonObject t = e.getAsJsonObject();
            double profit = t.get("profit").getAsDouble();
            double open = t.get("open_price").getAsDouble(), move = t.get("close_price").getAsDouble() - open;
            int k = profit > 0 ? 0 : 1;
            n[k]++;
            sum[k] += 100 * ("sell".equals(ApiServer.str(t, "type")) ? -move : move) / open;
            secs[k] += Duration.between(Instant.parse(t.get("open_time").getAsString()), Instant.parse(t.get("close_time").getAsString())).getSeconds();
        }
        int all = Math.max(1, trades.size());
        res.addProperty("profit_percentage", Math.round(100.0 * n[0] / all));
        res.addProperty("avg_profit", n[0] == 0 ? 0 : sum[0] / n[0]);
        res.addProperty("avg_profit_duration", n[0] == 0 ? 0 : Math.round(secs[0] / n[0]));
        res.addProperty("loss_percentage", trades.size() == 0 ? 0 : 100 - Math.round(100.0 * n[0] / all));
        res.addProperty("avg_loss", n[1] == 0 ? 0 : sum[1] / n[1]);
        res.addProperty("avg_loss_duration", n[1] == 0 ? 0 : Math.round(secs[1] / n[1]));
        o.add("result", res);
        return o;
    }

    /** Shares of the trades by instrument (volume or number of orders); beyond `top` they join OTHER. */
    private Object instruments(Req r) {
        JsonObject f = visible(r), legends = f.getAsJsonObject("instruments");
        boolean byVolume = switch (String.valueOf(r.query.get("type"))) {
            case "by_volume" -> true;
            case "by_orders_number" -> false;
            default -> throw new ApiError(400, "INVALID_TYPE", "type: by_volume or by_orders_number");
        };
        Map<String, Double> weight = new LinkedHashMap<>();
        double total = 0;
        for (JsonElement e : f.getAsJsonArray("trades")) {
            JsonObject t = e.getAsJsonObject();
            double w = byVolume ? t.get("size").getAsDouble() : 1;
            weight.merge(t.get("instrument").getAsString(), w, Double::sum);
            total += w;
        }
        List<Map.Entry<String, Double>> sorted = new ArrayList<>(weight.entrySet());
        sorted.sort(Map.Entry.<String, Double>comparingByValue().reversed());
        int top = r.queryInt("top", 6), shown = sorted.size() > top ? top - 1 : sorted.size();
        JsonArray result = new JsonArray();
        JsonArray others = new JsonArray();
        double otherWeight = 0;
        for (int i = 0; i < sorted.size(); i++) {
            Map.Entry<String, Double> e = sorted.get(i);
            if (i < shown) {
                JsonObject slice = new JsonObject();
                slice.addProperty("symbol", e.getKey());
                slice.addProperty("legend", legends.getAsJsonObject(e.getKey()).get("legend").getAsString());
                slice.addProperty("proportion", Math.round(10000 * e.getValue() / total) / 100f);
                slice.add("symbols", null);
                result.add(slice);
            } else {
                others.add(e.getKey());
                otherWeight += e.getValue();
            }
        }
        if (others.size() > 0) {
            JsonObject slice = new JsonObject();
            slice.addProperty("symbol", "OTHER");
            slice.addProperty("legend", "Other");
            slice.addProperty("proportion", Math.round(10000 * otherWeight / total) / 100f);
            slice.add("symbols", others);
            result.add(slice);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", weight.size());
        o.add("result", result);
        return o;
    }

    // The POA document.

    /** A one-page PDF with the text in Helvetica, lines wrapped at 90 characters. */
    static byte[] pdf(String text) {
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 14 TL 50 800 Td\n");
        for (String para : text.split("\n")) {
            String rest = para;
            do {
                int cut = rest.length() <= 90 ? rest.length() : Math.max(rest.lastIndexOf(' ', 90), 1);
                String line = rest.substring(0, cut).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
                content.append('(').append(line).append(") Tj T*\n");
                rest = rest.substring(cut).trim();
            } while (!rest.isEmpty());
        }
        content.append("ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
