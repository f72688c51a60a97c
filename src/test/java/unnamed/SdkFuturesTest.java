/*
 * Tests the ad-SDK's future plumbing: a runnable that applies a function to a finished input, and
 * a handler that runs a processor around a task. It also covers signal collection and timing,
 * advertising-id lookup, and a runnable that records its worker thread. Failures are read through
 * failure, which returns the cause an ExecutionException carries, or null when the future
 * completed normally.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.provider.Settings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Futures, tasks and signals of the ad-SDK pieces. */
@RunWith(RobolectricTestRunner.class)
public class SdkFuturesTest {

    /**
     * Blocks until the future completes.
     */
    private static Throwable failure(AdFuture<?> future) throws InterruptedException {
        try {
            future.get();
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    @Test
    public void transformRunnableTransformsUnwrapsAndCancels() throws Exception {
        AdIdCallback out = new AdIdCallback();
        // The input is already complete, so run finishes the output at once.
        new FutureTransformRunnable(out, v -> v + "!", FutureCallbacks.completed("hi")).run();
        assertEquals("hi!", out.get());

        IOException cause = new IOException();
        AdFuture<Object> failed = new AdFuture<>();
        failed.setException(cause);
        out = new AdIdCallback();
        // The input's cause reaches the output as it is, not wrapped.
        new FutureTransformRunnable(out, v -> v, failed).run();
        assertSame(cause, failure(out));

        RuntimeException broken = new RuntimeException();
        out = new AdIdCallback();
        // An exception thrown by the function becomes the output's failure.
        new FutureTransformRunnable(out, v -> { throw broken; }, FutureCallbacks.completed(1)).run();
        assertSame(broken, failure(out));

        AdFuture<Object> cancelled = new AdFuture<>();
        cancelled.cancel(true);
        out = new AdIdCallback();
        // A cancelled input cancels the output.
        new FutureTransformRunnable(out, v -> v, cancelled).run();
        assertTrue(out.isCancelled());
    }

    @Test
    public void chainedHandlerProcessesInputAndReportsTheEnd() {
        List<Object> seen = new ArrayList<>();
        AdFuture<AdLoadResult> task = new AdFuture<>();
        ChainedTaskHandler handler = new ChainedTaskHandler(new TaskProcessor() {
            @Override
            public void process(TaskInput input) {
                seen.add(input);
            }

            @Override
            public void onFinished(AdLoadResult result) {
                seen.add(result);
            }
        }) {
            @Override
            public AdFuture<AdLoadResult> runTask(TaskInput taskIn) {
                // process must have run before runTask is called.
                assertEquals(1, seen.size());
                return task;
            }
        };
        TaskInput input = new TaskInput();
        assertSame(task, handler.handle(input));
        // onFinished waits for the task and runs only once the result is set.
        assertEquals(1, seen.size());
        AdLoadResult result = new AdLoadResult();
        task.setResult(result);
        assertEquals(List.of(input, result), seen);
    }

    @Test
    public void signalsAreSubmittedAndTimed() throws Exception {
        // The direct executor runs each signal task inline, so the future is already done when it
        // is returned.
        SignalProvider provider = new SignalProvider(new TaskScheduler(AdExecutors.direct));
        AdFuture<SignalData> first = provider.getSignal();
        assertTrue(first.get() instanceof SignalData);
        assertNotSame(first, provider.getSignal());
        assertEquals(Collections.emptyMap(), new EmptyValuesProvider().collectValues(null, null).get());

        // Started 40 ms before the clock's current time, so the logged runtime is 40.
        new SignalTimingRunnable(provider, Clock.getTimeSource().elapsedTime() - 40).run();
        assertEquals("Signal runtime : unnamed.SignalProvider = 40", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void adIdTaskReportsSuccessOrFailure() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdIdCallback callback = new AdIdCallback();
        // No advertising id is stored yet, so the callback fails with an IOException and a line is
        // logged under the Ads tag.
        new AdIdInfoTask(new AdIdInfoFetcher(), context, callback).run();
        assertTrue(failure(callback) instanceof IOException);
        assertEquals("Exception while getting advertising Id info", ShadowLog.getLogsForTag("Ads").get(0).msg);

        // Once the secure setting holds an id, the task returns it inside an Info.
        Settings.Secure.putString(context.getContentResolver(), "advertising_id", "ab-12");
        callback = new AdIdCallback();
        new AdIdInfoTask(new AdIdInfoFetcher(), context, callback).run();
        assertEquals("ab-12", ((AdIdClient.Info) callback.get()).id);
    }

    @Test
    public void threadTrackerKnowsItsWorkerWhileRunning() throws Exception {
        Thread[] during = new Thread[1];
        ExecutionTracker tracker = new ExecutionTracker() {
            @Override
            public void runTask() {
                during[0] = workerThread;
            }
        };
        // workerThread holds the running thread while runTask executes.
        Thread worker = new Thread(new ThreadTrackingRunnable(tracker));
        worker.start();
        worker.join();
        assertSame(worker, during[0]);
    }
}
