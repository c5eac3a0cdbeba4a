/*
 * Stand-in for the phone's SMS service. MicroEmulator's Connector.open("sms://N") creates this
 * class; instead of a radio, send writes one line a message (address and text) on standard output
 * and keeps the message in SENT, where a test can read it. Like a send over the air, it takes a
 * moment, while the MIDlet shows its progress form.
 */
package org.microemu.cldc.sms;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Vector;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements ClosedConnection, MessageConnection {
    /** Every message sent, oldest first. */
    public static final Vector SENT = new Vector();
    /** Set only by a test's own call: the next send fails, as on a phone without signal. */
    public static boolean failNextSend = false;

    public javax.microedition.io.Connection open(String name) {
        return new Connection();
    }

    public Message newMessage(String type) {
        return new Sms();
    }

    public void send(Message message) throws IOException {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new InterruptedIOException();
        }
        if (failNextSend) {
            failNextSend = false;
            throw new IOException("No signal");
        }
        Sms sms = (Sms) message;
        System.out.println("SMS " + sms.address + " " + sms.text);
        SENT.addElement(sms);
    }

    /**
     * Does nothing here. After a real connection is closed, any call other than close throws
     * IOException.
     */
    public void close() {
    }

    /** One text message: where it goes and what it says. */
    public static class Sms implements TextMessage {
        public String address;
        public String text;

        public void setAddress(String address) {
            this.address = address;
        }

        public void setPayloadText(String text) {
            this.text = text;
        }
    }
}
