package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;

public class SalonBackendTest {
    private final HttpClient http = HttpClient.newHttpClient();

    private HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private HttpResponse<String> login(String url, String password) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(url + "authentication.json"))
                .POST(HttpRequest.BodyPublishers.ofString(
                        "{\"user\":\"manager\",\"password\":\"" + password + "\",\"persistentLogin\":true}")));
    }

    @Test
    public void onlyTheRightPasswordGivesATokenThatLaterCallsCarry() throws Exception {
        SalonBackend backend = SalonBackend.start(0, "manager", "secret");
        try {
            String url = backend.url();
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
        } finally {
            backend.stop();
        }
    }
}
