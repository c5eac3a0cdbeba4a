/*
 * Runs a five-step SMS flow on BaseScreen that collects an agent code, amount, PIN and SMS centre.
 * It then starts TransferDepositTask on a new thread under the shared progress form. onResult
 * stores the result of whichever form sent it and increments screenIndex before BaseScreen handles
 * the event. createScreen returns the form for that index, building it on first use. Package-level
 * static accessors expose every collected value to other classes in the package.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * Transfer deposit flow: agent code (0), amount (1), PIN (2), SMS centre (3), then sending
 * (4).
 */
public class TransferDepositFlow extends BaseScreen {
    private TransferDepositFlow self = null;
    private String agentCode;
    private String amount;
    private String pin;
    private String smsCenter;
    private InputForm agentCodeForm;
    private InputForm amountForm;
    private InputForm pinForm;
    private ChoiceForm confirmForm;
    private ProgressForm progressForm;

    public TransferDepositFlow(final AstroMIDlet midlet) {
        super(midlet);
        self = this;
    }

    /**
     * Each branch matches one cached form by identity and stores its String result; a source
     * matching none of them leaves the step and values unchanged.
     */
    public void onResult(final Object source, final Object result) {
        if (source == agentCodeForm) {
            agentCode = (String) result;
            screenIndex++;
        } else if (source == amountForm) {
            amount = (String) result;
            screenIndex++;
        } else if (source == pinForm) {
            pin = (String) result;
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
                    // The amount step uses the numeric AmountInputForm, while the agent-code and
                    // PIN steps use AgentCodeForm and PinField.
                    amountForm = new AmountInputForm(this, "Kembali", "Berikut");
                }
                screen = amountForm;
                break;
            case 2:
                if (pinForm == null) {
                    pinForm = new PinField(this, "Kembali", "Berikut", true);
                }
                screen = pinForm;
                break;
            case 3:
                if (confirmForm == null) {
                    confirmForm = new ConfirmSendForm(this, "Kembali", "Kirim");
                }
                screen = confirmForm;
                break;
            case 4:
                // Step 4 reconfigures the shared progress form each time it is entered, replacing
                // any callback another flow set, and then starts the send task.
                progressForm = ProgressForm.getInstance();
                progressForm.setCallback(new TransferDepositCallback(this));
                progressForm.setCancelButton(true, "Batal");
                progressForm.setLabelText("Mengirim SMS ...");
                // The task runs on its own thread while the UI shows the progress form, so the
                // values it needs must already be stored before this step.
                new Thread(new TransferDepositTask(this)).start();
                screen = progressForm;
                break;
        }
        // Indices outside 0 to 4 give null.
        return screen;
    }

    /**
     * Returns to step 0 and nulls all four values. Only forms already built are cleared; forms not
     * yet created are skipped.
     */
    public void reset() {
        screenIndex = 0;
        agentCode = null;
        amount = null;
        pin = null;
        smsCenter = null;
        if (agentCodeForm != null) {
            agentCodeForm.clear();
        }
        if (confirmForm != null) {
            confirmForm.clearSelection();
        }
        if (amountForm != null) {
            amountForm.clear();
        }
        if (pinForm != null) {
            pinForm.clear();
        }
    }

    /**
     * Leaving this flow returns to the deposit menu.
     */
    public void onBack() {
        super.midlet.showDeposit();
    }

    /**
     * Package-level accessors through which other classes in the package read this flow's private
     * state.
     */
    static AstroMIDlet getMidlet(final TransferDepositFlow instance) {
        return instance.midlet;
    }

    static ProgressForm getProgress(final TransferDepositFlow instance) {
        return instance.progressForm;
    }

    static String getAgentCode(final TransferDepositFlow instance) {
        return instance.agentCode;
    }

    static String getAmount(final TransferDepositFlow instance) {
        return instance.amount;
    }

    static String getPin(final TransferDepositFlow instance) {
        return instance.pin;
    }

    static String getSmsCenter(final TransferDepositFlow instance) {
        return instance.smsCenter;
    }

    static TransferDepositFlow getSelf(final TransferDepositFlow instance) {
        return instance.self;
    }

    static AstroMIDlet getAppMidlet(final TransferDepositFlow instance) {
        return instance.midlet;
    }
}
