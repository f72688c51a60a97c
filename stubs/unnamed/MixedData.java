// Stand-in for the ad SDK's parcelled int-and-bytes value.
package unnamed;

public final class MixedData {
    public final int number;
    public final byte[] bytes;

    public MixedData(int number, byte[] bytes) {
        this.number = number;
        this.bytes = bytes;
    }
}
