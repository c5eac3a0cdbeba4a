package unnamed;

/**
 * Background job for the get screen: builds a "G." payload, then sends it, stepping progress from
 * 1 to 3.
 */
class SmsSendTask041 implements Runnable {
    private final GetSmsFlow screen;

    SmsSendTask041(GetSmsFlow getSmsFlow) {
        this.screen = getSmsFlow;
    }

    public void run() {
        try {
            GetSmsFlow.getProgress(this.screen).setMax(3);
            GetSmsFlow.getProgress(this.screen).setProgress(1);
            // buildGet puts the input before the agent code, for example "G.<input>.<agent>".
            String payload = SmsCodeBuilder.buildGet(GetSmsFlow.getAgentCode(this.screen), GetSmsFlow.getInput(this.screen));
            GetSmsFlow.getProgress(this.screen).setProgress(2);
            GetSmsFlow.getApp(this.screen).sendSms(GetSmsFlow.getPhoneNumber(this.screen), payload, "04.1", GetSmsFlow.getSelf(this.screen));
            GetSmsFlow.getProgress(this.screen).setProgress(3);
            GetSmsFlow.getProgress(this.screen).cancel();
        } catch (Exception e) {
            this.screen.error("Gagal mengirim SMS", e);
        }
    }
}
