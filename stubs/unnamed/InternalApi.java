// Stand-in for the ad SDK's annotation marking internal API.
package unnamed;

public @interface InternalApi {
}
