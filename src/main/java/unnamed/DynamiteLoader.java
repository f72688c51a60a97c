/*
 * Loads the ads dynamite module through DynamiteModule, preferring the remote copy. It exposes the
 * module's context, or objects built from classes inside the module. Any exception is rethrown
 * wrapped in DynamiteLoadException.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamite.DynamiteModule;

@InternalApi
public final class DynamiteLoader {
   public static DynamiteModule loadModule(Context context) throws DynamiteLoadException {
      try {
         return DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite");
      } catch (Exception e) {
         throw new DynamiteLoadException(e);
      }
   }

   public static Context loadModuleContext(Context context) throws DynamiteLoadException {
      return loadModule(context).getModuleContext();
   }

   public static <T> T loadRemote(Context context, String className, RemoteCreator<IBinder, T> creator) throws DynamiteLoadException {
      try {
         // loadModule runs again on every call. The creator turns the instantiated IBinder into
         // the typed object, and its own failures are wrapped as well.
         return creator.apply(loadModule(context).instantiate(className));
      } catch (Exception e) {
         throw new DynamiteLoadException(e);
      }
   }
}
