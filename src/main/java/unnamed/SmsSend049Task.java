package unnamed;

/**
 * Background job that builds the code from the entered number and amount, sends it, and steps the
 * wait screen through three stages before closing it.
 */
class SmsSend049Task implements Runnable {
    private final SmsSend049Form owner;

    SmsSend049Task(SmsSend049Form owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            SmsSend049Form.getWaitScreen(owner).setMax(3);
            SmsSend049Form.getWaitScreen(owner).setProgress(1);

            String smsCode = SmsCodeBuilder.buildSetOff(
                    SmsSend049Form.getPhoneNumber(owner),
                    SmsSend049Form.getAmount(owner));
            SmsSend049Form.getWaitScreen(owner).setProgress(2);

            SmsSend049Form.getAppMidlet(owner).sendSms(SmsSend049Form.getNote(owner), smsCode,
                    "04.9", SmsSend049Form.getSelf(owner));
            SmsSend049Form.getWaitScreen(owner).setProgress(3);

            SmsSend049Form.getWaitScreen(owner).cancel();
        }
        catch (Exception e) {
            // Any failure, including a null field or a failed send, ends here; the wait screen is
            // left to the error path.
            owner.error("Gagal mengirim SMS", e);
        }
    }
}
