package unnamed;

/**
 * Wait-screen callback: confirming returns to the main menu, cancelling does nothing.
 */
class SmsSend035Callback implements ConfirmCallback {
    private final SmsSend035Form owner;

    SmsSend035Callback(SmsSend035Form owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        SmsSend035Form.getMidlet(owner).showHome();
    }

    @Override
    public void onCancel() {
        // nothing
    }
}
