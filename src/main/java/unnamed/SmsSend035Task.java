package unnamed;

/**
 * Sends the entered number and amount with tag "03.5", stepping the wait screen through three
 * stages.
 */
class SmsSend035Task implements Runnable {
    private final SmsSend035Form owner;

    SmsSend035Task(SmsSend035Form owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            SmsSend035Form.getWaitScreen(owner).setMax(3);
            SmsSend035Form.getWaitScreen(owner).setProgress(1);
            String smsCode = SmsCodeBuilder.buildTicket(
                    Long.parseLong(SmsSend035Form.getPhoneNumber(owner)),
                    SmsSend035Form.getAmount(owner));
            SmsSend035Form.getWaitScreen(owner).setProgress(2);
            SmsSend035Form.getAppMidlet(owner).startSms(SmsSend035Form.getNote(owner), smsCode,
                    "03.5", SmsSend035Form.getSelf(owner));

            SmsSend035Form.getWaitScreen(owner).setProgress(3);

            SmsSend035Form.getWaitScreen(owner).cancel();
        }
        catch (Exception e) {
            owner.error("Gagal mengirim SMS", e);
        }
    }
}
