/*
 * ConfirmCallback for a DataSmsFlow: onConfirm shows the midlet's home screen and onCancel does
 * nothing.
 */
package unnamed;

class DataSmsCallback implements ConfirmCallback {
    private final DataSmsFlow screen;

    DataSmsCallback(DataSmsFlow dataSmsFlow) {
        this.screen = dataSmsFlow;
    }

    public void onConfirm() {
        DataSmsFlow.getMidlet(this.screen).showHome();
    }

    public void onCancel() {
    }
}
