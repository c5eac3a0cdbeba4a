/*
 * Background job for MarkupScreen. On a three-step progress scale it builds the SMS text with
 * buildMessage from the agent code, markup and phone. It then sends the text through startSms with
 * the flow as callback and closes the progress form; exceptions go to the flow's error method.
 */
package unnamed;

class MarkupSendTask implements Runnable {
    private final MarkupScreen owner;

    MarkupSendTask(final MarkupScreen owner) {
        this.owner = owner;
    }

    public void run() {
        try {
            MarkupScreen.getProgressForm(owner).setMax(3);
            MarkupScreen.getProgressForm(owner).setProgress(1);
            final String smsText = SmsCodeBuilder.buildMessage(MarkupScreen.getAgentCode(owner), MarkupScreen.getMarkup(owner), MarkupScreen.getPhone(owner));
            MarkupScreen.getProgressForm(owner).setProgress(2);
            // The flow's note value is passed as the destination number.
            MarkupScreen.getApp(owner).startSms(MarkupScreen.getNote(owner), smsText, "04.9", MarkupScreen.getSelf(owner));
            MarkupScreen.getProgressForm(owner).setProgress(3);
            MarkupScreen.getProgressForm(owner).cancel();
        } catch (Exception ex) {
            owner.error("Gagal mengirim SMS", ex);
        }
    }
}
