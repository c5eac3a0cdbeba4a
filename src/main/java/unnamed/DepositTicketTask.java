/*
 * Runs in the background, stepping the owner's wait screen through three stages while it builds an
 * SMS code and hands it to the MIDlet's startSms, then cancels the wait screen. Any exception goes
 * to the owner's error with one message.
 */
package unnamed;

/**
 * Sends the entered amount and PIN with tag "03.5", stepping the wait screen through three
 * stages.
 */
class DepositTicketTask implements Runnable {
    private final DepositTicketFlow owner;

    DepositTicketTask(DepositTicketFlow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            DepositTicketFlow.getWaitScreen(owner).setMax(3);
            DepositTicketFlow.getWaitScreen(owner).setProgress(1);
            // Long.parseLong throws on a non-numeric value; the catch below turns that into the
            // error path and skips every later step.
            String smsCode = SmsCodeBuilder.buildTicket(
                    Long.parseLong(DepositTicketFlow.getPhoneNumber(owner)),
                    DepositTicketFlow.getAmount(owner));
            DepositTicketFlow.getWaitScreen(owner).setProgress(2);
            DepositTicketFlow.getAppMidlet(owner).startSms(DepositTicketFlow.getNote(owner), smsCode,
                    "03.5", DepositTicketFlow.getSelf(owner));

            DepositTicketFlow.getWaitScreen(owner).setProgress(3);

            DepositTicketFlow.getWaitScreen(owner).cancel();
        }
        catch (Exception e) {
            owner.error("Gagal mengirim SMS", e);
        }
    }
}
