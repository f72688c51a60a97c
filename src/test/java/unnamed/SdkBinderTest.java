/*
 * Tests the binder plumbing of the ad-SDK pieces against an in-process Binder. It covers a parcel
 * reader for a tagged field format, and a loader that finds a module package and builds a remote
 * object from a class in it. The Remote binder plays the other side: it records the transaction
 * code and the binder it receives. It then either answers with itself or writes an exception, so
 * each proxy call can be checked end to end within one process.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Binder proxies, the parcel reader and the module loader of the ad-SDK pieces. */
@RunWith(RobolectricTestRunner.class)
public class SdkBinderTest {

    /** A remote side that checks the token, keeps the sent binder and answers with itself. */
    public static class Remote extends Binder {
        public int code;
        public String descriptor = "d";
        public IBinder received;
        public RuntimeException toThrow;

        /**
         * enforceInterface throws a SecurityException when the token in the parcel differs from
         * descriptor, so a proxy that writes the wrong name fails.
         */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            data.enforceInterface(descriptor);
            received = data.readStrongBinder();
            // When toThrow is set, the reply carries only the exception, and the proxy side is
            // expected to rethrow it.
            if (toThrow != null) {
                reply.writeException(toThrow);
            } else {
                reply.writeNoException();
                reply.writeStrongBinder(this);
            }
            return true;
        }
    }

    @Test
    public void overlayCreatorSendsTheWrapperAndReturnsTheOverlay() {
        Remote remote = new Remote();
        remote.descriptor = "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator";
        ObjectWrapper wrapper = new ObjectWrapper("ctx");
        // The proxy must write the expected interface token, pass the wrapper as a binder and turn
        // the binder in the reply back into the result.
        assertSame(remote, new AdOverlayCreatorProxy(remote).createAdOverlay(wrapper));
        // Creating the overlay uses transaction code 1.
        assertEquals(1, remote.code);
        assertSame(wrapper, remote.received);
    }

    @Test
    public void remoteProxyTransactsRethrowsAndRecycles() throws Exception {
        Remote remote = new Remote();
        RemoteProxy proxy = new RemoteProxy(remote, "d");
        Parcel data = proxy.createRequestParcel();
        data.writeStrongBinder(remote);
        // transact must recycle the request parcel afterwards, which leaves its data size at zero.
        proxy.transact(7, data);
        assertEquals(7, remote.code);
        assertSame(remote, remote.received);
        assertEquals(0, data.dataSize());

        remote.toThrow = new IllegalStateException("remote");
        data = proxy.createRequestParcel();
        try {
            // The remote exception comes back with the same type and message, and the parcel is
            // still recycled.
            proxy.transact(2, data);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("remote", e.getMessage());
        }
        assertEquals(0, data.dataSize());
    }

    /**
     * Writes a total byte size followed by raw ints, which is the layout the reader expects.
     */
    private static Parcel object(int size, int... ints) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(size);
        for (int i : ints) {
            parcel.writeInt(i);
        }
        return parcel;
    }

    @Test
    public void mixedDataIsReadSkippingUnknownFields() {
        // Each header packs the field id in the low 16 bits and the byte length in the high 16.
        // The size 28 counts the bytes after it: five ints make 20, and the byte array's length
        // int plus two bytes padded to four make 8. Field 9 is unknown, so its 4 bytes (the 5) are
        // skipped; field 1 gives 42 and field 2 gives the bytes.
        Parcel parcel = object(28, 9 | 4 << 16, 5, 1 | 4 << 16, 42, 2 | 8 << 16);
        parcel.writeByteArray(new byte[] {3, 4});
        parcel.setDataPosition(0);
        MixedData data = (MixedData) new MixedDataCreator().createFromParcel(parcel);
        assertEquals(42, data.number);
        assertArrayEquals(new byte[] {3, 4}, data.bytes);

        // A size of zero means there are no fields, so number stays 0 and bytes stays null.
        parcel = object(0);
        parcel.setDataPosition(0);
        data = (MixedData) new MixedDataCreator().createFromParcel(parcel);
        assertEquals(0, data.number);
        assertNull(data.bytes);
    }

    @Test
    public void mixedDataCatchesAWrongEnd() {
        // Both objects declare a size that misses the 8 bytes actually written, one 2 bytes short
        // and one 4 bytes long, so the reader must throw.
        for (Parcel parcel : new Parcel[] {object(6, 1 | 4 << 16, 42), object(12, 1 | 4 << 16, 42)}) {
            parcel.setDataPosition(0);
            try {
                new MixedDataCreator().createFromParcel(parcel);
                fail();
            } catch (BadParcelableException expected) {
            }
        }
    }

    @Test
    public void dynamiteLoaderLoadsAndWrapsEveryFailure() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String id = "com.google.android.gms.ads.dynamite";
        try {
            // The module package is not installed yet, so the package manager's
            // NameNotFoundException comes back wrapped.
            DynamiteLoader.loadModuleContext(context);
            fail();
        } catch (DynamiteLoadException e) {
            assertTrue(e.getCause() instanceof PackageManager.NameNotFoundException);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = id;
        shadowOf(context.getPackageManager()).installPackage(info);
        assertEquals(id, DynamiteLoader.loadModuleContext(context).getPackageName());
        // The class is created by name, and its binder is passed through the given function
        // unchanged.
        IBinder remote = DynamiteLoader.loadRemote(context, Remote.class.getName(), b -> b);
        assertTrue(remote instanceof Remote);

        try {
            // An unknown class name surfaces as DynamiteLoadException with the original cause, and
            // so does a function that throws.
            DynamiteLoader.loadRemote(context, "unnamed.Missing", b -> b);
            fail();
        } catch (DynamiteLoadException e) {
            assertTrue(e.getCause() instanceof ClassNotFoundException);
        }
        IllegalStateException bad = new IllegalStateException();
        try {
            DynamiteLoader.loadRemote(context, Remote.class.getName(), b -> {
                throw bad;
            });
            fail();
        } catch (DynamiteLoadException e) {
            assertSame(bad, e.getCause());
        }
    }
}
