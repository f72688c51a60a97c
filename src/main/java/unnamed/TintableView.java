/*
 * Views that accept a tint, either as a single colour or as a state-dependent ColorStateList.
 */
package unnamed;

import android.content.res.ColorStateList;

public interface TintableView {

   void setTint(int tint);

   void setTint(ColorStateList tintColor);
}
