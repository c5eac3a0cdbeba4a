package unnamed;

/**
 * Background job that builds the code from the entered agent code and PIN, sends it, and steps the
 * wait screen through three stages before closing it.
 */
class SetOffTask implements Runnable {
    private final SetOffFlow owner;

    SetOffTask(SetOffFlow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            SetOffFlow.getProgress(owner).setMax(3);
            SetOffFlow.getProgress(owner).setProgress(1);

            // Agent code first, then the PIN; swapping them changes the code sent.
            String smsCode = SmsCodeBuilder.buildSetOff(
                    SetOffFlow.getAgentCode(owner),
                    SetOffFlow.getAmount(owner));
            SetOffFlow.getProgress(owner).setProgress(2);

            // Tag "04.9" matches SetOnTask and ProductMarkupTask.
            SetOffFlow.getAppMidlet(owner).startSms(SetOffFlow.getSmsCenter(owner), smsCode,
                    "04.9", SetOffFlow.getSelf(owner));
            SetOffFlow.getProgress(owner).setProgress(3);

            // Reached only when building and sending both succeed.
            SetOffFlow.getProgress(owner).cancel();
        }
        catch (Exception e) {
            // Any failure, including a null field or a failed send, ends here; the wait screen is
            // left to the error path.
            owner.error("Gagal mengirim SMS", e);
        }
    }
}
