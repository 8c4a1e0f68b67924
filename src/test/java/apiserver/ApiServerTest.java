package apiserver;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.BeforeClass;
import org.junit.Test;

public class ApiServerTest {
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    private static String base;
    private int status;

    @BeforeClass
    public static void startServer() {
        base = ApiServer.start();
    }

    private JsonObject call(String method, String path, String token, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path))
                .header("Content-Type", "application/json")
                .header("X-Google-Captcha-Response", "captcha-token")
                .header("X-Google-Captcha-Action", path.startsWith("registration") ? "signup" : "login")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) b.header("Authorization", "Bearer " + token);
        HttpResponse<String> r = HTTP.send(b.build(), HttpResponse.BodyHandlers.ofString());
        status = r.statusCode();
        return r.body().isEmpty() ? null : JsonParser.parseString(r.body()).getAsJsonObject();
    }

    private String register(String email) throws Exception {
        String body = "{\"login\":\"" + email + "\",\"password\":\"secret-pass\",\"language\":\"en\",\"country\":\"CY\",\"partner\":{}}";
        return call("POST", "registration/", null, body).get("access_token").getAsString();
    }

    @Test
    public void refreshRotatesTokensAndSignOutRevokes() throws Exception {
        register("rotate@example.com");
        JsonObject signIn = call("POST", "auth/signin/", null, "{\"email\":\"rotate@example.com\",\"password\":\"secret-pass\"}");
        String refresh = "{\"refresh_token\":\"" + signIn.get("refresh_token").getAsString() + "\"}";
        String access = call("POST", "auth/refresh-token/", null, refresh).get("access_token").getAsString();
        assertEquals("TOKEN_REVOKED", call("POST", "auth/refresh-token/", null, refresh).get("code").getAsString());
        call("GET", "user/profile/", access, null);
        assertEquals(200, status);
        call("POST", "auth/signout/", null, "{\"refresh_token\":\"" + access + "\"}");
        assertEquals("TOKEN_REVOKED", call("GET", "user/profile/", access, null).get("code").getAsString());
        assertEquals(401, status);
    }

    @Test
    public void joinRequestOnInvitedFundApprovesAccess() throws Exception {
        String token = register("join@example.com");
        long id = call("POST", "pmi/funds/connect/HARBOR-7Q2K/", token, null).get("fund_id").getAsLong();
        assertEquals("view", call("GET", "pmi/funds/" + id + "/", token, null).getAsJsonObject("access").get("state").getAsString());
        JsonObject fund = call("POST", "pmi/funds/" + id + "/request/", token, "{\"poa_consent\":true}");
        assertEquals("approved", fund.getAsJsonObject("access").get("state").getAsString());
    }

    @Test
    public void investingOutsideBoundsIsRefusedAndInsideTakesFromBalance() throws Exception {
        String token = register("invest@example.com");
        call("POST", "pmi/funds/101/request/", token, "{\"poa_consent\":true}");
        String fees = ",\"commissions\":[{\"type\":\"performance\",\"periodicity\":\"trading_period\",\"value\":20}]}";
        assertEquals("AMOUNT_NOT_IN_BOUNDS", call("POST", "pmi/investments/", token, "{\"fund_id\":101,\"amount\":50" + fees).get("code").getAsString());
        call("POST", "pmi/investments/", token, "{\"fund_id\":101,\"amount\":400" + fees);
        JsonObject account = call("GET", "user/accounts/", token, null).getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals("9600.00", account.get("balance").getAsString());
    }

    @Test
    public void postedSubscriptionIsReadBack() throws Exception {
        String token = register("subs@example.com");
        call("POST", "pmi/subscriptions/", token, "{\"channel\":\"investment_updates\",\"enabled\":false}");
        JsonObject read = call("GET", "pmi/subscriptions/", token, null);
        assertEquals("{\"channel\":\"investment_updates\",\"enabled\":false}", read.getAsJsonArray("result").get(0).toString());
    }
}
