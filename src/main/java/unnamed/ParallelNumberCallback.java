/*
 * ConfirmCallback for an AppLog: onConfirm shows the midlet's home screen and onCancel does
 * nothing.
 */
package unnamed;

class ParallelNumberCallback implements ConfirmCallback {
    private final AppLog screen;

    ParallelNumberCallback(AppLog appLog) {
        this.screen = appLog;
    }

    public void onConfirm() {
        AppLog.getMidlet(this.screen).showHome();
    }

    public void onCancel() {
    }
}
