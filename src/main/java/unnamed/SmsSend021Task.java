package unnamed;

/**
 * Builds the detail code from number, amount and note, then sends it with tag "02.1".
 */
class SmsSend021Task implements Runnable {
    private final SmsSend021Form owner;

    SmsSend021Task(SmsSend021Form owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            SmsSend021Form.getProgressForm(owner).setMax(3);
            SmsSend021Form.getProgressForm(owner).setProgress(1);
            String smsCode = SmsCodeBuilder.buildTransactionDetail(
                    SmsSend021Form.getPhoneNumber(owner),
                    Integer.parseInt(SmsSend021Form.getAmount(owner)),
                    SmsSend021Form.getNote(owner));
            SmsSend021Form.getProgressForm(owner).setProgress(2);

            SmsSend021Form.getAppMidlet(owner).sendSms(SmsSend021Form.getAddress(owner), smsCode,
                    "02.1", SmsSend021Form.getSelf(owner));

            SmsSend021Form.getProgressForm(owner).setProgress(3);

            SmsSend021Form.getProgressForm(owner).cancel();
        } catch (Exception e) {
            // All failures are reported through the owner.
            owner.error("Gagal mengirim SMS", e);
        }
    }
}
