// Stand-in for the ad SDK's advertising-id fetcher.
package unnamed;

public class AdIdInfoFetcher {
}
