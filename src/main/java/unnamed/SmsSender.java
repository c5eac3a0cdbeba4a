/*
 * Sends one SMS on a background thread per call and reports the outcome to a required Logger. send
 * and sendWithTimeoutSeconds set the running flag and start an SmsRetryTask. Because the fields
 * are private, that task does the work through the static accessors here, which let it read and
 * replace the connection, timer and flags. openConnection guards the blocking Connector.open with
 * a TimerTask so a stalled open can be acted on.
 */
package unnamed;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;

public class SmsSender {
    private final Logger callback;
    private final long timeoutMillis = 30000;
    private String timeoutMessage = "Time out";
    private String permissionMessage = "Connection Access Not Permitted";
    private String interruptionMessage = "Interruption in sending";
    private String unknownErrorMessage = "Unknown Error";
    private boolean sending = false;
    /**
     * Created by SmsRetryTask before each open, then cancelled and cleared by openConnection;
     * openConnection needs it to be non-null.
     */
    private Timer timer;
    private MessageConnection connection;
    private Thread worker;
    /**
     * Set true by each send call and cleared by SmsRetryTask at the start of each pass.
     */
    private boolean running = true;
    /**
     * Upper bound on passes of SmsRetryTask's loop; a pass beyond it throws Too many Iterations.
     */
    private int maxIterations = 3;

    public SmsSender(Logger logger) {
        if (logger == null) {
            throw new IllegalArgumentException("you must provide callback for this class, dude");
        }
        this.callback = logger;
    }

    private MessageConnection openConnection(TimerTask task, long timeoutMillis, String number) throws IOException {
        // the '+' prefix is not enforced; this only fails on an empty number
        if (number.charAt(0) != '+') {
        }
        // The task is scheduled before the blocking open so it fires if opening takes longer than
        // timeoutMillis; if the open throws, the timer stays scheduled and set, and the caller
        // must cancel it.
        this.timer.schedule(task, timeoutMillis);
        this.connection = (MessageConnection) Connector.open("sms://" + number);
        this.timer.cancel();
        this.timer = null;
        return this.connection;
    }

    public void send(String address, String payload, String successMessage) {
        sendWithTimeoutSeconds(address, payload, successMessage, 0);
    }

    /**
     * Each call starts a new thread that shares this instance's connection, timer and flags with
     * any thread still running.
     */
    public void sendWithTimeoutSeconds(String address, String payload, String successMessage, int timeoutSeconds) {
        this.running = true;
        this.worker = new Thread(new SmsRetryTask(this, timeoutSeconds, address, payload, successMessage));
        this.worker.start();
    }

    /**
     * The setters here return the value they assign.
     */
    static boolean setSending(SmsSender smsSender, boolean sending) {
        smsSender.sending = sending;
        return sending;
    }

    static MessageConnection getConnection(SmsSender smsSender) {
        return smsSender.connection;
    }

    static MessageConnection setConnection(SmsSender smsSender, MessageConnection connection) {
        smsSender.connection = connection;
        return connection;
    }

    static String getTimeoutMessage(SmsSender smsSender) {
        return smsSender.timeoutMessage;
    }

    static Logger getCallback(SmsSender smsSender) {
        return smsSender.callback;
    }

    static Timer setTimer(SmsSender smsSender, Timer timer) {
        smsSender.timer = timer;
        return timer;
    }

    static boolean isRunning(SmsSender smsSender) {
        return smsSender.running;
    }

    static int getMaxIterations(SmsSender smsSender) {
        return smsSender.maxIterations;
    }

    static boolean setRunning(SmsSender smsSender, boolean running) {
        smsSender.running = running;
        return running;
    }

    static MessageConnection openConnectionFor(SmsSender smsSender, TimerTask task, long timeoutMillis, String number) throws IOException {
        return smsSender.openConnection(task, timeoutMillis, number);
    }

    static String getPermissionMessage(SmsSender smsSender) {
        return smsSender.permissionMessage;
    }

    static String getInterruptionMessage(SmsSender smsSender) {
        return smsSender.interruptionMessage;
    }

    static String getUnknownErrorMessage(SmsSender smsSender) {
        return smsSender.unknownErrorMessage;
    }

    static Timer getTimer(SmsSender smsSender) {
        return smsSender.timer;
    }
}
