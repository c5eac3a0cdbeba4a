package unnamed;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** In a JVM of its own (surefire reuseForks=false), as it ends the MIDlet. */
public class ExitTest {
    @Test
    public void keluarThenYaEndsTheMidlet() throws Exception {
        Phone.start();
        Phone.choose("Keluar");
        Phone.shown(ExitScreen.class);
        Phone.press("Ya");
        // A null context is how Phone.current detects an ended MIDlet.
        assertNull(MIDletBridge.getMIDletContext(Phone.midlet));
    }
}
