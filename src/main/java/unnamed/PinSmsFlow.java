/*
 * Drives a three-input SMS flow: a first text entry, a masked PIN that accepts any character, then
 * a confirm-and-send form, then a progress screen while a background SetOnTask sends. onResult
 * stores each form's String result and advances screenIndex before BaseScreen redisplays. reset
 * clears all three values and their forms, and static accessors let helper classes read them.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class PinSmsFlow extends BaseScreen {
    private PinSmsFlow self = null;
    private String firstInput;
    private String nominal;
    private String pin;
    private InputForm firstForm;
    private ChoiceForm nominalForm;
    private InputForm pinForm;
    private ProgressForm progress;

    public PinSmsFlow(AstroMIDlet astroMIDlet) {
        super(astroMIDlet);
        this.self = this;
    }

    /**
     * Sources are matched by identity, so checking them in a different order from the steps has no
     * effect; an unknown source only redisplays the current step.
     */
    public void onResult(Object source, Object result) {
        if (source == this.firstForm) {
            this.firstInput = (String) result;
            this.screenIndex++;
        } else if (source == this.pinForm) {
            this.pin = (String) result;
            this.screenIndex++;
        } else if (source == this.nominalForm) {
            this.nominal = (String) result;
            this.screenIndex++;
        }
        super.onResult(source, result);
    }

    /**
     * Forms for steps 0 to 2 are cached after they are first created, so their content persists
     * across back and forward moves until reset.
     */
    public Displayable createScreen(int i) {
        Form form = null;
        switch (i) {
            case 0:
                if (this.firstForm == null) {
                    this.firstForm = new AgentCodeForm(this, "Batal", "Berikut");
                }
                form = this.firstForm;
                break;
            case 1:
                if (this.pinForm == null) {
                    // true selects the PASSWORD-only constraint, so letters are accepted as well
                    // as digits.
                    this.pinForm = new PinField(this, "Kembali", "Berikut", true);
                }
                form = this.pinForm;
                break;
            case 2:
                if (this.nominalForm == null) {
                    this.nominalForm = new ConfirmSendForm(this, "Kembali", "Kirim");
                }
                form = this.nominalForm;
                break;
            case 3:
                // Each call for step 3 starts a new SetOnTask thread and reuses the ProgressForm
                // instance from getInstance, rewiring its callback and labels.
                this.progress = ProgressForm.getInstance();
                this.progress.setCallback(new PinSmsConfirmCallback(this));
                this.progress.setCancelButton(true, "Batal");
                this.progress.setLabelText("Mengirim SMS ...");
                new Thread(new SetOnTask(this)).start();
                form = this.progress;
                break;
        }
        return form;
    }

    public void reset() {
        this.screenIndex = 0;
        this.firstInput = null;
        this.pin = null;
        this.nominal = null;
        if (this.firstForm != null) {
            this.firstForm.clear();
        }
        if (this.nominalForm != null) {
            this.nominalForm.clearSelection();
        }
        if (this.pinForm != null) {
            this.pinForm.clear();
        }
    }

    /**
     * Going back from the first step returns to the markup menu.
     */
    public void onBack() {
        this.midlet.showMarkupMenu();
    }

    static AstroMIDlet getMidlet(PinSmsFlow pinSmsFlow) {
        return pinSmsFlow.midlet;
    }

    static ProgressForm getProgress(PinSmsFlow pinSmsFlow) {
        return pinSmsFlow.progress;
    }

    static String getFirstInput(PinSmsFlow pinSmsFlow) {
        return pinSmsFlow.firstInput;
    }

    static PinSmsFlow getSelf(PinSmsFlow pinSmsFlow) {
        return pinSmsFlow.self;
    }

    static String getPin(PinSmsFlow pinSmsFlow) {
        return pinSmsFlow.pin;
    }

    static String getNominal(PinSmsFlow pinSmsFlow) {
        return pinSmsFlow.nominal;
    }

    static AstroMIDlet getApp(PinSmsFlow pinSmsFlow) {
        return pinSmsFlow.midlet;
    }
}
