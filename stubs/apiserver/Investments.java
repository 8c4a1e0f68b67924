// Stand-in for the app's API server: investments. Investing takes the amount from the account balance
// within the fund's bounds; the investment copies the fund's open positions in proportion to its share
// of the fund, and its results are marked at the seed's instrument prices. Stop (at once, or after the
// fund's stop delay) and cancel-stop, open/closed orders, the fee report and portfolio totals.
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.MathContext;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

final class Investments {
    private static final class Order {
        long id;
        String type, instrument;
        double size, coefficient;
        BigDecimal openPrice, closePrice;
        Instant openTime, closeTime;
    }

    private static final class Investment {
        long id;
        Accounts.User user;
        JsonObject fund;
        BigDecimal amount, commissionPaid = BigDecimal.ZERO;
        String state = "active", stopMode;
        Instant created, started, stopRequested, stopped;
        double coefficient;
        final List<Order> open = new ArrayList<>(), closed = new ArrayList<>();
    }

    private final ApiServer server;
    private final List<Investment> investments = new ArrayList<>();
    private long nextId = 700, nextOrderId = 90000;

    Investments(ApiServer server) {
        this.server = server;
    }

    void routes() {
        server.route("GET", "pmi/portfolio/", true, this::portfolio);
        server.route("GET", "pmi/investments/", true, this::list);
        server.route("POST", "pmi/investments/", true, this::invest);
        server.route("GET", "pmi/investments/{}/", true, r -> details(find(r)));
        server.route("POST", "pmi/investments/{}/stop/", true, r -> {
            Investment i = find(r);
            if (i.stopRequested != null) throw new ApiError(412, "STOP_REQUEST_ALREADY_SENT", "Stop was already requested");
            if (!"active".equals(i.state)) throw new ApiError(412, "INVESTMENT_NOT_ACTIVE", "The investment is not active");
            i.stopRequested = ApiServer.now();
            i.stopMode = "user";
            settle(i);
            return details(i);
        });
        server.route("POST", "pmi/investments/{}/cancel-stop/", true, r -> {
            Investment i = find(r);
            if (i.stopRequested == null || "stopped".equals(i.state)) throw new ApiError(412, "STOP_REQUEST_NOT_SENT", "No stop was requested");
            i.stopRequested = null;
            i.stopMode = null;
            return details(i);
        });
        server.route("GET", "pmi/investments/{}/open_orders/", true, r -> orders(r, find(r).open));
        server.route("GET", "pmi/investments/{}/closed_orders/", true, r -> orders(r, find(r).closed));
        server.route("GET", "pmi/investments/{}/fee-report/billing-periods/", true, this::feeReport);
    }

