// Stand-in for Play services' dynamite module loader: a module is an installed package.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;

public final class DynamiteModule {
    /** Version policy: prefer the remote module. */
    public static final int PREFER_REMOTE = 1;
    public final Context moduleContext;

    private DynamiteModule(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    /** Loads the module's package; throws NameNotFoundException when it is not installed. */
    public static DynamiteModule load(Context context, int policy, String moduleId) throws PackageManager.NameNotFoundException {
        return new DynamiteModule(context.createPackageContext(moduleId, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY));
    }

    public Context getModuleContext() {
        return moduleContext;
    }

    /** Creates the named binder class from the module's code. */
    public IBinder instantiate(String className) throws ReflectiveOperationException {
        return (IBinder) moduleContext.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
    }
}
