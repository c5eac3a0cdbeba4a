/*
 * Confirm callback for the deposit flow's wait screen: confirming returns the app to the home
 * screen, and cancelling does nothing.
 */
package unnamed;

class DepositTicketCallback implements ConfirmCallback {
    private final DepositTicketFlow owner;

    DepositTicketCallback(DepositTicketFlow owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        DepositTicketFlow.getMidlet(owner).showHome();
    }

    @Override
    public void onCancel() {
        // nothing
    }
}
