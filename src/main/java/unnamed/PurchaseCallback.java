/*
 * ConfirmCallback for a PurchaseScreen: onConfirm shows the midlet's home screen and onCancel does
 * nothing.
 */
package unnamed;

class PurchaseCallback implements ConfirmCallback {
    private final PurchaseScreen screen;

    PurchaseCallback(PurchaseScreen purchaseScreen) {
        this.screen = purchaseScreen;
    }

    public void onConfirm() {
        PurchaseScreen.getMidlet(this.screen).showHome();
    }

    public void onCancel() {
    }
}
