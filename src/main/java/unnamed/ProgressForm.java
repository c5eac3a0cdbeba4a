/*
 * A form with an optional /sent.png image and a labelled Gauge, used as a shared progress screen
 * through getInstance. Callers set the callback, cancel label, gauge maximum and value; the cancel
 * command calls the callback's onConfirm, while cancel() calls onCancel.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Image;

/**
 * Layar (form) progress
 *
 */
public class ProgressForm extends Form implements CommandListener {
	private static ProgressForm instance = null;

	// Status bar
	private Image sentImage;
	private Gauge progressGauge;
	// Referensi ke reaksi tombol Cancel jika ada
	private ConfirmCallback callback;
	// Apakah proses bisa dibatalkan
	private boolean cancelable;
	private String cancelLabel = "Batal";
	private Command cancelCommand;

	public ProgressForm() {
		this(false, null);
	}

	public ProgressForm(boolean cancelable, ConfirmCallback callback) {
		super("");
		this.cancelable = cancelable;
		this.callback = callback;
		this.init();
	}

	public void setCallback(ConfirmCallback callback) {
		this.callback = callback;
	}

	public void setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		if (cancelable) {
			// Jika proses ini bisa dibatalkan, pastikan ada command Cancel
			if (cancelCommand == null) {
				// Created only when none exists, so the label in effect at first creation is the
				// one shown, and setting cancelable to false leaves the command in place.
				cancelCommand = new Command(cancelLabel, Command.CANCEL, 0);
				this.addCommand(cancelCommand);
			}
		}
	}

	public void setCancelButton(boolean cancelable, String cancelLabel) {
		// The label is stored first so that a newly created command picks it up.
		this.cancelLabel = cancelLabel;
		this.setCancelable(cancelable);
	}

	public void cancel() {
		if (callback != null) {
			callback.onCancel();
		}
	}

	public void setMax(int maks) {
		progressGauge.setMaxValue(maks);
	}

	public void setProgress(int nilai) {
		progressGauge.setValue(nilai);
	}

	/**
	 * Inisialisasi layar progress
	 */
	private void init() {
		// Muat gambar dari resource
		try {
			sentImage = Image.createImage("/sent.png");
			if (sentImage != null) {
				this.append(sentImage);
			}
		} catch (IOException ioe) {
		}

		// The gauge is interactive only if the form was built cancelable; it starts at maximum 10
		// and value 0 until setMax and setProgress change them.
		progressGauge = new Gauge("", this.cancelable, 10, 0);
		this.append(progressGauge);
		this.setCancelable(this.cancelable);

		this.setCommandListener(this);
	}

	public void setLabelText(String labelText) {
		progressGauge.setLabel(labelText);
	}

	public void commandAction(Command c, Displayable d) {
		// Tombol Cancel
		if (c == cancelCommand) {
			if (callback != null) {
				callback.onConfirm();
			}
		}
	}

	/**
	 * Reset nilai progress pada progress bar
	 */
	public void resetProgress() {
		progressGauge.setValue(0);
	}

	/**
	 * Mendapatkan singleton instance dari layar ini
	 *
	 * @return singleton instance
	 */
	public static ProgressForm getInstance() {
		if (instance == null) {
			instance = new ProgressForm();
		}
		// Runs on every call, so each flow starts from an empty gauge although the same instance
		// is reused.
		instance.resetProgress();
		return instance;
	}
}
