/*
 * Confirmation form shown before leaving. Its listener tells the two commands apart by identity,
 * ending the MIDlet for "Ya" and going home for anything else.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * Asks before leaving: "Ya" ends the MIDlet, "Tidak" goes home.
 */
public class ExitScreen extends Form implements CommandListener {
    private AstroMIDlet midlet;
    /**
     * Kept as a field so commandAction can compare by reference; "Tidak" needs no field because
     * every other command falls to the else branch.
     */
    private Command yesCommand = new Command("Ya", Command.OK, 0);

    public ExitScreen(AstroMIDlet midlet) {
        super("Keluar");
        this.midlet = midlet;
        append("Keluar dari aplikasi?");
        addCommand(yesCommand);
        addCommand(new Command("Tidak", Command.BACK, 0));
        setCommandListener(this);
    }

    public void commandAction(Command c, Displayable d) {
        if (c == yesCommand) {
            midlet.destroyApp(true);
        } else {
            midlet.showHome();
        }
    }
}
