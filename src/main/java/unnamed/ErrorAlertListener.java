/*
 * Command handler for BaseScreen's error alerts: any command shows the midlet's home screen, then
 * calls the flow's reset so its next start begins at its first step.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

class ErrorAlertListener implements CommandListener {
    private final BaseScreen screen;

    ErrorAlertListener(BaseScreen baseScreen) {
        this.screen = baseScreen;
    }

    public void commandAction(Command command, Displayable displayable) {
        this.screen.midlet.showHome();
        this.screen.reset();
    }
}
