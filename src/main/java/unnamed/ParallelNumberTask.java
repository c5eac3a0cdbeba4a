package unnamed;

/**
 * Background job for the parallel number flow: builds a "PAR." payload from the number and PIN,
 * then sends it.
 */
class ParallelNumberTask implements Runnable {
    private final AppLog screen;

    ParallelNumberTask(AppLog appLog) {
        this.screen = appLog;
    }

    public void run() {
        try {
            AppLog.getProgress(this.screen).setMax(3);
            AppLog.getProgress(this.screen).setProgress(1);
            // Built from getAmount, then getPhone, in that order. The destination is getSmsCenter,
            // not getPhone.
            String payload = SmsCodeBuilder.buildParam(AppLog.getAmount(this.screen), AppLog.getPhone(this.screen));
            AppLog.getProgress(this.screen).setProgress(2);
            AppLog.getMidletRef(this.screen).startSms(AppLog.getSmsCenter(this.screen), payload, "03.7", AppLog.getSelf(this.screen));
            AppLog.getProgress(this.screen).setProgress(3);
            // Reached only when building and sending both succeed.
            AppLog.getProgress(this.screen).cancel();
        } catch (Exception e) {
            // Any exception is shown as the send-failure alert.
            this.screen.error("Gagal mengirim SMS", e);
        }
    }
}
