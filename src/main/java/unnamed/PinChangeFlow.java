/*
 * Collects an old PIN, a new PIN and an SMS centre on three forms, then shows the shared progress
 * form and starts PinChangeTask on a new thread. onResult stores each form's result and increments
 * screenIndex before passing control to BaseScreen. createScreen maps the index to a form built on
 * first use. Package-level static accessors expose the collected values, the MIDlet and the
 * progress form to other classes in the package.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class PinChangeFlow extends BaseScreen {
    private PinChangeFlow self = null;
    private String oldPin;
    private String newPin;
    private String smsCenter;
    private InputForm oldPinForm;
    private InputForm newPinForm;
    private ChoiceForm smsCenterForm;
    private ProgressForm progressForm;

    public PinChangeFlow(final AstroMIDlet midlet) {
        super(midlet);
        self = this;
    }

    /**
     * Results are matched by form identity; a source that is none of the three forms leaves the
     * step and stored values unchanged.
     */
    public void onResult(final Object source, final Object result) {
        if (source == oldPinForm) {
            oldPin = (String) result;
            screenIndex++;
        } else if (source == newPinForm) {
            newPin = (String) result;
            screenIndex++;
        } else if (source == smsCenterForm) {
            smsCenter = (String) result;
            screenIndex++;
        }
        super.onResult(source, result);
    }

    public Displayable createScreen(final int screenIndex) {
        Form screen = null;
        switch (screenIndex) {
            case 0:
                // The two PIN steps use separate PinField instances, so each keeps its own entry
                // until reset clears it.
                if (oldPinForm == null) {
                    oldPinForm = new PinField(this, "Kembali", "Berikut", true);
                    oldPinForm.setLabel2("Masukkan PIN Lama");
                }
                screen = oldPinForm;
                break;
            case 1:
                if (newPinForm == null) {
                    newPinForm = new PinField(this, "Kembali", "Berikut", true);
                    newPinForm.setLabel2("Masukkan PIN Baru");
                }
                screen = newPinForm;
                break;
            case 2:
                if (smsCenterForm == null) {
                    smsCenterForm = new ConfirmSendForm(this, "Kembali", "Kirim");
                }
                screen = smsCenterForm;
                break;
            case 3:
                // Entering step 3 wires the shared progress form to this flow's callback and
                // cancel label every time, then starts the send thread.
                progressForm = ProgressForm.getInstance();
                progressForm.setCallback(new PinChangeCallback(this));
                progressForm.setCancelButton(true, "Batal");
                progressForm.setLabelText("Mengirim SMS ...");
                new Thread(new PinChangeTask(this)).start();
                screen = progressForm;
                break;
        }
        // Index values beyond 3 return null.
        return screen;
    }

    /**
     * Returns to step 0 and wipes both PINs and the chosen centre from the fields and forms, while
     * keeping the form objects.
     */
    public void reset() {
        screenIndex = 0;
        oldPin = null;
        newPin = null;
        smsCenter = null;
        if (oldPinForm != null) oldPinForm.clear();
        if (smsCenterForm != null) smsCenterForm.clearSelection();
        if (newPinForm != null) newPinForm.clear();
    }

    public void onBack() {
        super.midlet.showSettings();
    }

    static AstroMIDlet getMidlet(final PinChangeFlow instance) {
        return instance.midlet;
    }

    static ProgressForm getProgress(final PinChangeFlow instance) {
        return instance.progressForm;
    }

    static String getOldPin(final PinChangeFlow instance) {
        return instance.oldPin;
    }

    static String getNewPin(final PinChangeFlow instance) {
        return instance.newPin;
    }

    static String getSmsCenter(final PinChangeFlow instance) {
        return instance.smsCenter;
    }

    static PinChangeFlow getSelf(final PinChangeFlow instance) {
        return instance.self;
    }

    static AstroMIDlet getAppMidlet(final PinChangeFlow instance) {
        return instance.midlet;
    }

}
