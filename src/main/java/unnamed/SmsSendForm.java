/*
 * Two-screen wizard. A PIN field and a confirm form are built once and cached, and onResult stores
 * their values and advances screenIndex. Index 2 starts an SmsSendTask thread behind the shared
 * ProgressForm with a ConfirmScreenCallback. Back goes to the home screen.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class SmsSendForm extends BaseScreen
{
	/**
	 * Holds this object; getSelf exposes it to package helpers.
	 */
	private SmsSendForm self = null;

	private String phoneNumber;
	private String text;

	private InputForm phoneInputForm;
	private ChoiceForm confirmForm;
	private ProgressForm waitScreen;

	public SmsSendForm(AstroMIDlet midlet)
	{
		super(midlet);
		self = this;
	}

	public void onResult(Object from, Object value)
	{
		// This is an identity match. Other sources still go to the base class without moving the
		// index.
		if (from == phoneInputForm)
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
			if (phoneInputForm == null)
			{
				phoneInputForm = new PinField(this, "Batal", "Berikut", true);
			}

			form = phoneInputForm;
			break;

		case 1:
			if (confirmForm == null)
			{
				confirmForm = new ConfirmSendForm(this, "Kembali", "Kirim");
			}

			form = confirmForm;
			break;

		case 2:
			// Each build of index 2 starts another send thread.
			waitScreen = ProgressForm.getInstance();
			waitScreen.setCallback(new ConfirmScreenCallback(this));
			waitScreen.setCancelButton(true, "Batal");
			waitScreen.setLabelText("Mengirim SMS ...");
			new Thread(new SmsSendTask(this)).start();

			form = waitScreen;
			break;
		}

		return form;
	}

	/**
	 * Returns to the first screen with both values dropped and both forms emptied.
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

		if (phoneInputForm != null)
		{
			phoneInputForm.clear();
		}
	}

	public void onBack()
	{
		super.midlet.showHome();
	}

	static AstroMIDlet getMidlet(SmsSendForm form)
	{
		return form.midlet;
	}

	static ProgressForm getWaitScreen(SmsSendForm form)
	{
		return form.waitScreen;
	}

	static String getPhoneNumber(SmsSendForm form)
	{
		return form.phoneNumber;
	}

	static String getText(SmsSendForm form)
	{
		return form.text;
	}

	static SmsSendForm getSelf(SmsSendForm form)
	{
		return form.self;
	}

	static AstroMIDlet getAppMidlet(SmsSendForm form)
	{
		return form.midlet;
	}
}
