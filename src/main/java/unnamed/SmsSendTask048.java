package unnamed;

/**
 * Background job for one screen: builds a KOMISI payload from the agent code and sends it,
 * stepping the progress form through three stages.
 */
class SmsSendTask048 implements Runnable {
    private final CommissionSmsFlow screen;

    SmsSendTask048(CommissionSmsFlow commissionSmsFlow) {
        this.screen = commissionSmsFlow;
    }

    public void run() {
        try {
            CommissionSmsFlow.getProgress(this.screen).setMax(3);
            CommissionSmsFlow.getProgress(this.screen).setProgress(1);
            String payload = SmsCodeBuilder.buildCommission(CommissionSmsFlow.getAgentCode(this.screen));
            CommissionSmsFlow.getProgress(this.screen).setProgress(2);
            CommissionSmsFlow.getApp(this.screen).sendSms(CommissionSmsFlow.getPhoneNumber(this.screen), payload, "04.8", CommissionSmsFlow.getSelf(this.screen));
            CommissionSmsFlow.getProgress(this.screen).setProgress(3);
            CommissionSmsFlow.getProgress(this.screen).cancel();
        } catch (Exception e) {
            // Any failure while building or sending ends up in the screen's error alert.
            this.screen.error("Gagal mengirim SMS", e);
        }
    }
}
