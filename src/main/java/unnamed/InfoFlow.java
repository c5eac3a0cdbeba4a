/*
 * Two-input wizard on BaseScreen. createScreen caches the PIN field and the confirm form. onResult
 * saves their values and advances screenIndex. Index 2 wires the shared ProgressForm to an
 * InfoCallback and starts an InfoTask thread, which reads the values through the static accessors.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * Three-step flow: enter the PIN, pick the SMS centre, then send; back goes to the services menu.
 */
public class InfoFlow extends BaseScreen
{
	private InfoFlow self = null;

	private String phoneNumber;
	private String text;

	private InputForm inputForm;
	private ChoiceForm confirmForm;
	private ProgressForm waitScreen;

	public InfoFlow(AstroMIDlet midlet)
	{
		super(midlet);
		self = this;
	}

	public void onResult(Object from, Object value)
	{
		// This is an identity match on the source form. Unknown sources leave the index unchanged
		// but still reach the base class.
		if (from == inputForm)
		{
			phoneNumber = (String)value;
			screenIndex++;
		}
		else if(from == confirmForm)
		{
			text = (String)value;
			screenIndex++;
		}
		super.onResult(from, value);
	}

	public Displayable createScreen(int index)
	{
		Form form = null;

		switch (index)
		{
		case 0:
			if (inputForm == null)
			{
				inputForm = new PinField(this, "Batal", "Berikut", true);
			}

			form = inputForm;
			break;

		case 1:
			if (confirmForm == null)
			{
				confirmForm = new ConfirmSendForm(this, "Kembali", "Kirim");
			}

			form = confirmForm;
			break;

		case 2:
			// Building index 2 again replaces the callback on the shared progress screen and
			// starts another InfoTask thread.
			waitScreen = ProgressForm.getInstance();
			waitScreen.setCallback(new InfoCallback(this));
			waitScreen.setCancelButton(true, "Batal");
			waitScreen.setLabelText("Mengirim SMS ...");
			new Thread(new InfoTask(this)).start();

			form = waitScreen;
			break;
		}

		return form;
	}

	/**
	 * Returns to the first screen with both values cleared and both forms emptied, so the next
	 * pass starts blank.
	 */
	public void reset()
	{
		screenIndex = 0;
		phoneNumber = null;
		text = null;

		if (confirmForm != null)
		{
			confirmForm.clearSelection();
		}

		if (inputForm != null)
		{
			inputForm.clear();
		}
	}

	public void onBack()
	{
		super.midlet.showServices();
	}

	static AstroMIDlet getMidlet(InfoFlow form)
	{
		return form.midlet;
	}

	static ProgressForm getWaitScreen(InfoFlow form)
	{
		return form.waitScreen;
	}

	static String getPhoneNumber(InfoFlow form)
	{
		return form.phoneNumber;
	}

	static String getText(InfoFlow form)
	{
		return form.text;
	}

	static InfoFlow getSelf(InfoFlow form)
	{
		return form.self;
	}

	static AstroMIDlet getAppMidlet(InfoFlow form)
	{
		return form.midlet;
	}
}