    /** What investors have in a fund through this server (all users, or one when user != null). */
    BigDecimal invested(long fundId, Accounts.User user) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Investment i : investments) {
            settle(i);
            if (i.fund.get("id").getAsLong() == fundId && !"stopped".equals(i.state) && (user == null || i.user == user)) {
                sum = sum.add(i.amount);
            }
        }
        return sum;
    }

    private Investment find(Req r) {
        long id = r.pathId(0);
        for (Investment i : investments) {
            if (i.id == id && i.user == r.user) {
                settle(i);
                return i;
            }
        }
        throw new ApiError(404, "NOT_FOUND", "No such investment: " + id);
    }

    private Object invest(Req r) {
        Accounts.User u = r.user;
        JsonObject f = server.funds.fund(r.body.get("fund_id").getAsLong());
        BigDecimal amount = r.body.get("amount").getAsBigDecimal();
        Accounts.readDevice(r, u);
        if (Funds.archived(f)) throw new ApiError(403, "FUND_ARCHIVED", "The fund is archived");
        if (!f.get("stopout_date").isJsonNull()) throw new ApiError(403, "FUND_STOPOUT", "The fund had a stop out");
        if (!"approved".equals(server.funds.access(f, u).get("state").getAsString())) {
            throw new ApiError(403, "ACCESS_NOT_APPROVED", "Join the fund first");
        }
        if (!commissions(f.getAsJsonArray("commissions")).equals(commissions(r.body.getAsJsonArray("commissions")))) {
            throw new ApiError(409, "FUND_DETAILS_CHANGED", "The fund's fees have changed");
        }
        BigDecimal[] b = server.funds.bounds(f, u);
        if (server.funds.aum(f).compareTo(f.get("max_aum").getAsBigDecimal()) >= 0) {
            throw new ApiError(412, "MAX_AUM_REACHED", "The fund takes no more money");
        }
        if (b[1].compareTo(b[0]) < 0) throw new ApiError(400, "ZERO_BOUNDS", "Nothing can be invested in this fund now");
        if (amount.compareTo(b[0]) < 0 || amount.compareTo(b[1]) > 0) {
            throw new ApiError(412, "AMOUNT_NOT_IN_BOUNDS", "The amount must be from " + b[0] + " to " + b[1]);
        }
        if (amount.compareTo(u.balance) > 0) throw new ApiError(412, "INSUFFICIENT_BALANCE", "Not enough money on the account");

        Investment i = new Investment();
        i.id = nextId++;
        i.user = u;
        i.fund = f;
        i.amount = amount;
        i.created = i.started = ApiServer.now();
        i.coefficient = amount.divide(server.funds.aum(f), MathContext.DECIMAL64).doubleValue();
        for (JsonElement e : f.getAsJsonArray("positions")) {
            JsonObject p = e.getAsJsonObject();
            Order o = new Order();
            o.id = nextOrderId++;
            o.type = p.get("type").getAsString();
            o.instrument = p.get("instrument").getAsString();
            o.size = p.get("size").getAsDouble() * i.coefficient;
            o.coefficient = i.coefficient;
            o.openPrice = p.get("open_price").getAsBigDecimal();
            o.openTime = Instant.parse(p.get("open_time").getAsString());
            i.open.add(o);
        }
        u.balance = u.balance.subtract(amount);
        investments.add(i);
        JsonObject out = new JsonObject();
        out.addProperty("id", i.id);
        out.add("fund", server.funds.fundData(f, u));
        return out;
    }

    private static List<String> commissions(JsonArray list) {
        List<String> out = new ArrayList<>();
        if (list == null) return out;
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            out.add(c.get("type").getAsString() + "/" + c.get("periodicity").getAsString() + "/"
                    + c.get("value").getAsBigDecimal().stripTrailingZeros().toPlainString());
        }
        out.sort(null);
        return out;
    }

    /** A stop request (the investment stays active meanwhile) completes once the fund's stop delay (seconds) has passed: orders close, money returns. */
    private void settle(Investment i) {
        if (i.stopRequested == null || "stopped".equals(i.state)) return;
        Instant due = i.stopRequested.plusSeconds(i.fund.get("investment_stop_delay").getAsLong());
        if (ApiServer.now().isBefore(due)) return;
        for (Order o : i.open) {
            o.closePrice = price(i.fund, o.instrument);
            o.closeTime = due;
            i.closed.add(o);
        }
        i.open.clear();
        BigDecimal[] r = results(i);
        i.commissionPaid = r[2];
        i.user.balance = i.user.balance.add(r[1]);
        i.state = "stopped";
        i.stopped = due;
    }

    private static BigDecimal price(JsonObject fund, String instrument) {
        return fund.getAsJsonObject("instruments").getAsJsonObject(instrument).get("price").getAsBigDecimal();
    }

    private static BigDecimal profit(JsonObject fund, Order o) {
        BigDecimal close = o.closePrice != null ? o.closePrice : price(fund, o.instrument);
        double contract = fund.getAsJsonObject("instruments").getAsJsonObject(o.instrument).get("contract").getAsDouble();
        BigDecimal move = "sell".equals(o.type) ? o.openPrice.subtract(close) : close.subtract(o.openPrice);
        return move.multiply(BigDecimal.valueOf(o.size * contract));
    }

    /** {gross profit, net equity, performance fee}: the fee is the fund's rate on the profit. */
    private static BigDecimal[] results(Investment i) {
        BigDecimal gross = BigDecimal.ZERO;
        for (Order o : i.open) gross = gross.add(profit(i.fund, o));
        for (Order o : i.closed) gross = gross.add(profit(i.fund, o));
        gross = ApiServer.money(gross);
        BigDecimal fee = ApiServer.money(gross.max(BigDecimal.ZERO).multiply(feeRate(i.fund)).movePointLeft(2));
        return new BigDecimal[] {gross, i.amount.add(gross).subtract(fee), fee};
    }

    private static BigDecimal feeRate(JsonObject fund) {
        for (JsonElement e : fund.getAsJsonArray("commissions")) {
            if ("performance".equals(e.getAsJsonObject().get("type").getAsString())) return e.getAsJsonObject().get("value").getAsBigDecimal();
        }
        return BigDecimal.ZERO;
    }

    private static BigDecimal percent(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? BigDecimal.ZERO : ApiServer.money(part.multiply(BigDecimal.valueOf(100)).divide(whole, MathContext.DECIMAL64));
    }

    /** The investment as the lists show it (Investment2). */
    private JsonObject summary(Investment i) {
        BigDecimal[] r = results(i);
        BigDecimal netProfit = r[1].subtract(i.amount);
        JsonObject o = new JsonObject(), fund = new JsonObject();
        o.addProperty("id", i.id);
        o.addProperty("currency", i.user.currency);
        o.addProperty("state", i.state);
        o.addProperty("created_at", ApiServer.time(i.created));
        o.addProperty("started_allocation_at", ApiServer.time(i.started));
        o.addProperty("stopped_at", ApiServer.time(i.stopped));
        o.addProperty("stop_requested_at", ApiServer.time(i.stopRequested));
        o.addProperty("investment_amount", i.amount);
        o.addProperty("stop_mode", i.stopMode);
        Long due = i.stopRequested == null || i.stopped != null ? null : Math.max(0,
                i.stopRequested.getEpochSecond() + i.fund.get("investment_stop_delay").getAsLong() - ApiServer.now().getEpochSecond());
        o.addProperty("stop_due", due);
        for (String k : List.of("id", "name", "allocation_type", "investment_stop_delay", "show_orders")) fund.add(k, i.fund.get(k));
        o.add("fund", fund);
        o.addProperty("net_equity", r[1]);
        o.addProperty("net_profit", netProfit);
        o.addProperty("net_return", percent(netProfit, i.amount));
        o.addProperty("gross_equity", i.amount.add(r[0]));
        o.addProperty("gross_profit", r[0]);
        o.addProperty("gross_return", percent(r[0], i.amount));
        return o;
    }

    /** The investment with its orders and fees (ApiInvestmentDetails). */
    private JsonObject details(Investment i) {
        JsonObject o = summary(i), counts = new JsonObject();
        o.add("dividends", null);
        o.addProperty("commission", feeRate(i.fund).intValue());
        counts.addProperty("open", i.open.size());
        counts.addProperty("closed", i.closed.size());
        o.add("orders", counts);
        o.addProperty("commission_total", "stopped".equals(i.state) ? i.commissionPaid : results(i)[2]);
        o.add("coefficient_change", null);
        o.add("manual_start", i.fund.get("manual_start"));
        return o;
    }

    private Object list(Req r) {
        String state = r.query.getOrDefault("state", "active");
        List<JsonObject> items = new ArrayList<>();
        int active = 0, stopped = 0;
        for (int k = investments.size() - 1; k >= 0; k--) {
            Investment i = investments.get(k);
            if (i.user != r.user) continue;
            settle(i);
            boolean isStopped = "stopped".equals(i.state);
            if (isStopped) stopped++;
            else active++;
            // "active" lists every investment still running (pending, starting and stopping too)
            if (state.equals("active") ? !isStopped : state.equals(i.state)) items.add(summary(i));
        }
        JsonObject o = ApiServer.listResponse(ApiServer.page(items, r.queryInt("offset", 0), r.queryInt("limit", 20)), items.size());
        JsonObject totals = new JsonObject();
        totals.addProperty("active", active);
        totals.addProperty("stopped", stopped);
        o.add("totals", totals);
        return o;
    }

    private Object orders(Req r, List<Order> list) {
        Investment i = find(r);
        int offset = r.queryInt("offset", 0), limit = r.queryInt("limit", 20);
        List<JsonObject> items = new ArrayList<>();
        for (Order o : ApiServer.page(list, offset, limit)) {
            JsonObject j = new JsonObject();
            j.addProperty("id", o.id);
            j.addProperty("account", i.user.accountId);
            j.addProperty("type", o.type);
            j.addProperty("instrument", o.instrument);
            j.addProperty("size", o.size);
            j.addProperty("open_price", o.openPrice);
            j.addProperty("open_time", ApiServer.time(o.openTime));
            j.addProperty("close_price", o.closePrice != null ? o.closePrice : price(i.fund, o.instrument));
            j.addProperty("close_time", ApiServer.time(o.closeTime));
            j.addProperty("coefficient", o.coefficient);
            j.addProperty("swap", 0);
            j.addProperty("profit", ApiServer.money(profit(i.fund, o)));
            j.add("reopened_from", null);
            items.add(j);
        }
        JsonObject o = ApiServer.listResponse(items, list.size());
        o.addProperty("has_next", offset + limit < list.size());
        return o;
    }

    /**
     * One billing period per investment, listed once it is closed with the fee paid (when the
     * investment stops); while it runs the report lists no period. The high-water mark of a first period is zero.
     */
    private Object feeReport(Req r) {
        Investment i = find(r);
        BigDecimal[] res = results(i);
        boolean done = "stopped".equals(i.state);
        JsonObject period = new JsonObject();
        period.addProperty("date_start", ApiServer.time(i.started));
        period.addProperty("date_end", ApiServer.time(i.stopped));
        period.addProperty("commission_paid", done ? i.commissionPaid : BigDecimal.ZERO);
        period.addProperty("profit_since_inception", res[0]);
        period.addProperty("profit_threshold", 0);
        period.addProperty("incremental_profit", res[0].max(BigDecimal.ZERO));
        period.addProperty("transaction_date", ApiServer.time(i.stopped));
        List<JsonObject> closed = done ? List.of(period) : List.of();
        List<JsonObject> periods = ApiServer.page(closed, r.queryInt("offset", 0), r.queryInt("limit", 20));
        JsonObject o = ApiServer.listResponse(periods, closed.size()), totals = new JsonObject();
        totals.add("commissions", i.fund.get("commissions"));
        totals.addProperty("total_commission_paid", done ? i.commissionPaid : BigDecimal.ZERO);
        totals.addProperty("date_end", ApiServer.time(i.stopped));
        o.add("totals", totals);
        return o;
    }

    private Object portfolio(Req r) {
        BigDecimal amount = BigDecimal.ZERO, gross = BigDecimal.ZERO, net = BigDecimal.ZERO;
        for (Investment i : investments) {
            settle(i);
            if (i.user != r.user || "stopped".equals(i.state)) continue;
            BigDecimal[] res = results(i);
            amount = amount.add(i.amount);
            gross = gross.add(res[0]);
            net = net.add(res[1]);
        }
        JsonObject o = new JsonObject();
        BigDecimal netProfit = net.subtract(amount);
        o.addProperty("total_net_equity", net);
        o.addProperty("total_net_profit", netProfit);
        o.addProperty("total_net_return", percent(netProfit, amount));
        o.addProperty("total_gross_equity", amount.add(gross));
        o.addProperty("total_gross_profit", gross);
        o.addProperty("total_gross_return", percent(gross, amount));
        return o;
    }
}
