package unnamed;

/**
 * Background job for the agent balance flow: builds an "S." payload from the agent code and
 * phone, then sends it.
 */
class AgentBalanceTask implements Runnable {
    private final PurchaseScreen screen;

    AgentBalanceTask(PurchaseScreen purchaseScreen) {
        this.screen = purchaseScreen;
    }

    public void run() {
        try {
            // Max 3 matches the three stages: before building, after building, and after startSms
            // returns.
            PurchaseScreen.getProgressForm(this.screen).setMax(3);
            PurchaseScreen.getProgressForm(this.screen).setProgress(1);
            String payload = SmsCodeBuilder.buildStatus(PurchaseScreen.getAgentCode(this.screen), PurchaseScreen.getPhone(this.screen));
            PurchaseScreen.getProgressForm(this.screen).setProgress(2);
            // The number it is sent to comes from getNote, not from getPhone, which is part of the
            // payload.
            PurchaseScreen.getApp(this.screen).startSms(PurchaseScreen.getNote(this.screen), payload, "02.2", PurchaseScreen.getSelf(this.screen));
            PurchaseScreen.getProgressForm(this.screen).setProgress(3);
            PurchaseScreen.getProgressForm(this.screen).cancel();
        } catch (Exception e) {
            this.screen.error("Gagal mengirim SMS", e);
        }
    }
}
