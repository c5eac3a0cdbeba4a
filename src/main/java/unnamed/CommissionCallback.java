/*
 * ConfirmCallback for a PulsaFlow: onConfirm shows the midlet's home screen and onCancel does
 * nothing.
 */
package unnamed;

class CommissionCallback implements ConfirmCallback {
    private final PulsaFlow screen;

    CommissionCallback(PulsaFlow commissionSmsFlow) {
        this.screen = commissionSmsFlow;
    }

    public void onConfirm() {
        PulsaFlow.getMidlet(this.screen).showHome();
    }

    public void onCancel() {
    }
}
