package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.cldc.sms.Connection;

import com.mibelix.astropulsa.AstroMIDlet;

/**
 * Test helper: runs AstroMIDlet in headless MicroEmulator, once a JVM, and uses it as a person
 * would: menu entries, typing, choices and commands, each press waiting for the next screen.
 */
final class Phone {
    /**
     * One MIDlet per JVM, shared by every test class running in it.
     */
    static AstroMIDlet midlet;

    /**
     * Synchronized so that concurrent callers start the emulator only once.
     */
    static synchronized AstroMIDlet start() throws Exception {
        if (midlet == null) {
            Headless.main(new String[] { "--usesystemclassloader", "com.mibelix.astropulsa.AstroMIDlet" });
            midlet = (AstroMIDlet) MIDletBridge.getCurrentMIDlet();
            shown(HomeScreen.class);
        }
        return midlet;
    }

    /** The screen shown, or null once the MIDlet has ended. */
    static Displayable current() {
        return MIDletBridge.getMIDletContext(midlet) == null ? null : Display.getDisplay(midlet).getCurrent();
    }

    /** Waits (10 s at most) until a screen of this type shows, and returns it. */
    static <T> T shown(Class<T> type) throws InterruptedException {
        for (int i = 0; i < 200 && !type.isInstance(current()); i++) {
            Thread.sleep(50);
        }
        assertTrue("expected " + type.getSimpleName() + ", shown: " + current(), type.isInstance(current()));
        return type.cast(current());
    }

    /** Presses the command with this label (or of this type, for a number) on the screen shown. */
    static void press(Object labelOrType) throws Exception {
        Displayable screen = current();
        for (Object o : (Vector<?>) call(screen, "getCommands")) {
            Command c = (Command) o;
            // A String label never equals an Integer type, so each argument matches only one way.
            // The first matching command wins.
            if (labelOrType.equals(c.getLabel()) || labelOrType.equals(c.getCommandType())) {
                act(screen, c);
                return;
            }
        }
        fail("no command " + labelOrType + " on " + screen);
    }

    /** Chooses an entry of the menu shown. */
    static void choose(String entry) throws Exception {
        List menu = shown(List.class);
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getString(i).equals(entry)) {
                // The entry is selected first, because the listener acts on the list's selection
                // when SELECT_COMMAND arrives.
                menu.setSelectedIndex(i, true);
                act(menu, List.SELECT_COMMAND);
                return;
            }
        }
        fail("no entry " + entry + " in " + menu.getTitle());
    }

    /** Types into the input form shown and presses its OK command. */
    static void enter(String text) throws Exception {
        ((TextField) shown(InputForm.class).get(0)).setString(text);
        press(Command.OK);
    }

    /** Picks a choice of the choice form shown and presses its OK command. */
    static void pick(String choice) throws Exception {
        // The choice form's first item must be its ChoiceGroup. An input form's first item must
        // likewise be its TextField.
        ChoiceGroup group = (ChoiceGroup) shown(ChoiceForm.class).get(0);
        for (int i = 0; i < group.size(); i++) {
            if (group.getString(i).equals(choice)) {
                group.setSelectedIndex(i, true);
                press(Command.OK);
                return;
            }
        }
        fail("no choice " + choice);
    }

    /** The alert shown: its title and text; then waits for it to time out. */
    static String alert() throws Exception {
        Alert alert = shown(Alert.class);
        String said = alert.getTitle() + ": " + alert.getString();
        // Waits up to 10 s for the alert to leave, and returns its text even if it is still shown.
        for (int i = 0; i < 200 && current() == alert; i++) {
            Thread.sleep(50);
        }
        return said;
    }

    /** Checks that the SMS stand-in has sent this text to this centre since sentBefore. */
    static void assertSent(int sentBefore, String centre, String text) throws Exception {
        // Waits for any change, then demands exactly one more. Two sends within the wait fail the
        // check.
        for (int i = 0; i < 200 && Connection.SENT.size() == sentBefore; i++) {
            Thread.sleep(50);
        }
        assertEquals(sentBefore + 1, Connection.SENT.size());
        Connection.Sms sms = (Connection.Sms) Connection.SENT.lastElement();
        assertEquals("sms://" + centre + " " + text, sms.address + " " + sms.text);
    }

    /** Checks that this comes true within 2 s (an alert's listener goes home first, then resets the flow). */
    static void eventually(String what, BooleanSupplier check) throws Exception {
        for (int i = 0; i < 100 && !check.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        assertTrue(what, check.getAsBoolean());
    }

    /**
     * The listener is called directly on the test thread. The wait then gives up silently after 10
     * s if the command keeps the same screen.
     */
    private static void act(Displayable screen, Command c) throws Exception {
        ((CommandListener) call(screen, "getCommandListener")).commandAction(c, screen);
        for (int i = 0; i < 200 && current() == screen; i++) {
            Thread.sleep(50);
        }
    }

    private static Object call(Displayable screen, String name) throws Exception {
        // getDeclaredMethod finds only methods declared in Displayable itself, not in a subclass.
        // setAccessible allows the non-public ones.
        Method m = Displayable.class.getDeclaredMethod(name);
        m.setAccessible(true);
        return m.invoke(screen);
    }
}
