/*
 * Stand-in for the Wireless Messaging API's MessageConnection (MicroEmulator has none): only the
 * members the MIDlet calls; close() comes from javax.microedition.io.Connection.
 */
package javax.wireless.messaging;

import java.io.IOException;

import javax.microedition.io.Connection;

public interface MessageConnection extends Connection {
    Message newMessage(String type);

    void send(Message message) throws IOException;
}
