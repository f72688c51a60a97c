/*
 * Times tasks from start to success or failure and writes each duration into the metrics logger's
 * parameters, with an "s." or "f." prefix. Start times are stored per task key. When a labelled
 * end task finishes, the time since that label's start task is also reported under the label's
 * name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class EventTimingTracker implements TaskEventListener {
   public final TimeSource clock;
   /**
    * Holds each task's start time from the clock's elapsedTime. If a task starts again, the new
    * time overwrites its earlier start.
    */
   public final Map<TaskKey, Long> startTimes;
   /**
    * Keyed by each label's end task, so only that end task triggers a label report. If two labels
    * share an end task, only the last one put is kept.
    */
   public final Map<TaskKey, LabelledTask> labelledTasks;
   public final MetricsLogger reporter;

   public EventTimingTracker(MetricsLogger metricsLogger, Set<LabelledTask> labels, TimeSource clock) {
      this.reporter = metricsLogger;
      this.startTimes = new HashMap<>();
      this.labelledTasks = new HashMap<>();

      for (LabelledTask labelledTask : labels) {
         this.labelledTasks.put(LabelledTask.getEndTask(labelledTask), labelledTask);
      }

      this.clock = clock;
   }

   @Override
   public final void onTaskFailed(TaskKey task, String taskName, Throwable error) {
      long elapsed;
      // A task with no recorded start gets no duration entry, but it can still trigger a label
      // report below.
      if (this.startTimes.containsKey(task)) {
         elapsed = this.clock.elapsedTime() - this.startTimes.get(task);
         this.reporter.getParams().put("task." + taskName, "f." + elapsed);
      }

      if (this.labelledTasks.containsKey(task)) {
         this.reportLabel(task, false);
      }

   }

   @Override
   public final void onTaskStarted(TaskKey task, String taskName) {
      this.startTimes.put(task, this.clock.elapsedTime());
   }

   @Override
   public final void onTaskSucceeded(TaskKey task, String taskName) {
      long elapsed;
      if (this.startTimes.containsKey(task)) {
         elapsed = this.clock.elapsedTime() - this.startTimes.get(task);
         // Example: a task named load that started at 1000 and succeeded at 1250 puts "task.load"
         // = "s.250".
         this.reporter.getParams().put("task." + taskName, "s." + elapsed);
      }

      if (this.labelledTasks.containsKey(task)) {
         this.reportLabel(task, true);
      }

   }

   @Override
   public final void onTaskCreated(TaskKey task, String taskName) {
   }

   // reports the time from the label's start task to the end of the given task
   public final void reportLabel(TaskKey task, boolean succeeded) {
      TaskKey startTask = LabelledTask.getStartTask(this.labelledTasks.get(task));
      String resultPrefix = succeeded ? "s." : "f.";
      // If the label's start task never recorded a start, nothing is reported for the label.
      if (this.startTimes.containsKey(startTask)) {
         long elapsed = this.clock.elapsedTime() - this.startTimes.get(startTask);
         String label = LabelledTask.getLabel(this.labelledTasks.get(task));
         this.reporter.getParams().put("label." + label, resultPrefix + elapsed);
      }

   }
}
