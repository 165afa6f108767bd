/*
 * open GETs a page, or POSTs a form-encoded body when a form is given, asserts a 200 answer and
 * returns the body as UTF-8. runBridgeCall takes such a page, finds its first bridge call and
 * invokes the same method by reflection. It invokes it on the object the web view's shadow holds
 * under the bridge name.
 */
package start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What a web view does with a stand-in page, which Robolectric's WebView neither loads nor runs: fetch the
 * page, post its form back to it, and run the page's call of the app's JavaScript bridge on the object the
 * activity registered.
 */
public final class WebPage {

    /**
     * Letters and underscores only, so it matches literally inside the regex.
     */
    private static final String BRIDGE = "PLNativeBridge_AndroidWebAppInterfaceDefault";

    private WebPage() {
    }

    /** GET, or POST with a form body when form is not null; returns the page. */
    public static String open(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Other codes fail the test as '<url> answers 404', before getInputStream could throw.
        assertTrue(url + " answers " + connection.getResponseCode(), connection.getResponseCode() == 200);
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(page);
        }
        return page.toString(StandardCharsets.UTF_8);
    }

    /** Hands the message of the page's bridge call to the interface the web view holds under the bridge's name. */
    public static void runBridgeCall(WebView webView, String page) throws Exception {
        // Group 1 is the quoted text, e.g. done for handleOneWayTextMessage('done'); only the
        // first call found is run.
        Matcher call = Pattern.compile(BRIDGE + "\\.handleOneWayTextMessage\\('([^']*)'\\)").matcher(page);
        assertTrue(page, call.find());
        Object bridge = shadowOf(webView).getJavascriptInterface(BRIDGE);
        Method handle = bridge.getClass().getMethod("handleOneWayTextMessage", String.class);
        // Needed when the interface's class is not public, as reflection refuses a public method
        // reached through such a class.
        handle.setAccessible(true);
        handle.invoke(bridge, call.group(1));
    }
}
