/*
 * ConfirmCallback for a PinChangeFlow: onConfirm shows the midlet's home screen and onCancel does
 * nothing.
 */
package unnamed;

class PinChangeCallback implements ConfirmCallback {
    private final PinChangeFlow screen;

    PinChangeCallback(PinChangeFlow getSmsFlow) {
        this.screen = getSmsFlow;
    }

    public void onConfirm() {
        PinChangeFlow.getMidlet(this.screen).showHome();
    }

    public void onCancel() {
    }
}
