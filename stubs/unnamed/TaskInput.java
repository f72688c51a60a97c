// Stand-in for the ad SDK's task input.
package unnamed;

public class TaskInput {
}
