package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * Three-step flow: enter a number, confirm, then send; back goes to the sub menu.
 */
public class SmsSend048Form extends BaseScreen
{
	private SmsSend048Form self = null;

	private String phoneNumber;
	private String text;

	private InputForm inputForm;
	private ChoiceForm confirmForm;
	private ProgressForm waitScreen;

	public SmsSend048Form(AstroMIDlet midlet)
	{
		super(midlet);
		self = this;
	}

	public void onResult(Object from, Object value)
	{
		if (from == inputForm)
		{
			phoneNumber = (String)value;
			screenIndex++;
		}
		else if(from == confirmForm)
		{
			// The confirm screen's value is kept as text and passed to sendSms as the first
			// argument.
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
			// The shared wait screen is set up again for this flow.
			waitScreen = ProgressForm.getInstance();
			waitScreen.setCallback(new SmsSend048Callback(this));
			waitScreen.setCancelButton(true, "Batal");
			waitScreen.setLabelText("Mengirim SMS ...");
			new Thread(new SmsSend048Task(this)).start();

			form = waitScreen;
			break;
		}

		return form;
	}

	/**
	 * Resets to the first screen and clears both values and inputs.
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
		super.midlet.showHistory();
	}

	static AstroMIDlet getMidlet(SmsSend048Form form)
	{
		return form.midlet;
	}

	static ProgressForm getWaitScreen(SmsSend048Form form)
	{
		return form.waitScreen;
	}

	static String getPhoneNumber(SmsSend048Form form)
	{
		return form.phoneNumber;
	}

	static String getText(SmsSend048Form form)
	{
		return form.text;
	}

	static SmsSend048Form getSelf(SmsSend048Form form)
	{
		return form.self;
	}

	static AstroMIDlet getAppMidlet(SmsSend048Form form)
	{
		return form.midlet;
	}
}
