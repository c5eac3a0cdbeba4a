/*
 * Confirm callback for the info flow's wait screen: confirming shows the home screen, and
 * cancelling does nothing.
 */
package unnamed;

class InfoCallback implements ConfirmCallback {
    private final InfoFlow owner;

    InfoCallback(InfoFlow owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        InfoFlow.getMidlet(owner).showHome();
    }

    @Override
    public void onCancel() {
        // nothing
    }
}
