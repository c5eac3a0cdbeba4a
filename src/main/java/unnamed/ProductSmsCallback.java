/*
 * ConfirmCallback for a ProductSmsForm: onConfirm shows the midlet's home screen and onCancel does
 * nothing.
 */
package unnamed;

class ProductSmsCallback implements ConfirmCallback {
    private final ProductSmsForm screen;

    ProductSmsCallback(ProductSmsForm productSmsForm) {
        this.screen = productSmsForm;
    }

    public void onConfirm() {
        ProductSmsForm.getMidlet(this.screen).showHome();
    }

    public void onCancel() {
    }
}
