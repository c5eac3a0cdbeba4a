/*
 * Drives a complaint sent by SMS in three steps: a text input, a send confirmation, and a progress
 * screen while a ComplaintTask runs on a new thread. onResult stores each form's data, advances
 * screenIndex and then passes the result on to BaseScreen.onResult. createScreen returns the
 * screen for an index, making each form once and reusing it afterwards. The static getters let the
 * task and listener classes read this screen's fields.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * Layar komplain, dalam hal ini komplain adalah isi pesan dari SMS
 *
 */
public class ComplaintScreen extends BaseScreen {
	private ComplaintScreen self = null;
	// Data form
	private String complaint;
	private String note;

	// Layar
	private InputForm complaintInput;
	private ChoiceForm sendForm;
	private ProgressForm progressForm;

	/**
	 * Konstruktor
	 *
	 * @param dlet
	 */
	public ComplaintScreen(AstroMIDlet dlet) {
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
		if (result == complaintInput) {
			// The cast expects the text form to hand over a String; a result from any object other
			// than the two forms skips both branches and reaches the superclass with screenIndex
			// unchanged.
			complaint = (String) data;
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
			if (complaintInput == null) {
				complaintInput = new TextInputForm(this, "Kembali", "Berikut");
				complaintInput.setLabel2("Komplain");
			}
			f = complaintInput;
			break;
		case 1:
			if (sendForm == null) {
				// Form konfirmasi pengiriman
				sendForm = new ConfirmSendForm(this, "Kembali", "Kirim");
			}
			f = sendForm;
			break;
		case 2:
			// Layar progress
			progressForm = ProgressForm.getInstance();
			// ProgressForm.getInstance returns one shared form, so the callback, cancel label and
			// text are set again on each visit, replacing whatever another flow left there.
			progressForm.setCallback(new ComplaintProgressListener(this));
			progressForm.setCancelButton(true, "Batal");
			progressForm.setLabelText("Mengirim SMS ...");
			// Jalankan di thread
			(new Thread(new ComplaintTask(this))).start();
			f = progressForm;
			break;
		}
		return f;
	}

	public void reset() {
		screenIndex = 0;
		complaint = null;
		note = null;
		if (sendForm != null) {
			sendForm.clearSelection();
		}
		if (complaintInput != null) {
			complaintInput.clear();
		}
	}

	public void onBack() {
		this.midlet.showHome();
	}

	static AstroMIDlet getMidlet(ComplaintScreen screen) {
		return screen.midlet;
	}

	static ProgressForm getProgressForm(ComplaintScreen screen) {
		return screen.progressForm;
	}

	static String getComplaint(ComplaintScreen screen) {
		return screen.complaint;
	}

	static String getNote(ComplaintScreen screen) {
		return screen.note;
	}

	static ComplaintScreen getSelf(ComplaintScreen screen) {
		return screen.self;
	}

	static AstroMIDlet getApp(ComplaintScreen screen) {
		return screen.midlet;
	}
}
