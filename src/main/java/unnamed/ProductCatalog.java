/*
 * Singleton that reads /db.db into a Vector of ProductInfo operators, each holding its Product
 * items, and also exposes a fixed array of phone numbers. loadOperators must run before
 * getOperators returns anything, and each call empties and rebuilds the list.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

public class ProductCatalog {
	private static ProductCatalog instance = null;

	private Vector operators = new Vector();

	private static String[] phoneNumbers = { "080000000001", "080000000002", "080000000003", "080000000004",
			"08000000005", "080000000006", "08000000005" };

	private ProductCatalog() {
	}

	/**
	 * Mendapatkan daftar operator
	 *
	 * @return daftar operator
	 */
	public Vector getOperators() {
		return operators;
	}

	public String[] getPhoneNumbers() {
		return phoneNumbers;
	}

	/**
	 * Muat operator dan produk dari resource /db.db
	 */
	public void loadOperators() {
		ProductInfo currentOperator = null;
		LineReader reader = null;
		try {
			operators.removeAllElements();

			reader = new LineReader(this.getClass().getResourceAsStream("/db.db"));
			String line;
			// Reading stops at end of stream or at the first empty line; one-character lines are
			// skipped.
			while ((line = reader.readLine()) != null && line.length() != 0) {
				if (line.length() > 1) {
					if (line.startsWith("[")) {
						if (currentOperator != null) {
							// Tambahkan operator
							operators.addElement(currentOperator);
						}
						// Catat operator
						currentOperator = new ProductInfo();
						// A header line looks like "[CODE:Name]": for "[AB:Example]" the code is
						// "AB" and the name "Example", the last character being dropped.
						int endPos = line.indexOf(":");
						String code = line.substring(1, endPos);
						String name = line.substring(endPos + 1, line.length() - 1);
						currentOperator.setCode(code);
						currentOperator.setName(name);
					} else {
						// Catat item produk
						int endPos = line.indexOf("-");
						// An item line splits at the first dash, e.g. "X5-Five" gives code "X5"
						// and name "Five"; it needs a header before it so currentOperator is set.
						String code = line.substring(0, endPos);
						String name = line.substring(endPos + 1);
						currentOperator.addItem(new Product(code, name));
					}
				}
			}
			if (currentOperator != null) {
				operators.addElement(currentOperator);
			}
		} catch (IOException e) {
			System.out.println("Error loading operator and products: " + e.getMessage());
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException ioe) {
				}
				reader = null;
			}
		}
	}

	/**
	 * Mendapatkan singleton instance dari {@link ProductCatalog}
	 *
	 * @return singleton instance
	 */
	public static ProductCatalog getInstance() {
		if (instance == null) {
			instance = new ProductCatalog();
		}
		return instance;
	}
}
