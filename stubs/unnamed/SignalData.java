// Stand-in for the ad SDK's collected signal data.
package unnamed;

public class SignalData {
}
