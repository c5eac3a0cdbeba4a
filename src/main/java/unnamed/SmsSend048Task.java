package unnamed;

/**
 * Builds the info code from the number and sends it with tag "04.8".
 */
class SmsSend048Task implements Runnable {
    private final SmsSend048Form owner;

    SmsSend048Task(SmsSend048Form owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            SmsSend048Form.getWaitScreen(owner).setMax(3);
            SmsSend048Form.getWaitScreen(owner).setProgress(1);

            String smsCode = SmsCodeBuilder.buildInfo(SmsSend048Form.getPhoneNumber(owner));
            SmsSend048Form.getWaitScreen(owner).setProgress(2);
            SmsSend048Form.getAppMidlet(owner).startSms(SmsSend048Form.getText(owner), smsCode, "04.8", SmsSend048Form.getSelf(owner));

            SmsSend048Form.getWaitScreen(owner).setProgress(3);

            SmsSend048Form.getWaitScreen(owner).cancel();
        }
        catch (Exception e) {
            // All failures are reported through the owner.
            owner.error("Gagal mengirim SMS", e);
        }
    }
}
