// Stand-in for the ad SDK's web request handler.
package unnamed;

import android.webkit.WebResourceResponse;

import java.util.Map;

public interface RequestHandler {
    /** The response, or null to let the WebView load the resource. */
    WebResourceResponse handleRequest(String url, Map<String, String> headers);
}
