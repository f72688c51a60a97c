// Stand-in for the listenable future type the ad SDK returns.
package unnamed;

import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
}
