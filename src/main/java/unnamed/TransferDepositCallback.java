/*
 * Confirm callback for the transfer deposit flow's wait screen: confirming shows the home screen,
 * and cancelling does nothing.
 */
package unnamed;

class TransferDepositCallback implements ConfirmCallback {
    private final TransferDepositFlow owner;

    TransferDepositCallback(TransferDepositFlow owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        TransferDepositFlow.getMidlet(owner).showHome();
    }

    @Override
    public void onCancel() {
        // nothing
    }
}
