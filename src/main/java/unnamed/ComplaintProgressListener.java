/*
 * Confirm callback for the complaint flow: confirming returns to the home screen, and cancelling
 * does nothing.
 */
package unnamed;

class ComplaintProgressListener implements ConfirmCallback {
    private final ComplaintScreen owner;

    ComplaintProgressListener(final ComplaintScreen owner) {
        this.owner = owner;
    }

    public void onConfirm() {
        ComplaintScreen.getMidlet(owner).showHome();
    }

    public void onCancel() {}
}
