/*
 * Performs one SMS send on its own thread for SmsSender, using SmsSender's static accessors on
 * that sender's shared connection, timer and flags. It opens a connection guarded by a timeout
 * task, sends the payload as a text message, and reports success through the sender's Logger.
 * Failures are mapped to that Logger's warn or error. Once an exception is thrown the loop ends
 * and nothing is retried.
 */
package unnamed;

import java.io.IOException;
import java.util.Timer;

import javax.wireless.messaging.TextMessage;

class SmsRetryTask implements Runnable {
    private final int timeoutSeconds;
    private final String address;
    private final String payload;
    private final String successMessage;
    private final SmsSender sender;

    SmsRetryTask(SmsSender smsSender, int timeoutSeconds, String address, String payload, String successMessage) {
        this.sender = smsSender;
        this.timeoutSeconds = timeoutSeconds;
        this.address = address;
        this.payload = payload;
        this.successMessage = successMessage;
    }

    public void run() {
        try {
            SmsSender.setSending(this.sender, true);
            // The timeout task is handed to openConnection, which schedules it on the timer set
            // just below.
            CloseConnectionTask closeConnectionTask = new CloseConnectionTask(this);
            SmsSender.setTimer(this.sender, new Timer());
            int i = 0;
            // running is cleared at the start of each pass, so the loop sends once unless
            // something sets running back to true during the pass; a fourth pass would exceed
            // maxIterations of 3 and throw.
            while (SmsSender.isRunning(this.sender)) {
                i++;
                if (i <= SmsSender.getMaxIterations(this.sender)) {
                    SmsSender.setRunning(this.sender, false);
                    if (SmsSender.getConnection(this.sender) != null) {
                        SmsSender.getConnection(this.sender).close();
                    }
                    // 30 seconds when no positive timeout was given
                    SmsSender.setConnection(this.sender, SmsSender.openConnectionFor(this.sender, closeConnectionTask, this.timeoutSeconds > 0 ? this.timeoutSeconds * 1000 : 30000L, this.address));
                    TextMessage textMessage = (TextMessage) SmsSender.getConnection(this.sender).newMessage("text");
                    textMessage.setAddress("sms://" + this.address);
                    textMessage.setPayloadText(this.payload);
                    SmsSender.getConnection(this.sender).send(textMessage);
                    // Success is reported only after send returns without throwing.
                    SmsSender.getCallback(this.sender).debug(this.successMessage);
                } else {
                    throw new Exception("Too many Iterations");
                }
            }
        } catch (Exception e) {
            // Example: an IOException with message m reaches error as Unknown Error: m.
            if (e instanceof SecurityException) {
                SmsSender.getCallback(this.sender).warn(SmsSender.getPermissionMessage(this.sender), e);
            } else if (e instanceof InterruptedException) {
                SmsSender.getCallback(this.sender).warn(SmsSender.getInterruptionMessage(this.sender), e);
            } else {
                SmsSender.getCallback(this.sender).error(SmsSender.getUnknownErrorMessage(this.sender) + ": " + e.getMessage(), e);
            }
        } finally {
            // The connection and timer are always closed and set to null, and the sending flag
            // cleared, even on failure, so the next send starts with no shared state.
            if (SmsSender.getConnection(this.sender) != null) {
                try {
                    SmsSender.getConnection(this.sender).close();
                } catch (IOException e) {
                }
                SmsSender.setConnection(this.sender, null);
            }
            // openConnection already cancels and nulls the timer on success, so this usually
            // matters only when opening threw before the cancel.
            if (SmsSender.getTimer(this.sender) != null) {
                SmsSender.getTimer(this.sender).cancel();
                SmsSender.setTimer(this.sender, null);
            }
            SmsSender.setSending(this.sender, false);
        }
    }

    static SmsSender getSender(SmsRetryTask smsRetryTask) {
        return smsRetryTask.sender;
    }
}
