/*
 * Runs a screen-by-screen wizard on BaseScreen. createScreen(index) builds each form on first use
 * and caches it. onResult stores the value from whichever form reported, advances screenIndex,
 * then passes the event on to the base class. Index 3 takes the shared ProgressForm, attaches a
 * DepositTicketCallback and starts a DepositTicketTask thread, which reads the stored values back
 * through the static accessors. reset zeroes the index and drops the stored values so a new pass
 * can start.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * Four-step flow: amount, PIN, SMS centre, send; back goes to the services menu.
 */
public class DepositTicketFlow extends BaseScreen
{
	/**
	 * Holds this object; getSelf exposes it to package helpers.
	 */
	private DepositTicketFlow self = null;

	private String phoneNumber;
	private String amount;
	private String note;

	private InputForm firstInputForm;
	private InputForm secondInputForm;
	private ChoiceForm confirmForm;
	private ProgressForm waitScreen;

	public DepositTicketFlow(AstroMIDlet midlet)
	{
		super(midlet);
		self = this;
	}

	public void onResult(Object from, Object value)
	{
		// Forms are matched by identity. A source that is none of the three still reaches
		// super.onResult but does not move screenIndex.
		if (from == firstInputForm)
		{
			phoneNumber = (String)value;
			screenIndex++;
		}
		else if (from == secondInputForm)
		{
			amount = (String)value;
			screenIndex++;
		}
		else if(from == confirmForm)
		{
			note = (String)value;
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
			if (firstInputForm == null)
			{
				
				firstInputForm = new AmountInputForm(this, "Kembali", "Berikut");
			}

			form = firstInputForm;
			break;

		case 1:
			if (secondInputForm == null)
			{
				secondInputForm = new PinField(this, "Kembali", "Berikut", true);
			}

			form = secondInputForm;
			break;

		case 2:
			if (confirmForm == null)
			{
				confirmForm = new ConfirmSendForm(this, "Kembali", "Kirim");
			}

			form = confirmForm;
			break;

		case 3:
			// Nothing here is cached, so each build of index 3 sets a new callback and starts
			// another send thread.
			waitScreen = ProgressForm.getInstance();
			waitScreen.setCallback(new DepositTicketCallback(this));
			waitScreen.setCancelButton(true, "Batal");
			waitScreen.setLabelText("Mengirim SMS ...");
			new Thread(new DepositTicketTask(this)).start();

			form = waitScreen;
			break;
		}

		return form;
	}

	/**
	 * Only the second input form and the confirm form are cleared; the first input form keeps its
	 * text.
	 */
	public void reset()
	{
		screenIndex = 0;
		phoneNumber = null;
		amount = null;
		note = null;

		if (confirmForm != null)
		{
			confirmForm.clearSelection();
		}

		if (secondInputForm != null)
		{
			secondInputForm.clear();
		}
	}

	public void onBack()
	{
		super.midlet.showServices();
	}

	static AstroMIDlet getMidlet(DepositTicketFlow form)
	{
		return form.midlet;
	}

	static ProgressForm getWaitScreen(DepositTicketFlow form)
	{
		return form.waitScreen;
	}

	static String getPhoneNumber(DepositTicketFlow form)
	{
		return form.phoneNumber;
	}

	static String getAmount(DepositTicketFlow form)
	{
		return form.amount;
	}

	static String getNote(DepositTicketFlow form)
	{
		return form.note;
	}

	static DepositTicketFlow getSelf(DepositTicketFlow form)
	{
		return form.self;
	}

	static AstroMIDlet getAppMidlet(DepositTicketFlow form)
	{
		return form.midlet;
	}
}
