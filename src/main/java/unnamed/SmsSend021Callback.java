package unnamed;

/**
 * Wait-screen callback: confirming returns to the main menu, cancelling does nothing.
 */
class SmsSend021Callback implements ConfirmCallback {
    private final PackageFlow owner;

    SmsSend021Callback(PackageFlow owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        PackageFlow.getMidlet(owner).showHome();
    }

    @Override
    public void onCancel() {
        // nothing
    }
}
