package unnamed;

/**
 * Builds the detail code from number, amount and note, then sends it with tag "02.1".
 */
class SmsSend021Task implements Runnable {
    private final PackageFlow owner;

    SmsSend021Task(PackageFlow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            PackageFlow.getProgress(owner).setMax(3);
            PackageFlow.getProgress(owner).setProgress(1);
            String smsCode = SmsCodeBuilder.buildTransactionDetail(
                    PackageFlow.getAgentCode(owner),
                    Long.parseLong(PackageFlow.getAmount(owner)),
                    PackageFlow.getPin(owner));
            PackageFlow.getProgress(owner).setProgress(2);

            PackageFlow.getAppMidlet(owner).startSms(PackageFlow.getSmsCenter(owner), smsCode,
                    "02.1", PackageFlow.getSelf(owner));

            PackageFlow.getProgress(owner).setProgress(3);

            PackageFlow.getProgress(owner).cancel();
        } catch (Exception e) {
            // All failures are reported through the owner.
            owner.error("Gagal mengirim SMS", e);
        }
    }
}
