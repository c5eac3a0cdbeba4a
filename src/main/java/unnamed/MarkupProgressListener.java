/*
 * Confirm callback for the markup flow: confirming returns to the settings screen, and cancelling
 * does nothing.
 */
package unnamed;

class MarkupProgressListener implements ConfirmCallback {
    private final MarkupScreen owner;

    MarkupProgressListener(final MarkupScreen owner) {
        this.owner = owner;
    }

    public void onConfirm() {
        MarkupScreen.getMidlet(owner).showSettings();
    }

    public void onCancel() {}
}
