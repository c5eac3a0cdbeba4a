/*
 * Seven-screen wizard for an order with a markup. createScreen caches one form per index: operator
 * list, nominal list, agent code, markup amount, PIN field and confirm form. Index 6 starts a
 * ProductMarkupTask thread behind the shared ProgressForm. onResult stores each value and advances
 * screenIndex, and the task reads the values through the static accessors. productChanged links
 * the first two screens so that the nominal list is reloaded only when the operator differs.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class MarkupSmsForm extends BaseScreen
{
	private MarkupSmsForm self = null;

	private ProductInfo product;
	private Product selectedOption;
	private String code;
	private int markup;
	private String amount;
	private String phoneNumber;

	private InputForm codeForm;
	private InputForm markupForm;
	private InputForm amountForm;
	private ChoiceForm productPickForm;
	private ChoiceForm optionListForm;
	private ChoiceForm confirmForm;
	private ProgressForm waitScreen;
	/**
	 * Set in onResult when a different ProductInfo is picked, and cleared in createScreen(1) after
	 * the list is reloaded.
	 */
	private boolean productChanged = false;

	public MarkupSmsForm(AstroMIDlet midlet)
	{
		super(midlet);
		self = this;
	}

	public void onResult(Object from, Object value)
	{
		if (from == productPickForm)
		{
			ProductInfo newProduct = (ProductInfo)value;
			
			// ProductInfo.equals compares codes, so the first pick (product still null) always
			// sets the flag. Picking an operator with the same code again keeps the old list.
			if (!newProduct.equals(product))
			{
				productChanged = true;
			}

			product = newProduct;

			screenIndex++;
		}
		else if (from == optionListForm)
		{
			selectedOption = (Product)value;
			screenIndex++;
		}
		else if(from == codeForm)
		{
			code = (String)value;
			screenIndex++;
		}
		else if(from == markupForm)
		{
			// parseInt throws NumberFormatException on empty or non-digit text. The minimum length
			// of 1 set for screen 3 rules out the empty case.
			markup = Integer.parseInt((String)value);
			screenIndex++;
		}
		else if(from == amountForm)
		{
			amount = (String)value;
			screenIndex++;
		}
		else if(from == confirmForm)
		{
			phoneNumber = (String)value;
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
			if (productPickForm == null)
			{
				productPickForm = new OperatorListForm(this, "Batal", "Berikut");
			}

			form = productPickForm;
			break;

		case 1:
			if (optionListForm == null)
			{
				// On the first visit productChanged is also true, so setItems runs right after
				// construction.
				optionListForm = new NominalChoice(product.getItems(), this, "Kembali", "Berikut");
			}
			if (productChanged)
			{
				((NominalChoice)optionListForm).setItems(product.getItems());
				productChanged = false;
			}

			form = optionListForm;
			break;

		case 2:
			if (codeForm == null)
			{
				codeForm = new AgentCodeForm(this, "Batal", "Berikut");
			}

			form = codeForm;
			break;

		case 3:
			if (markupForm == null)
			{
				markupForm = new AmountInputForm(this, "Kembali", "Berikut");
			}
			// The label and minimum length are reapplied on every build of screen 3, not only when
			// the form is created.
			markupForm.setLabel2("Jumlah Markup");
			markupForm.setMinLength(1);

			form = markupForm;
			break;

		case 4:
			if (amountForm == null)
			{
				amountForm = new PinField(this, "Kembali", "Berikut", true);
			}

			form = amountForm;
			break;

		case 5:
			if (confirmForm == null)
			{
				confirmForm = new ConfirmSendForm(this, "Kembali", "Kirim");
			}

			form = confirmForm;
			break;

		case 6:
			// Each build of index 6 starts another send thread.
			waitScreen = ProgressForm.getInstance();
			waitScreen.setCallback(new MarkupSmsCallback(this));
			waitScreen.setCancelButton(true, "Batal");
			waitScreen.setLabelText("Mengirim SMS ...");
			new Thread(new ProductMarkupTask(this)).start();

			form = waitScreen;
			break;
		}

		return form;
	}

	/**
	 * product, selectedOption and markup survive reset, and the operator, nominal and markup forms
	 * are not cleared. A repeated pick of the same operator therefore keeps the loaded list.
	 */
	public void reset()
	{
		screenIndex = 0;
		code = null;
		amount = null;
		phoneNumber = null;

		if (codeForm != null)
		{
			codeForm.clear();
		}

		if (confirmForm != null)
		{
			confirmForm.clearSelection();
		}

		if (amountForm != null)
		{
			amountForm.clear();
		}
	}

	public void onBack()
	{
		super.midlet.showMarkupMenu();
	}

	static AstroMIDlet getMidlet(MarkupSmsForm form)
	{
		return form.midlet;
	}

	static ProgressForm getWaitScreen(MarkupSmsForm form)
	{
		return form.waitScreen;
	}

	static String getCode(MarkupSmsForm form)
	{
		return form.code;
	}

	static Product getSelectedOption(MarkupSmsForm form)
	{
		return form.selectedOption;
	}

	static int getMarkup(MarkupSmsForm form)
	{
		return form.markup;
	}

	static String getAmount(MarkupSmsForm form)
	{
		return form.amount;
	}

	static String getPhoneNumber(MarkupSmsForm form)
	{
		return form.phoneNumber;
	}

	static MarkupSmsForm getSelf(MarkupSmsForm form)
	{
		return form.self;
	}

	static AstroMIDlet getAppMidlet(MarkupSmsForm form)
	{
		return form.midlet;
	}
}
