package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SalonBackendTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private SalonBackend backend;
    private String url;

    @Before
    public void start() throws Exception {
        backend = SalonBackend.start(0, "manager", "secret");
        url = backend.url();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private HttpResponse<String> login(String url, String password) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(url + "authentication.json"))
                .POST(HttpRequest.BodyPublishers.ofString(
                        "{\"user\":\"manager\",\"password\":\"" + password + "\",\"persistentLogin\":true}")));
    }

    /** Logs in as the tests' backend user: the session cookie for later calls. */
    private String session() throws Exception {
        return login(url, "secret").headers().firstValue("Set-Cookie").orElseThrow().split(";")[0];
    }

    private JsonObject get(String path, String cookie) throws Exception {
        return JsonParser.parseString(send(HttpRequest.newBuilder(URI.create(url + path)).header("Cookie", cookie)).body())
                .getAsJsonObject();
    }

    @Test
    public void onlyTheRightPasswordGivesATokenThatLaterCallsCarry() throws Exception {
        HttpResponse<String> wrong = login(url, "guess");
        assertTrue(wrong.body().contains("NOT_AUTHENTICATED"));
        assertTrue(wrong.headers().firstValue("Set-Cookie").isEmpty());
        HttpRequest.Builder settings = HttpRequest.newBuilder(URI.create(url + "extranet-settings.json"));
        assertEquals(401, send(settings).statusCode());

        HttpResponse<String> right = login(url, "secret");
        assertTrue(right.body().contains("\"ACCOUNT_AUTHENTICATED\""));
        String token = right.headers().firstValue("Set-Cookie").orElseThrow().split(";")[0];
        HttpResponse<String> authenticated = send(settings.header("Cookie", token));
        assertEquals(200, authenticated.statusCode());
        assertTrue(authenticated.body().contains("\"venue\":{\"id\":1,"));
    }

    @Test
    public void theFirstVenueHasTheFeaturesThatTheAppChecksAndTheSecondNone() throws Exception {
        String cookie = session();
        assertEquals("[\"Store-on-Connect\",\"CD-823-salesforce-bot\"]",
                get("venue/1/enabled-features", cookie).get("enabledFeatures").toString());
        JsonObject first = get("venue/1/extranet-settings.json", cookie);
        assertTrue(first.get("supportedFeatures").toString().contains("\"voucher-fulfillment\""));
        assertTrue(first.getAsJsonObject("venue").get("canSellDatedServices").getAsBoolean());

        assertEquals("[]", get("venue/2/enabled-features", cookie).get("enabledFeatures").toString());
        JsonObject second = get("venue/2/extranet-settings.json", cookie);
        assertFalse(second.get("supportedFeatures").toString().contains("\"voucher-fulfillment\""));
        assertFalse(second.getAsJsonObject("venue").get("canSellDatedServices").getAsBoolean());

        backend.setFeatures(1, "Store-on-Connect");
        assertEquals("[\"Store-on-Connect\"]",
                get("venue/1/enabled-features", cookie).get("enabledFeatures").toString());
        assertFalse(get("extranet-settings.json", cookie).get("supportedFeatures").toString()
                .contains("\"voucher-fulfillment\""));
    }

    @Test
    public void lookbookGroupsNestTheirNextRowAndAPhotoKeepsItsCharacteristics() throws Exception {
        String cookie = session();
        JsonObject length = get("portfolio-images/characteristic-groups?serviceId=1&languageCode=en", cookie)
                .getAsJsonArray("characteristicGroups").get(0).getAsJsonObject()
                .getAsJsonArray("characteristics").get(0).getAsJsonObject();
        JsonObject texture = length.getAsJsonArray("children").get(0).getAsJsonObject();
        JsonObject offer = get("venue/1/menu.json", cookie).getAsJsonArray("offers").get(0).getAsJsonObject();
        JsonObject employee = get("venue/1/employees.json", cookie).getAsJsonArray("employees").get(0).getAsJsonObject();
        String images = "portfolio-images/venue/1/employee/" + employee.get("id");
        String taxonomy = "{\"skuId\":null,\"serviceId\":" + offer.get("id") + ",\"characteristicsApplicable\":true,"
                + "\"characteristicIds\":[" + length.get("id") + ", " + texture.get("id") + "]}";
        String part = "--b\r\nContent-Disposition: form-data; name=\"%s\"\r\nContent-Type: %s\r\n\r\n%s\r\n";
        send(HttpRequest.newBuilder(URI.create(url + images + "/image")).header("Cookie", cookie)
                .header("Content-Type", "multipart/form-data; boundary=b")
                .POST(HttpRequest.BodyPublishers.ofString(String.format(part, "file\"; filename=\"p.jpg", "image/jpeg", "jpg")
                        + String.format(part, "taxonomy", "application/json", taxonomy) + "--b--\r\n")));

        JsonObject saved = get(images + "/images?languageCode=en&limit=10", cookie).getAsJsonArray("portfolioImages")
                .get(0).getAsJsonObject().getAsJsonObject("taxonomy");
        assertEquals("[{\"name\":\"Short\"},{\"name\":\"Straight\"}]", saved.get("characteristics").toString());
        assertTrue(saved.get("isCharacteristicsApplicable").getAsBoolean());
    }
}
