/*
 * Confirm callback for PinSmsFlow: confirming returns to the settings screen, and cancelling does
 * nothing.
 */
package unnamed;

class PinSmsConfirmCallback implements ConfirmCallback {
    private final PinSmsFlow owner;

    PinSmsConfirmCallback(final PinSmsFlow owner) {
        this.owner = owner;
    }

    public void onConfirm() {
        PinSmsFlow.getMidlet(owner).showSettings();
    }

    public void onCancel() {}
}
