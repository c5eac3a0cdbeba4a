/*
 * Stand-in for the Wireless Messaging API's Message (MicroEmulator has none): only the member the
 * MIDlet calls.
 */
package javax.wireless.messaging;

public interface Message {
    void setAddress(String address);
}
