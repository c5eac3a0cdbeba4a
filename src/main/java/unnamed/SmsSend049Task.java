package unnamed;

/**
 * Background job that builds the code from the entered number and amount, sends it, and steps the
 * wait screen through three stages before closing it.
 */
class SmsSend049Task implements Runnable {
    private final TransferFlow owner;

    SmsSend049Task(TransferFlow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            TransferFlow.getProgress(owner).setMax(3);
            TransferFlow.getProgress(owner).setProgress(1);

            String smsCode = SmsCodeBuilder.buildSetOff(
                    TransferFlow.getAgentCode(owner),
                    TransferFlow.getAmount(owner));
            TransferFlow.getProgress(owner).setProgress(2);

            TransferFlow.getAppMidlet(owner).startSms(TransferFlow.getSmsCenter(owner), smsCode,
                    "04.9", TransferFlow.getSelf(owner));
            TransferFlow.getProgress(owner).setProgress(3);

            TransferFlow.getProgress(owner).cancel();
        }
        catch (Exception e) {
            // Any failure, including a null field or a failed send, ends here; the wait screen is
            // left to the error path.
            owner.error("Gagal mengirim SMS", e);
        }
    }
}
