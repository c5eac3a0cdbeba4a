/*
 * Base for multi-step screen flows: the subclass's createScreen builds the step for screenIndex,
 * and start resets, then shows that step. Form results and cancels arrive through ResultListener,
 * which moves the index forward or back before the current step is shown again; stepping back
 * below step zero hands control to onBack. Logger messages appear as alerts whose command returns
 * home and resets the flow.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Displayable;

public abstract class BaseScreen implements ResultListener, Logger {
    protected AstroMIDlet midlet;
    protected int screenIndex = 0;

    public abstract Displayable createScreen(int i);

    public abstract void onBack();

    public abstract void reset();

    public BaseScreen(AstroMIDlet astroMIDlet) {
        this.midlet = astroMIDlet;
    }

    private void showCurrentScreen() {
        this.midlet.showScreen(createScreen(this.screenIndex));
    }

    /**
     * reset runs before display so the step that is built is the one reset leaves in screenIndex.
     */
    public void start() {
        reset();
        showCurrentScreen();
    }

    public void info(String message) {
        showAlert(message);
    }

    public void warn(String message, Throwable cause) {
        showAlert(message);
    }

    public void error(String message, Throwable cause) {
        showAlert(message);
    }

    // shows the fixed success text; the given message is not displayed
    public void debug(String message) {
        Alert alert = new Alert("Sukses");
        alert.setTimeout(3000);
        alert.setString("SMS sukses terkirim");
        alert.setType(AlertType.INFO);
        alert.setCommandListener(new SuccessAlertListener(this));
        this.midlet.showScreen(alert);
    }

    public void onCancel(Object source) {
        goBack();
    }

    public void onMessage(String message) {
        Alert alert = new Alert("");
        alert.setTimeout(3000);
        alert.setString(message);
        alert.setType(AlertType.ERROR);
        this.midlet.showScreen(alert);
    }

    /**
     * Subclasses raise screenIndex before calling this, so the redisplay shows the next step.
     */
    public void onResult(Object source, Object result) {
        showCurrentScreen();
    }

    private void showAlert(String message) {
        Alert alert = new Alert("Error");
        alert.setTimeout(3000);
        alert.setString(message);
        alert.setType(AlertType.ERROR);
        alert.setCommandListener(new ErrorAlertListener(this));
        this.midlet.showScreen(alert);
    }

    /**
     * Example: from step 2 this shows step 1; from step 0 the index reaches -1, is set back to 0,
     * and onBack leaves the flow.
     */
    public void goBack() {
        this.screenIndex--;
        if (this.screenIndex == -1) {
            this.screenIndex = 0;
            onBack();
            return;
        }
        showCurrentScreen();
    }
}
