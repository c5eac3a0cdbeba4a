package unnamed;

/**
 * Wait-screen callback: confirming returns to the main menu, cancelling does nothing.
 */
class SmsSend048Callback implements ConfirmCallback {
    private final SmsSend048Form owner;

    SmsSend048Callback(SmsSend048Form owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        SmsSend048Form.getMidlet(owner).showHome();
    }

    @Override
    public void onCancel() {
        // nothing
    }
}
