/*
 * Calls each ad-SDK factory's get and checks the value. The values are fixed strings, fresh
 * objects, values taken from supplied providers, and a scheduled executor built from a supplied
 * thread factory. Factories that pass through a provider's string must throw a
 * NullPointerException when the provider yields null.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad-SDK factories and what they provide. */
@RunWith(RobolectricTestRunner.class)
public class SdkFactoriesTest {

    @Test
    public void constantFactoriesProvide() {
        assertEquals("rewarded", RewardedTypeFactory.getInstance().get());
        Object cache = EmptyCacheFactory.getInstance().get();
        assertTrue(cache instanceof EmptyAdCache);
        // Each get builds a new cache.
        assertNotSame(cache, EmptyCacheFactory.getInstance().get());
    }

    @Test
    public void stringFactoriesProvideAndRejectNull() {
        String[] value = {"cfg"};
        StringProviderFactory config = StringProviderFactory.create(() -> value[0]);
        TextProviderFactory text = new TextProviderFactory(() -> value[0]);
        assertEquals("cfg", config.get());
        assertEquals("cfg", text.get());
        // Set after the factories were created; both read the supplier on each get, so both now
        // see null.
        value[0] = null;
        for (ValueFactory factory : new ValueFactory[] {config, text}) {
            try {
                factory.get();
                fail();
            } catch (NullPointerException e) {
                assertEquals("Cannot return null from a non-@Nullable @Provides method", e.getMessage());
            }
        }
    }

    @Test
    public void listenerFactoriesBindToTheStoreAndSet() {
        int[] events = {0};
        // The supplier yields an event callback that counts its calls. The factory binds it to the
        // direct executor, so execute runs the callback before the assertion.
        BoundListener<?> listener = (BoundListener<?>) new ProviderFactory(new ProviderModule(), () -> () -> events[0]++).get();
        listener.executor.execute(((EventCallback) listener.listener)::onEvent);
        assertEquals(1, events[0]);
        assertSame(AdExecutors.direct, listener.executor);

        Set<BoundListener<AdEventListener>> set = Collections.emptySet();
        SetProviderFactory factory = SetProviderFactory.create(() -> set);
        EventListenerSet provided = (EventListenerSet) factory.get();
        assertSame(set, provided.listeners);
        // The set is passed through unchanged but wrapped in a new object on each get.
        assertNotSame(provided, factory.get());
    }

    @Test
    public void scheduledExecutorUsesTheThreadFactory() throws Exception {
        Thread[] made = new Thread[1];
        ScheduledExecutorService executor = (ScheduledExecutorService) new ScheduledExecutorFactory(() -> r -> made[0] = new Thread(r)).get();
        // The task runs on a thread made by the factory, and get waits out the one-millisecond
        // delay.
        Thread ran = executor.schedule(Thread::currentThread, 1, TimeUnit.MILLISECONDS).get();
        executor.shutdown();
        assertSame(made[0], ran);
    }
}
