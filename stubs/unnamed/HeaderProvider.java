// Stand-in for the ad SDK's provider of request values.
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Set;

public interface HeaderProvider {
    ListenableFuture<Map<String, String>> collectValues(Context context, Set<String> keys);
}
