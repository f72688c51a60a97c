/*
 * Checks the ad-SDK's smaller event pieces one at a time, each against a hand-built input. These
 * cover a timing tracker driven by a settable clock, click and touch gating, a listener that
 * forwards failures, and a retry that waits for layout. They also cover a plain state holder, web
 * request interception, an animation update, fixed switch tables and a dialog button handler. Each
 * test builds its own objects, and most collect callbacks by appending to a list.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.widget.FrameLayout;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import flexibility.product.design.PhotoShapeCollageMixer.activity.ViewPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Timings, dispatch, retries, web requests, animation and switch maps of the ad-SDK pieces. */
@RunWith(RobolectricTestRunner.class)
public class SdkEventsTest {

    @Test
    public void trackerRecordsTaskAndLabelTimings() {
        // A clock kept in an array so the lambda can read it, which lets the timings follow the
        // values set below.
        long[] now = {1000};
        MetricsLogger logger = new MetricsLogger();
        TaskKey a = new TaskKey(), b = new TaskKey(), c = new TaskKey(), d = new TaskKey();
        EventTimingTracker tracker = new EventTimingTracker(logger,
                Set.of(new LabelledTask("ab", a, b), new LabelledTask("cd", c, d)), () -> now[0]);
        tracker.onTaskStarted(a, "A");
        now[0] = 1250;
        // Task A runs from 1000 to 1250 and is logged as a success of 250.
        tracker.onTaskSucceeded(a, "A");
        tracker.onTaskStarted(b, null);
        now[0] = 1400;
        // Task b, named null, runs from 1250 to 1400 and fails. Label ab spans from a's start to
        // b's end, 400, and takes b's failure.
        tracker.onTaskFailed(b, null, new Exception());
        // d finishes without having started and c never runs, so neither task.D nor label.cd may
        // appear.
        tracker.onTaskSucceeded(d, "D");
        assertEquals(Map.of("task.A", "s.250", "task.null", "f.150", "label.ab", "f.400"), logger.getParams());
    }

    @Test
    public void dispatcherGatesClicksAndForwardsTouches() {
        List<Object> got = new ArrayList<>();
        ViewClickTouchListener listener = new ViewClickTouchListener() {
            @Override
            public void onClick(View view) {
                got.add(view);
            }

            @Override
            public void onTouch(View view, MotionEvent event) {
                got.add(view);
                got.add(event);
            }
        };
        ClickController controller = new ClickController();
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        ClickTouchDispatcher dispatcher = new ClickTouchDispatcher(controller, listener, container);
        // No click types are allowed yet, so the click is dropped.
        dispatcher.onClick();
        assertTrue(got.isEmpty());
        controller.allowed.put(listener, EnumSet.of(ClickType.CLICK));
        dispatcher.onClick();
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0);
        // A click reports the container. A touch is forwarded with a null view and the event, even
        // though only CLICK was allowed.
        dispatcher.onTouch(event);
        assertEquals(Arrays.asList(container, null, event), got);
    }

    @Test
    public void queueingListenerForwardsWithCodeZero() {
        List<Object> got = new ArrayList<>();
        QueueingListener listener = new QueueingListener(null, new PresenterHolder<>(new MediationCallback() {
            @Override
            public void onFailure(int errorCode) {
                got.add(errorCode);
            }

            @Override
            public void onComplete() {
                got.add("done");
            }
        }), null);
        // The message string is dropped and the callback receives error code 0.
        listener.onFailure("message");
        listener.onComplete();
        assertEquals(List.of(0, "done"), got);
    }

    @Test
    public void retryRunsOneAttemptFewerUntilLaidOut() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<Boolean> results = new ArrayList<>();
        PostRetryHost host = new PostRetryHost();
        // With one attempt and a view that is not laid out, the callback gets false at once.
        new RetryRunnable(host, view, results::add, 1).run();
        assertEquals(List.of(false), results);

        // With three attempts the result is held back. After layout and 100 ms of looper time, the
        // retry reports true.
        new RetryRunnable(host, view, results::add, 3).run();
        assertEquals(1, results.size());
        view.layout(0, 0, 5, 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of(false, true), results);
    }

    @Test
    public void timingStateKeepsEachField() {
        TimingState state = new TimingState();
        state.setState(2);
        state.setStartTime(3);
        state.setLastTime(4);
        state.setEndTime(5);
        assertEquals(2, state.getState());
        assertEquals(3, state.getStartTime());
        assertEquals(4, state.getLastTime());
        assertEquals(5, state.getEndTime());
    }

    @Test
    public void webClientForwardsUrlAndHeaders() {
        WebResourceResponse response = new WebResourceResponse("text/plain", "UTF-8", null);
        List<Object> got = new ArrayList<>();
        InterceptingWebViewClient client = new InterceptingWebViewClient(null, (url, headers) -> {
            got.add(url);
            got.add(headers);
            return response;
        }, true);
        // A null request returns null without calling the handler.
        assertNull(client.shouldInterceptRequest(null, (WebResourceRequest) null));
        Map<String, String> headers = Map.of("h", "v");
        // The proxy answers getUrl with a parsed Uri and every other method, getRequestHeaders
        // included, with the header map.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class},
                (p, m, args) -> m.getName().equals("getUrl") ? Uri.parse("https://a.b/c") : headers);
        assertSame(response, client.shouldInterceptRequest(null, request));
        assertEquals(List.of("https://a.b/c", headers), got);
    }

    @Test
    public void animatorUpdateScalesAndFades() {
        View view = new View(RuntimeEnvironment.getApplication());
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(view);
        CompatValueAnimator animation = new CompatValueAnimator();
        animation.animatedValue = 0.5f;
        // An animated value of 0.5 sets the view's scale and alpha to 0.5.
        new ViewAnimatorUpdate(view).onAnimationUpdate(animation);
        assertEquals(0.5f, view.getScaleX(), 0);
        assertEquals(0.5f, view.getScaleY(), 0);
        assertEquals(0.5f, view.getAlpha(), 0);
    }

    @Test
    public void switchMapsMapAsCommented() {
        assertArrayEquals(new int[] {1, 3, 2}, SwitchMapHolder.pointEncodingMap);
        assertArrayEquals(new int[] {1, 2, 3}, SwitchMapHolder.curveMap);
        assertArrayEquals(new int[] {1, 2, 3}, SwitchMapHolder.hashKindMap);
        assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7}, OperationSwitchMapHolder.operationMap);
    }

    @Test
    public void dialogDismissListenerClosesTheDialog() {
        ViewPagerActivity activity = Robolectric.buildActivity(ViewPagerActivity.class).setup().get();
        StyledDialog dialog = new StyledDialog(activity);
        dialog.show();
        // The positive button dismisses the dialog it is given.
        new DialogDismissListener(activity).onClick(dialog, DialogButtonAction.POSITIVE);
        assertFalse(dialog.isShowing());
    }
}
