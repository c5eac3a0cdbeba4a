package unnamed;

/**
 * Background job for the commission flow: builds a KOMISI payload from the PIN and sends it,
 * stepping the progress form through three stages.
 */
class CommissionTask implements Runnable {
    private final PulsaFlow screen;

    CommissionTask(PulsaFlow commissionSmsFlow) {
        this.screen = commissionSmsFlow;
    }

    public void run() {
        try {
            PulsaFlow.getProgress(this.screen).setMax(3);
            PulsaFlow.getProgress(this.screen).setProgress(1);
            // The payload is built from getPhone; getSmsCenter, not the entered value, is the
            // destination.
            String payload = SmsCodeBuilder.buildCommission(PulsaFlow.getPhone(this.screen));
            PulsaFlow.getProgress(this.screen).setProgress(2);
            // Tag "04.8" is also used by InfoTask.
            PulsaFlow.getAppMidlet(this.screen).startSms(PulsaFlow.getSmsCenter(this.screen), payload, "04.8", PulsaFlow.getSelf(this.screen));
            PulsaFlow.getProgress(this.screen).setProgress(3);
            PulsaFlow.getProgress(this.screen).cancel();
        } catch (Exception e) {
            // Any failure while building or sending ends up in the screen's error alert.
            this.screen.error("Gagal mengirim SMS", e);
        }
    }
}
