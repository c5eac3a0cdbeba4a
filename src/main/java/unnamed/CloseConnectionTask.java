/*
 * Runs on a Timer to end a stalled send: through the owning SmsRetryTask it closes and clears the
 * sender's connection if one is set, then passes the sender's timeout message to its callback in
 * either case.
 */
package unnamed;

import java.io.IOException;
import java.util.TimerTask;

class CloseConnectionTask extends TimerTask {
    private final SmsRetryTask owner;

    CloseConnectionTask(SmsRetryTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        // cek supaya message tidak diclose dua kali
        if (SmsSender.getConnection(SmsRetryTask.getSender(owner)) != null) {
            // close connection
            try {
                SmsSender.getConnection(SmsRetryTask.getSender(owner)).close();
            } catch (IOException e1) {

            }
            // Clearing the connection here makes a later run skip the close.
            SmsSender.setConnection(SmsRetryTask.getSender(owner), null);
        }

        // notifikasi kalau timeout
        SmsSender.getCallback(SmsRetryTask.getSender(owner)).info(SmsSender
                .getTimeoutMessage(SmsRetryTask.getSender(owner)));
    }
}
