// Stand-in for the ad SDK's web view client.
package unnamed;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

public class AdWebViewClient extends WebViewClient {
    public final RequestHandler requestHandler;

    public AdWebViewClient(RenderingEngine renderingEngine, RequestHandler requestHandler, boolean isScreenActive) {
        this.requestHandler = requestHandler;
    }

    /** Lets the request handler answer the request. */
    public final WebResourceResponse interceptRequest(WebView view, String url, Map<String, String> headers) {
        return requestHandler.handleRequest(url, headers);
    }
}
