// Stand-in for the app's API server: the in-app news from the seed file, shown per platform and app
// version, with each user's read state (list with unread totals, mark one, read all).
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class News {
    private final ApiServer server;
    /** Per user uid: the ids of the news read. */
    private final Map<String, Set<Integer>> read = new HashMap<>();

    News(ApiServer server) {
        this.server = server;
    }

    void routes() {
        server.route("GET", "pmi/news/", true, r -> {
            List<JsonObject> all = visible(r);
            Set<Integer> mine = read(r);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject n : ApiServer.page(all, r.queryInt("offset", 0), r.queryInt("limit", 20))) items.add(item(n, mine));
            JsonObject o = ApiServer.listResponse(items, all.size()), totals = new JsonObject();
            totals.addProperty("unread", all.stream().filter(n -> !mine.contains(n.get("id").getAsInt())).count());
            o.add("totals", totals);
            return o;
        });
        server.route("PATCH", "pmi/news/read-all/", true, r -> {
            visible(r).forEach(n -> read(r).add(n.get("id").getAsInt()));
            return null;
        });
        server.route("PATCH", "pmi/news/{}/", true, r -> {
            int id = (int) r.pathId(0);
            JsonObject n = null;
            for (JsonElement x : server.seed.getAsJsonArray("news")) if (x.getAsJsonObject().get("id").getAsInt() == id) n = x.getAsJsonObject();
            if (n == null) throw new ApiError(404, "NOT_FOUND", "No such news: " + id);
            if (!r.body.has("is_read") || r.body.get("is_read").getAsBoolean()) read(r).add(id);
            else read(r).remove(id);
            return item(n, read(r));
        });
    }

    private Set<Integer> read(Req r) {
        return read.computeIfAbsent(r.user.uid, k -> new HashSet<>());
    }

    /** News for the asking platform and app version, newest first. */
    private List<JsonObject> visible(Req r) {
        String platform = r.query.getOrDefault("platform", "android"), version = r.query.getOrDefault("version", "0");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.seed.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            if (n.getAsJsonArray("platforms").contains(new JsonPrimitive(platform)) && compare(version, n.get("min_version").getAsString()) >= 0) out.add(n);
        }
        out.sort((a, b) -> b.get("created").getAsString().compareTo(a.get("created").getAsString()));
        return out;
    }

    /** Compares dotted versions by their numbers: 1.10 is after 1.9. */
    static int compare(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static JsonObject item(JsonObject n, Set<Integer> read) {
        JsonObject o = new JsonObject();
        for (String k : List.of("id", "created", "title", "subtitle", "body", "images")) o.add(k, n.get(k));
        o.addProperty("is_read", read.contains(n.get("id").getAsInt()));
        return o;
    }
}
