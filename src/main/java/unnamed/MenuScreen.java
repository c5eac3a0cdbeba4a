/*
 * Base for every menu: an implicit List whose chosen entry reaches the subclass's select, plus an
 * optional back command that goes home.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * Menu as an implicit List: choosing an entry calls select with its index. A sub-menu has
 * "Kembali", which goes home.
 */
public abstract class MenuScreen extends List implements CommandListener {
    protected AstroMIDlet midlet;
    /**
     * Stays null for a top-level menu, so the comparison in commandAction never matches a real
     * command there.
     */
    private Command backCommand;

    public MenuScreen(AstroMIDlet midlet, String title, String[] entries, boolean subMenu) {
        super(title, List.IMPLICIT, entries, null);
        this.midlet = midlet;
        if (subMenu) {
            backCommand = new Command("Kembali", Command.BACK, 0);
            addCommand(backCommand);
        }
        setCommandListener(this);
    }

    public void commandAction(Command c, Displayable d) {
        if (c == List.SELECT_COMMAND) {
            // An implicit List reports a chosen entry as SELECT_COMMAND, and the index read here
            // is the entry just highlighted.
            select(getSelectedIndex());
        } else if (c == backCommand) {
            midlet.showHome();
        }
    }

    abstract void select(int index);
}
