/*
 * Background job behind the markup flow's wait screen. It builds the full message from the agent
 * code, the selected option's code, the markup and the stored amount, then sends it with tag
 * "04.9" through the app's startSms, stepping a three-step progress bar along the way.
 */
package unnamed;

class ProductMarkupTask implements Runnable {
    private final MarkupSmsForm owner;

    ProductMarkupTask(MarkupSmsForm owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            MarkupSmsForm.getWaitScreen(owner).setMax(3);
            MarkupSmsForm.getWaitScreen(owner).setProgress(1);

            String smsCode = SmsCodeBuilder.buildMessageFull(
                    MarkupSmsForm.getCode(owner),
                    MarkupSmsForm.getSelectedOption(owner).getCode(),
                    MarkupSmsForm.getMarkup(owner),
                    MarkupSmsForm.getAmount(owner));
            MarkupSmsForm.getWaitScreen(owner).setProgress(2);

            MarkupSmsForm.getAppMidlet(owner).startSms(
                    MarkupSmsForm.getPhoneNumber(owner),
                    smsCode, "04.9", MarkupSmsForm.getSelf(owner));

            MarkupSmsForm.getWaitScreen(owner).setProgress(3);

            // Reached only if every step succeeds. Any exception, a null selected option included,
            // goes to owner.error instead.
            MarkupSmsForm.getWaitScreen(owner).cancel();
        }
        catch (Exception e) {
            owner.error("Gagal mengirim SMS", e);
        }
    }
}
