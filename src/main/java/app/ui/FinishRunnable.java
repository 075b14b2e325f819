/*
 * Runnable that ProfileSaveFunction posts to the UI thread so the editor activity finishes once
 * the save work has returned.
 */
package app.ui;

public final class FinishRunnable implements Runnable {
    public final ProfileSaveFunction task;

    public FinishRunnable(ProfileSaveFunction task) {
        this.task = task;
    }

    /**
     * Closes the editor.
     */
    @Override
    public final void run() {
        task.activity.finish();
    }
}
