package unnamed;

/**
 * Progress callback for SetOffFlow. Confirming goes to settings, and cancelling does nothing.
 */
class SetOffCallback implements ConfirmCallback {
    private final SetOffFlow owner;

    SetOffCallback(final SetOffFlow owner) {
        this.owner = owner;
    }

    public void onConfirm() {
        // Unlike onBack, which opens the markup menu, confirm goes to settings.
        SetOffFlow.getMidlet(owner).showSettings();
    }

    public void onCancel() {}
}
