package unnamed;

/**
 * Wait-screen callback: confirming returns to the main menu, cancelling does nothing.
 */
class SmsSend021Callback implements ConfirmCallback {
    private final SmsSend021Form owner;

    SmsSend021Callback(SmsSend021Form owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        SmsSend021Form.getMidlet(owner).showMainMenu();
    }

    @Override
    public void onCancel() {
        // nothing
    }
}
