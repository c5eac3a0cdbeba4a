/*
 * Six-screen wizard on BaseScreen. createScreen caches an operator list, a nominal list, a
 * phone-number form, a PIN field and a confirm form. Index 5 starts a TopUpTask thread behind the
 * shared ProgressForm with a ProductSmsCallback. onResult stores each form's value and advances
 * screenIndex, and the task reads the values through the static accessors.
 */
package unnamed;

import com.mibelix.astropulsa.AstroMIDlet;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class ProductSmsForm extends BaseScreen
{
	private ProductSmsForm self = null;

	private ProductInfo product;
	private Product selectedOption;
	private String amount;
	private String phoneNumber;

	private String code;

	private ChoiceForm productPickForm;
	private ChoiceForm optionListForm;
	private ChoiceForm confirmForm;
	private InputForm codeForm;
	private InputForm amountForm;

	private ProgressForm waitScreen;
	/**
	 * Set when the picked ProductInfo differs by code from the previous one; createScreen(1)
	 * reloads the nominal list and then clears the flag.
	 */
	private boolean productChanged = false;

	public ProductSmsForm(AstroMIDlet midlet)
	{
		super(midlet);
		self = this;
	}

	public void onResult(Object from, Object value)
	{
		if (from == productPickForm)
		{
			ProductInfo newProduct = (ProductInfo)value;
			
			// After reset, product is null, so any pick counts as changed and the list is
			// reloaded.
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
				// Built from the first picked operator's items. Because the flag is also set on
				// that first pick, setItems runs once more straight away.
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
				codeForm = new PhoneNumberForm(this, "Kembali", "Berikut");
			}

			form = codeForm;
			break;

		case 3:
			if (amountForm == null)
			{
				amountForm = new PinField(this, "Kembali", "Berikut", true);
			}

			form = amountForm;
			break;

		case 4:
			if (confirmForm == null)
			{
				confirmForm = new ConfirmSendForm(this, "Kembali", "Kirim");
			}

			form = confirmForm;
			break;

		// Each build of index 5 sets a new callback and starts another TopUpTask thread.
		case 5:
			waitScreen = ProgressForm.getInstance();
			waitScreen.setCallback(new ProductSmsCallback(this));
			waitScreen.setCancelButton(true, "Batal");
			waitScreen.setLabelText("Mengirim SMS ...");
			new Thread(new TopUpTask(this)).start();

			form = waitScreen;
			break;
		}

		return form;
	}

	/**
	 * This reset also drops the chosen operator and option and clears every form, so the next pass
	 * starts fully blank.
	 */
	public void reset()
	{
		screenIndex = 0;
		product = null;
		selectedOption = null;
		code = null;
		amount = null;
		phoneNumber = null;

		if (productPickForm != null)
		{
			productPickForm.clearSelection();
		}

		if (optionListForm != null)
		{
			optionListForm.clearSelection();
		}

		if (confirmForm != null)
		{
			confirmForm.clearSelection();
		}

		if (codeForm != null)
		{
			codeForm.clear();
		}

		if (amountForm != null)
		{
			amountForm.clear();
		}
	}

	public void onBack()
	{
		// Back leaves the wizard for the home screen.
		super.midlet.showHome();
	}

	static AstroMIDlet getMidlet(ProductSmsForm form)
	{
		return form.midlet;
	}

	static ProgressForm getWaitScreen(ProductSmsForm form)
	{
		return form.waitScreen;
	}

	static Product getSelectedOption(ProductSmsForm form)
	{
		return form.selectedOption;
	}

	static String getCode(ProductSmsForm form)
	{
		return form.code;
	}

	static String getAmount(ProductSmsForm form)
	{
		return form.amount;
	}

	static String getPhoneNumber(ProductSmsForm form)
	{
		return form.phoneNumber;
	}

	static ProductSmsForm getSelf(ProductSmsForm form)
	{
		return form.self;
	}

	static AstroMIDlet getAppMidlet(ProductSmsForm form)
	{
		return form.midlet;
	}
}
