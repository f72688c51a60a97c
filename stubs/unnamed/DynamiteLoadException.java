// Stand-in for the ad SDK's module load failure.
package unnamed;

public class DynamiteLoadException extends Exception {

    public DynamiteLoadException(Throwable cause) {
        super(cause);
    }
}
