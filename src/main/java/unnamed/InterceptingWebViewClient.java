/*
 * Web view client for API 21 and later. It passes each resource request's URL and headers to the
 * base class's interceptRequest, which decides whether to supply a response.
 */
package unnamed;

import android.annotation.TargetApi;
import android.support.annotation.Nullable;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

@InternalApi
@TargetApi(21)
public final class InterceptingWebViewClient extends AdWebViewClient {

    public InterceptingWebViewClient(RenderingEngine renderingEngine, RequestHandler requestHandler, boolean isScreenActive) {
        super(renderingEngine, requestHandler, isScreenActive);
    }


    @Nullable
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
        // A missing request or URL returns null, so the WebView loads that resource normally.
        return webResourceRequest != null && webResourceRequest.getUrl() != null ? this.interceptRequest(view, webResourceRequest.getUrl().toString(), webResourceRequest.getRequestHeaders()) : null;
    }
}
