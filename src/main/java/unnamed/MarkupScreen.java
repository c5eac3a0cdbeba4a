/*
 * Runs a five-step markup flow: agent code, markup amount, phone entry on a PinField, send
 * confirmation, then a progress screen while a MarkupSendTask sends the SMS on its own thread.
 * onResult stores the data of whichever form reported, advances screenIndex by one and then defers
 * to BaseScreen.onResult. createScreen builds or reuses the form for a given index. reset returns
 * to index 0 and clears the agent code, phone and note along with their forms, and the static
 * getters expose the collected values to the task and listener classes.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class MarkupScreen extends BaseScreen {
	private MarkupScreen self = null;
	// Data form
	private String agentCode;
	private int markup;
	private String phone;
	private String note;

	// Layar
	private InputForm agentCodeInput;
	private InputForm markupInput;
	private InputForm phoneInput;
	private ChoiceForm sendForm;
	private ProgressForm progressForm;

	/**
	 * Konstruktor
	 *
	 * @param dlet
	 */
	public MarkupScreen(AstroMIDlet dlet) {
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
			agentCode = (String) data;
			this.screenIndex++;
		} else if (result == markupInput) {
			// This relies on the amount form handing over digits only: "1500" becomes 1500, while
			// "" or "1,5" makes Integer.parseInt throw NumberFormatException here, before
			// screenIndex moves.
			markup = Integer.parseInt((String) data);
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
				agentCodeInput = new AgentCodeForm(this, "Batal", "Berikut");
			}
			f = agentCodeInput;
			break;
		case 1:
			if (markupInput == null) {
				markupInput = new AmountInputForm(this, "Kembali", "Berikut");
			}
			// Label and minimum length are applied on every visit, not only at creation, so they
			// hold whenever the reused form is shown.
			markupInput.setLabel2("Jumlah Markup");
			markupInput.setMinLength(1);
			f = markupInput;
			break;
		case 2:
			if (phoneInput == null) {
				phoneInput = new PinField(this, "Kembali", "Berikut", true);
			}
			f = phoneInput;
			break;
		case 3:
			if (sendForm == null) {
				// Form konfirmasi pengiriman
				sendForm = new ConfirmSendForm(this, "Kembali", "Kirim");
			}
			f = sendForm;
			break;
		case 4:
			// Layar progress
			progressForm = ProgressForm.getInstance();
			// The shared ProgressForm is reconfigured here, so its cancel and confirm actions now
			// go to this flow's listener.
			progressForm.setCallback(new MarkupProgressListener(this));
			progressForm.setCancelButton(true, "Batal");
			progressForm.setLabelText("Mengirim SMS ...");
			// Jalankan di thread
			(new Thread(new MarkupSendTask(this))).start();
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
		this.midlet.showMarkupMenu();
	}

	static AstroMIDlet getMidlet(MarkupScreen screen) {
		return screen.midlet;
	}

	static ProgressForm getProgressForm(MarkupScreen screen) {
		return screen.progressForm;
	}

	static String getAgentCode(MarkupScreen screen) {
		return screen.agentCode;
	}

	static int getMarkup(MarkupScreen screen) {
		return screen.markup;
	}

	static String getPhone(MarkupScreen screen) {
		return screen.phone;
	}

	static String getNote(MarkupScreen screen) {
		return screen.note;
	}

	static MarkupScreen getSelf(MarkupScreen screen) {
		return screen.self;
	}

	static AstroMIDlet getApp(MarkupScreen screen) {
		return screen.midlet;
	}
}
