// Stand-in for Play services' "not available" exception.
package unnamed;

public class GmsException extends Exception {
}
