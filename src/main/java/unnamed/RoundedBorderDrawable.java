/*
 * Abstract drawable contract with paired getters and setters for corner radius, border width and
 * padding. The border color has a setter only and takes a color state list.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public abstract class RoundedBorderDrawable extends Drawable {
  public abstract float getCornerRadius();
  public abstract void setCornerRadius(float r);

  public abstract void setBorderColor(ColorStateList color);
  public abstract float getBorderWidth();
  public abstract void setBorderWidth(float w);

  public abstract float getPadding();
  public abstract void setPadding(float p);
}
