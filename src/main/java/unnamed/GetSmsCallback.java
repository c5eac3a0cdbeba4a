package unnamed;

/**
 * On confirm it returns to the main menu; cancel does nothing.
 */
class GetSmsCallback implements ConfirmCallback {
    private final PinChangeFlow screen;

    GetSmsCallback(PinChangeFlow getSmsFlow) {
        this.screen = getSmsFlow;
    }

    public void onConfirm() {
        PinChangeFlow.getMidlet(this.screen).showHome();
    }

    public void onCancel() {
    }
}
