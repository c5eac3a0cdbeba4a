/*
 * Background job for PinSmsFlow. It builds set-on SMS text from the flow's first input and PIN,
 * then sends it through startSms with the nominal value as destination and the flow as callback.
 * Progress advances from 1 to 3 before the progress form is closed, and exceptions go to the
 * flow's error method.
 */
package unnamed;

class SetOnTask implements Runnable {
    private final PinSmsFlow owner;

    SetOnTask(final PinSmsFlow owner) {
        this.owner = owner;
    }

    public void run() {
        try {
            PinSmsFlow.getProgress(owner).setMax(3);
            PinSmsFlow.getProgress(owner).setProgress(1);
            final String smsText = SmsCodeBuilder.buildSetOn(PinSmsFlow.getFirstInput(owner), PinSmsFlow.getPin(owner));
            PinSmsFlow.getProgress(owner).setProgress(2);
            PinSmsFlow.getApp(owner).startSms(PinSmsFlow.getNominal(owner), smsText, "04.9", PinSmsFlow.getSelf(owner));
            PinSmsFlow.getProgress(owner).setProgress(3);
            PinSmsFlow.getProgress(owner).cancel();
        } catch (Exception ex) {
            owner.error("Gagal mengirim SMS", ex);
        }
    }
}
