/*
 * Contract for a task that can be scheduled after a delay, then cancelled.
 */
package app.timer;

public interface CancelableTask {

	void schedule(long delay);

	void cancel();

}
