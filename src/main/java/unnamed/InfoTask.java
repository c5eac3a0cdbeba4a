/*
 * Background job that steps the owner's wait screen through three stages, builds the code from the
 * owner's phone-number value, passes it to startSms and then cancels the wait screen; any
 * exception goes to the owner's error.
 */
package unnamed;

/**
 * Builds the info code from the PIN and sends it with tag "04.8".
 */
class InfoTask implements Runnable {
    private final InfoFlow owner;

    InfoTask(InfoFlow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            InfoFlow.getWaitScreen(owner).setMax(3);
            InfoFlow.getWaitScreen(owner).setProgress(1);

            String smsCode = SmsCodeBuilder.buildInfo(InfoFlow.getPhoneNumber(owner));
            InfoFlow.getWaitScreen(owner).setProgress(2);
            InfoFlow.getAppMidlet(owner).startSms(InfoFlow.getText(owner), smsCode, "04.8", InfoFlow.getSelf(owner));

            InfoFlow.getWaitScreen(owner).setProgress(3);

            InfoFlow.getWaitScreen(owner).cancel();
        }
        catch (Exception e) {
            owner.error("Gagal mengirim SMS", e);
        }
    }
}
