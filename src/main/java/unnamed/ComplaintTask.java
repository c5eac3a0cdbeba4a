/*
 * Background job for the complaint screen: it drives a three-step progress bar, builds an SMS code
 * from the owner's complaint, and passes the note, that code, the tag "03" and the owner to the
 * app's startSms. Any exception goes to owner.error and skips the remaining steps, including the
 * final cancel of the progress form.
 */
package unnamed;

class ComplaintTask implements Runnable {
    private final ComplaintScreen owner;

    ComplaintTask(ComplaintScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            ComplaintScreen.getProgressForm(owner).setMax(3);
            ComplaintScreen.getProgressForm(owner).setProgress(1);

            String smsCode = SmsCodeBuilder.buildKey(ComplaintScreen.getComplaint(owner));
            ComplaintScreen.getProgressForm(owner).setProgress(2);
            ComplaintScreen.getApp(owner).startSms(ComplaintScreen.getNote(owner), smsCode, "03",
                    ComplaintScreen.getSelf(owner));
            ComplaintScreen.getProgressForm(owner).setProgress(3);

            ComplaintScreen.getProgressForm(owner).cancel();
        }
        catch (Exception e) {
            owner.error("Gagal mengirim SMS", e);
        }
    }
}
