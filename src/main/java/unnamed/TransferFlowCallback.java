package unnamed;

/**
 * Progress callback for TransferFlow. Confirming goes to settings, and cancelling does nothing.
 */
class TransferFlowCallback implements ConfirmCallback {
    private final TransferFlow owner;

    TransferFlowCallback(final TransferFlow owner) {
        this.owner = owner;
    }

    public void onConfirm() {
        TransferFlow.getMidlet(owner).showSettings();
    }

    public void onCancel() {}
}
