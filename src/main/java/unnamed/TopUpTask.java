package unnamed;

/**
 * Background job for the top-up flow: builds a dotted payload from the selected option's code,
 * the entered code and the amount.
 */
class TopUpTask implements Runnable {
    private final ProductSmsForm screen;

    TopUpTask(ProductSmsForm productSmsForm) {
        this.screen = productSmsForm;
    }

    public void run() {
        try {
            // Progress runs 1 to 3: payload built, SMS handed over, finished. The wait screen is
            // cancelled only if startSms returns without throwing. Any exception skips the cancel
            // and goes to error instead.
            ProductSmsForm.getWaitScreen(this.screen).setMax(3);
            ProductSmsForm.getWaitScreen(this.screen).setProgress(1);
            // Example: option "X", code "A1" and amount "10" give "X.A1.10".
            String payload = SmsCodeBuilder.buildDotted(ProductSmsForm.getSelectedOption(this.screen).getCode(), ProductSmsForm.getCode(this.screen), ProductSmsForm.getAmount(this.screen));
            ProductSmsForm.getWaitScreen(this.screen).setProgress(2);
            ProductSmsForm.getAppMidlet(this.screen).startSms(ProductSmsForm.getPhoneNumber(this.screen), payload, "01", ProductSmsForm.getSelf(this.screen));
            ProductSmsForm.getWaitScreen(this.screen).setProgress(3);
            ProductSmsForm.getWaitScreen(this.screen).cancel();
        } catch (Exception e) {
            this.screen.error("Gagal mengirim SMS", e);
        }
    }
}
