/*
 * Binder interface with two callbacks: one for completion and one for an integer result.
 */
package unnamed;

import android.os.IInterface;

public interface ResultListener extends IInterface {
   void onFinished();

   void onResult(int result);
}
