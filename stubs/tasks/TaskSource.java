package tasks;

/** Glue stand-in (play-services internal task completion source). */
public class TaskSource {
    public Task task = new Task();

    public static class Task {
        public void setResult(Object result) {
        }
    }
}
