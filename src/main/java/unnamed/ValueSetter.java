/*
 * Single-method callback that receives an integer value.
 */
package unnamed;

public interface ValueSetter {

   void setValue(int value);
}
