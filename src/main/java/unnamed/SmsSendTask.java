/*
 * Background job for SmsSendForm. It builds subscribe SMS text from the phone number, then sends
 * it through startSms with the form's text as destination, code 03 and the form as callback.
 * Progress advances from 1 to 3, then the wait screen is closed; exceptions go to the form's error
 * method.
 */
package unnamed;

class SmsSendTask implements Runnable {
    private final SmsSendForm owner;

    SmsSendTask(final SmsSendForm owner) {
        this.owner = owner;
    }

    public void run() {
        try {
            SmsSendForm.getWaitScreen(owner).setMax(3);
            SmsSendForm.getWaitScreen(owner).setProgress(1);
            final String smsText = SmsCodeBuilder.buildSubscribe(SmsSendForm.getPhoneNumber(owner));
            SmsSendForm.getWaitScreen(owner).setProgress(2);
            SmsSendForm.getAppMidlet(owner).startSms(SmsSendForm.getText(owner), smsText, "03", SmsSendForm.getSelf(owner));
            SmsSendForm.getWaitScreen(owner).setProgress(3);
            SmsSendForm.getWaitScreen(owner).cancel();
        } catch (Exception ex) {
            owner.error("Gagal mengirim SMS", ex);
        }
    }
}
