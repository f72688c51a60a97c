// Stand-in for Play services' "repairable" exception.
package unnamed;

public class GmsRepairableException extends Exception {
}
