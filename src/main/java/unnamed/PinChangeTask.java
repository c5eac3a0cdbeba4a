/*
 * Runs on its own thread and reads the PINs, SMS center and progress form through PinChangeFlow's
 * static accessors. The progress form is cancelled only after startSms returns, and any exception
 * goes to the flow's error method.
 */
package unnamed;

/**
 * Background job for the PIN change flow: builds a "G." payload, then sends it, stepping
 * progress from 1 to 3.
 */
class PinChangeTask implements Runnable {
    private final PinChangeFlow screen;

    PinChangeTask(PinChangeFlow getSmsFlow) {
        this.screen = getSmsFlow;
    }

    public void run() {
        try {
            PinChangeFlow.getProgress(this.screen).setMax(3);
            PinChangeFlow.getProgress(this.screen).setProgress(1);
            // buildGet reverses its arguments, so the payload is G.<new>.<old>.
            String payload = SmsCodeBuilder.buildGet(PinChangeFlow.getOldPin(this.screen), PinChangeFlow.getNewPin(this.screen));
            PinChangeFlow.getProgress(this.screen).setProgress(2);
            PinChangeFlow.getAppMidlet(this.screen).startSms(PinChangeFlow.getSmsCenter(this.screen), payload, "04.1", PinChangeFlow.getSelf(this.screen));
            PinChangeFlow.getProgress(this.screen).setProgress(3);
            PinChangeFlow.getProgress(this.screen).cancel();
        } catch (Exception e) {
            this.screen.error("Gagal mengirim SMS", e);
        }
    }
}
