/*
 * Header provider that ignores the context and the requested keys and always yields an empty map,
 * so it never supplies any header values.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

@Keep
public final class EmptyValuesProvider implements HeaderProvider {

  @Override
  public final ListenableFuture<Map<String, String>> collectValues(
      Context context, Set<String> keys) {
    return FutureCallbacks.completed(Collections.<String, String>emptyMap());
  }
}
