/*
 * Confirm callback for the markup flow's wait screen: confirming opens the services menu, and
 * cancelling does nothing.
 */
package unnamed;

class MarkupSmsCallback implements ConfirmCallback {
    private final MarkupSmsForm owner;

    MarkupSmsCallback(MarkupSmsForm owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        MarkupSmsForm.getMidlet(owner).showServices();
    }

    @Override
    public void onCancel() {
        // nothing
    }
}
