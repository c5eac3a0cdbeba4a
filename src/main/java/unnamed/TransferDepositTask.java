/*
 * Background job for a deposit transfer. It steps the owner's progress screen through three stages
 * and builds the code from agent code, amount and PIN. It hands the code and the owner's SMS
 * centre to startSms, then cancels the progress screen.
 */
package unnamed;

/**
 * Builds the transfer code from agent code, amount and PIN, then sends it with tag "02.1".
 */
class TransferDepositTask implements Runnable {
    private final TransferDepositFlow owner;

    TransferDepositTask(TransferDepositFlow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            TransferDepositFlow.getProgress(owner).setMax(3);
            TransferDepositFlow.getProgress(owner).setProgress(1);
            // The amount text must parse as a long; a value such as "50k" throws, the catch
            // reports the error, and progress stops at 1.
            String smsCode = SmsCodeBuilder.buildTransactionDetail(
                    TransferDepositFlow.getAgentCode(owner),
                    Long.parseLong(TransferDepositFlow.getAmount(owner)),
                    TransferDepositFlow.getPin(owner));
            TransferDepositFlow.getProgress(owner).setProgress(2);

            TransferDepositFlow.getAppMidlet(owner).startSms(TransferDepositFlow.getSmsCenter(owner), smsCode,
                    "02.1", TransferDepositFlow.getSelf(owner));

            TransferDepositFlow.getProgress(owner).setProgress(3);

            TransferDepositFlow.getProgress(owner).cancel();
        } catch (Exception e) {
            owner.error("Gagal mengirim SMS", e);
        }
    }
}
