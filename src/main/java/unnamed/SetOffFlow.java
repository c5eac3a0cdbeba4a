/*
 * Gathers three inputs on forms built once each, then shows the shared progress form while
 * SetOffTask runs on its own thread. onResult stores each result and advances screenIndex before
 * BaseScreen handles it. createScreen returns the form for the current index. Package-level static
 * accessors expose the stored values, the MIDlet and the progress form to other classes in the
 * package.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * SET off flow: agent code (step 0), PIN (step 1), SMS centre (step 2), then sending (step 3).
 */
public class SetOffFlow extends BaseScreen {
    private SetOffFlow self = null;
    private String agentCode;
    private String amount;
    private String smsCenter;
    private InputForm agentCodeForm;
    private InputForm amountForm;
    private ChoiceForm confirmForm;
    private ProgressForm progressForm;

    public SetOffFlow(final AstroMIDlet midlet) {
        super(midlet);
        self = this;
    }

    /**
     * Forms are told apart by identity, and the PinField result is kept in amount. A source
     * matching none of the forms changes nothing before the base handler runs.
     */
    public void onResult(final Object source, final Object result) {
        if (source == agentCodeForm) {
            agentCode = (String) result;
            screenIndex++;
        } else if (source == amountForm) {
            amount = (String) result;
            screenIndex++;
        } else if (source == confirmForm) {
            smsCenter = (String) result;
            screenIndex++;
        }
        super.onResult(source, result);
    }

    public Displayable createScreen(final int screenIndex) {
        Form screen = null;
        switch (screenIndex) {
            case 0:
                if (agentCodeForm == null) {
                    agentCodeForm = new AgentCodeForm(this, "Batal", "Berikut");
                }
                screen = agentCodeForm;
                break;
            case 1:
                if (amountForm == null) {
                    amountForm = new PinField(this, "Kembali", "Berikut", true);
                }
                screen = amountForm;
                break;
            case 2:
                if (confirmForm == null) {
                    confirmForm = new ConfirmSendForm(this, "Kembali", "Kirim");
                }
                screen = confirmForm;
                break;
            case 3:
                // Each time step 3 is built, the shared progress form gets this flow's callback,
                // cancel label and text, and a new send thread is started.
                progressForm = ProgressForm.getInstance();
                progressForm.setCallback(new SetOffCallback(this));
                progressForm.setCancelButton(true, "Batal");
                progressForm.setLabelText("Mengirim SMS ...");
                new Thread(new SetOffTask(this)).start();
                screen = progressForm;
                break;
        }
        // Indices other than 0 to 3 return null.
        return screen;
    }

    /**
     * Resets to step 0, nulls the three values and clears all three forms while keeping the form
     * objects; progressForm is not reset.
     */
    public void reset() {
        screenIndex = 0;
        agentCode = null;
        amount = null;
        smsCenter = null;
        if (agentCodeForm != null) agentCodeForm.clear();
        if (confirmForm != null) confirmForm.clearSelection();
        if (amountForm != null) amountForm.clear();
    }

    /**
     * Leaving this flow returns to the markup menu.
     */
    public void onBack() {
        super.midlet.showMarkupMenu();
    }

    /**
     * These package-level accessors are the way other classes in the package read this flow's
     * private state.
     */
    static AstroMIDlet getMidlet(final SetOffFlow instance) {
        return instance.midlet;
    }

    static ProgressForm getProgress(final SetOffFlow instance) {
        return instance.progressForm;
    }

    static String getAgentCode(final SetOffFlow instance) {
        return instance.agentCode;
    }

    static String getAmount(final SetOffFlow instance) {
        return instance.amount;
    }

    static String getSmsCenter(final SetOffFlow instance) {
        return instance.smsCenter;
    }

    static SetOffFlow getSelf(final SetOffFlow instance) {
        return instance.self;
    }

    static AstroMIDlet getAppMidlet(final SetOffFlow instance) {
        return instance.midlet;
    }

}
