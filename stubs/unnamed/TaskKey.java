// Stand-in for the ad SDK's task key (compared by identity).
package unnamed;

public class TaskKey {
}
