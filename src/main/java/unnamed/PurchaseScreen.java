/*
 * Collects an agent code, a phone entry on a PinField and a send confirmation, then at index 3
 * shows the shared progress screen and starts an AgentBalanceTask on a new thread. onResult
 * records the data of whichever form reported, moves screenIndex on by one and lets
 * BaseScreen.onResult act on the new index. createScreen makes each form once and reuses it. reset
 * clears the stored values and forms so a new pass starts at index 0; onBack leads to the deposit
 * screen.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * Layar pembelanjaan atau pengisian pulsa dengan mengirim SMS
 *
 */
public class PurchaseScreen extends BaseScreen {
	private PurchaseScreen self = null;
	// Input data
	private String agentCode;
	private String phone;
	private String note;

	// Layar
	private InputForm agentCodeInput;
	private InputForm phoneInput;
	private ChoiceForm sendForm;
	private ProgressForm progressForm;

	/**
	 * Konstruktor
	 *
	 * @param dlet
	 */
	public PurchaseScreen(AstroMIDlet dlet) {
		super(dlet);
		this.self = this;
	}

	/**
	 * Callback saat user menekan tombol berikut dari form
	 *
	 * @param result
	 * @param data
	 */
	@Override
	public void onResult(Object result, Object data) {
		// Tangkap data form
		if (result == agentCodeInput) {
			// A result from any object other than the three forms changes neither data nor index
			// before the superclass sees it.
			agentCode = (String) data;
			this.screenIndex++;
		} else if (result == phoneInput) {
			phone = (String) data;
			this.screenIndex++;
		} else if (result == sendForm) {
			note = (String) data;
			this.screenIndex++;
		}
		super.onResult(result, data);
	}

	@Override
	public Displayable createScreen(int i) {
		Form f = null;
		switch (i) {
		case 0:
			if (agentCodeInput == null) {
				// The back label is "Batal" because this is the first step; later steps use
				// "Kembali".
				agentCodeInput = new AgentCodeForm(this, "Batal", "Berikut");
			}
			f = agentCodeInput;
			break;
		case 1:
			if (phoneInput == null) {
				phoneInput = new PinField(this, "Kembali", "Berikut", true);
			}
			f = phoneInput;
			break;
		case 2:
			if (sendForm == null) {
				// Form konfirmasi pengiriman
				sendForm = new ConfirmSendForm(this, "Kembali", "Kirim");
			}
			f = sendForm;
			break;
		case 3:
			// Layar progress
			progressForm = ProgressForm.getInstance();
			// Set on each visit because ProgressForm.getInstance hands out one form that the
			// complaint and markup flows also configure.
			progressForm.setCallback(new PurchaseCallback(this));
			progressForm.setCancelButton(true, "Batal");
			progressForm.setLabelText("Mengirim SMS ...");
			// Jalankan di thread
			(new Thread(new AgentBalanceTask(this))).start();
			f = progressForm;
			break;
		}
		return f;
	}

	public void reset() {
		screenIndex = 0;
		agentCode = null;
		phone = null;
		note = null;
		if (agentCodeInput != null) {
			agentCodeInput.clear();
		}
		if (sendForm != null) {
			sendForm.clearSelection();
		}
		if (phoneInput != null) {
			phoneInput.clear();
		}
	}

	public void onBack() {
		this.midlet.showDeposit();
	}

	static AstroMIDlet getMidlet(PurchaseScreen screen) {
		return screen.midlet;
	}

	static ProgressForm getProgressForm(PurchaseScreen screen) {
		return screen.progressForm;
	}

	static String getAgentCode(PurchaseScreen screen) {
		return screen.agentCode;
	}

	static String getPhone(PurchaseScreen screen) {
		return screen.phone;
	}

	static String getNote(PurchaseScreen screen) {
		return screen.note;
	}

	static PurchaseScreen getSelf(PurchaseScreen screen) {
		return screen.self;
	}

	static AstroMIDlet getApp(PurchaseScreen screen) {
		return screen.midlet;
	}
}
